/*
 * Runs one closure over the term as long as it succeeds, then a second closure at most once; both
 * are parameterised by the pattern argument. pattern is wrapped in one TermReference shared by
 * both closures. The library repeat applies lifted1028 until it fails and keeps the last
 * successful result. try then applies lifted1029 and keeps its input if that fails. The pair of
 * calls is tried again with lifted1030 and lifted1031 if the first pair fails, and only a failure
 * there pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pattern) 
  {
    final TermReference pattern$Ref_0 = new TermReference(pattern);
    context.push("advanceTransformations_0_1");
    IStrategoTerm tmp_0 = term;
    Lbl0:{
      TermReference s_0 = new TermReference();
      TermReference s_1 = new TermReference();
      TermReference s_2 = new TermReference();
      TermReference s_3 = new TermReference();
      lifted1028 repeated = new lifted1028();
      repeated.transformation = pattern$Ref_0;
      term = repeat_1_0.instance.invoke(context, term, repeated);
      if(term == null) break Lbl0;
      lifted1029 attempted = new lifted1029();
      attempted.transformation = pattern$Ref_0;
      // Four references are handed to the closure as its head, tail, transformedHead and
      // transformedTail fields. They are created anew on each call, so nothing bound in an earlier
      // invocation carries over.
      attempted.tail = s_1;
      attempted.head = s_0;
      attempted.transformedHead = s_2;
      attempted.transformedTail = s_3;
      term = try_1_0.instance.invoke(context, term, attempted);
      if(term == null) break Lbl0;
      context.popOnSuccess();
      return term;
    }
    term = tmp_0;
    {
      TermReference s_0 = new TermReference();
      TermReference s_1 = new TermReference();
      TermReference s_2 = new TermReference();
      TermReference s_3 = new TermReference();
      lifted1030 repeated = new lifted1030();
      repeated.transformation = pattern$Ref_0;
      term = repeat_1_0.instance.invoke(context, term, repeated);
      // Failure of the repeated closure in this second attempt ends the strategy.
      if(term == null) {context.popOnFailure(); return null; }
      lifted1031 attempted = new lifted1031();
      attempted.transformation = pattern$Ref_0;
      attempted.tail = s_1;
      attempted.head = s_0;
      attempted.transformedHead = s_2;
      attempted.transformedTail = s_3;
      term = try_1_0.instance.invoke(context, term, attempted);
      if(term == null) {context.popOnFailure(); return null; }
      context.popOnSuccess();
      return term;
    }
  }
}
