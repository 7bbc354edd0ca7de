/*
 * Acts as a check that returns its input unchanged. It succeeds only for a term built with
 * editor_2._consTransformation_3 whose second subterm is an Addition application matching from,
 * and for which last$Index$Difference_0_0 succeeds on the pair (path, first subterm). Any
 * mismatch, or a failure of that call, fails the strategy. The check runs twice: first breaking
 * out of Lbl1 on failure, then popping the context frame and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm from) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm tmp_1 = term;
    // A null constructor for non-application terms makes both Transformation tests below fail.
    IStrategoConstructor tmp_2 = (tmp_1.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)tmp_1).getConstructor() : null;
    Lbl1:{
      if(tmp_2 == editor_2._consTransformation_3)
      {
        IStrategoTerm s_0 = null;
        IStrategoTerm t_0 = null;
        t_0 = term;
        s_0 = term.getSubterm(0);
        IStrategoTerm tmp_0_2 = term.getSubterm(1);
        if(tmp_0_2.getTermType() != IStrategoTerm.APPL) break Lbl1;
        if(editor_2._consAddition_1 != ((IStrategoAppl)tmp_0_2).getConstructor()) break Lbl1;
        // Identity is tested first as a shortcut; otherwise from must structurally match the
        // Addition's argument.
        if(tmp_0_2.getSubterm(0) != from && !from.match(tmp_0_2.getSubterm(0))) break Lbl1;
        term = termFactory.makeTuple(new IStrategoTerm []{ path, s_0 });
        // Only success matters: the result is dropped and the saved Transformation is returned.
        // Example: Transformation(p, Addition(x), a) with from = x comes back as is if
        // last$Index$Difference_0_0 accepts (path, p).
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if(term == null) break Lbl1;
        term = t_0;
        context.popOnSuccess();
        return term;
      }
    }
    term = tmp_1;
    if(tmp_2 == editor_2._consTransformation_3)
    {
      IStrategoTerm s_0 = null;
      IStrategoTerm t_0 = null;
      t_0 = term;
      s_0 = term.getSubterm(0);
      IStrategoTerm tmp_0_2 = term.getSubterm(1);
      if(!(tmp_0_2.getTermType() == IStrategoTerm.APPL)) {context.popOnFailure(); return null; }
      if(editor_2._consAddition_1 != ((IStrategoAppl)tmp_0_2).getConstructor()) {context.popOnFailure(); return null; }
      if(tmp_0_2.getSubterm(0) != from && !from.match(tmp_0_2.getSubterm(0))) {context.popOnFailure(); return null; }
      term = termFactory.makeTuple(new IStrategoTerm []{ path, s_0 });
      term = last$Index$Difference_0_0.instance.invoke(context, term);
      if(term == null) {context.popOnFailure(); return null; }
      term = t_0;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
