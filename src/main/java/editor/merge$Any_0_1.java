/*
 * Pairs the term with a0 as Step(term, a0). No stack frame is pushed and there is no failure path,
 * which makes this the final fallback of merge_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a0)
  { 
    ITermFactory factory = context.getFactory();

    term = factory.makeAppl(editor.editor_2._consStep_2, new IStrategoTerm[]{term, a0});
    return term;
  }
}
