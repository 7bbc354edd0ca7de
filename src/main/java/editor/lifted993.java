/*
 * Given a pair (a, b), calls prim$Value$Migration_0_0 on the tuple ((r_664, s_664), a), then
 * applies set$Att_0_3 to b with q_664, a and the migrated value as arguments. Null comes back when
 * the input is not a two-element tuple, when r_664 or s_664 is unbound, or when either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted993 extends Strategy 
{
  TermReference r_664;
  TermReference s_664;
  TermReference q_664;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm focus0 = null;
    IStrategoTerm focus1 = null;
    IStrategoTerm focus2 = null;
    
    // expects a pair
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      focus0 = term.getSubterm(0);
      focus1 = term.getSubterm(1);
      term = focus1;
      // focus2 keeps the second element because term is overwritten below with the tuple built for
      // the migration call.
      focus2 = focus1;
      
      // Both references must already hold a term; if either does not, this step fails instead of
      // building a tuple with an empty slot.
      if(r_664.value != null && s_664.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[] {factory.makeTuple(new IStrategoTerm[] {r_664.value, s_664.value}), focus0});
        
        term = prim$Value$Migration_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // set$Att_0_3 runs on the second element of the pair, and the migrated value goes in
          // only as its last argument.
          term = set$Att_0_3.instance.invoke(context, focus2, q_664.value, focus0, term);
          if(term != null) return term;
        }
      }
    }
    return null;
  }
}
