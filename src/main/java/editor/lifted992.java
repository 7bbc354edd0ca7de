/*
 * Reads attributes of the input term with get$Atts_0_1, using the term bound in q_664, then passes
 * them to conveyor_1_1 together with a fresh lifted993 step and the unchanged input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted992 extends Strategy 
{
  /**
   * These bindings are handed to the lifted993 instance below as the same TermReference objects,
   * so it sees whatever value they hold when it runs.
   */
  TermReference r_664;
  TermReference s_664;
  TermReference q_664;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = get$Atts_0_1.instance.invoke(context, result, q_664.value);
    if(result == null) return null;
    
    // A new step object is made per call so that each call carries its own set of references.
    lifted993 conveyor1 = new lifted993();
    conveyor1.r_664 = r_664;
    conveyor1.s_664 = s_664;
    conveyor1.q_664 = q_664;
    // the original term is carried along as the conveyor's term argument
    result = conveyor_1_1.instance.invoke(context, result, conveyor1, term);
    if(result == null) return null;
    return result;
  }
}
