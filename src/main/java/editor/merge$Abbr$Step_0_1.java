/*
 * Matches AbbrStep(x, y) and rebuilds it as AbbrStep(x, merge(y, a0)), so a0 is pushed down into
 * the second subterm while x is kept unchanged. Any other term fails, and merge_0_1 then falls
 * back to its next case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a0)
  { 
    ITermFactory factory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    IStrategoTerm term2;
    IStrategoTerm term3;
    IStrategoTerm term4;
    term3 = null;
    term2 = null;
    do {
      // The constructor must be an application of AbbrStep; otherwise term2 stays null and the
      // call reports failure.
      if (!(term.getTermType() == IStrategoTerm.APPL && editor.editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor())) break;
      term3 = term.getSubterm(0);
      term4 = term.getSubterm(1);
      // Recursing through merge_0_1 lets a0 reach the innermost end of a nested Step or AbbrStep
      // chain.
      term2 = merge_0_1.instance.invoke(context, term4, a0);
      if (term2 == null) break;
      term2 = factory.makeAppl(editor.editor_2._consAbbrStep_2, new IStrategoTerm[]{term3, term2});
      break;
    } while (true);
    if (term2 != null) {
      context.popOnSuccess();
      return term2;
    }
    context.popOnFailure();
    return null;

  }
}
