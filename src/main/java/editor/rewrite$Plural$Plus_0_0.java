/*
 * Rewrites an Att term with three children. It strips the annotation editor_2.const135 from the
 * third child with remove$Att$Ann, puts constCons29 in front of the remaining list via conc, and
 * rebuilds Att with the first two children unchanged. The same rewrite is tried a second time on
 * the restored input, and only that second attempt pops the frame with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{ 
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory termFactory = context.getFactory();
  context.push("rewritePluralPlus_0_0");
  IStrategoTerm startTerm = term;
  // Non-application terms get a null constructor and therefore fail the Att check.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
  if (cons == editor_2._consAtt_3)
  {
    IStrategoTerm left = null;
    IStrategoTerm middle = null;
    IStrategoTerm annotations = null;
    IStrategoTerm annotationsArg = null;
    left = term.getSubterm(0);
    middle = term.getSubterm(1);
    annotations = term.getSubterm(2);
    annotationsArg = annotations;
    // Only the annotation list is changed; a failed removal abandons the first attempt and
    // restores the input.
    term = remove$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const135);
    if (term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constCons29, term});
      // conc joins the two lists in order, so constCons29 precedes the remaining annotations; for
      // example, [p] and [q] give [p, q].
      term = conc_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{left, middle, term});
        context.popOnSuccess();
        return term;
      }
    }
    term = startTerm;
  }
  // Terms not built with Att are rejected here unchanged.
  if (cons != editor_2._consAtt_3)
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm left2 = null;
  IStrategoTerm middle2 = null;
  IStrategoTerm annotations2 = null;
  IStrategoTerm annotationsArg2 = null;
  left2 = term.getSubterm(0);
  middle2 = term.getSubterm(1);
  annotations2 = term.getSubterm(2);
  annotationsArg2 = annotations2;
  term = remove$Att$Ann_0_1.instance.invoke(context, annotationsArg2, editor_2.const135);
  if (term == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constCons29, term});
  term = conc_0_0.instance.invoke(context, term);
  if (term == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{left2, middle2, term});
  context.popOnSuccess();
  return term;
}
}
