/*
 * Prepends a source-name element to the third subterm of a term built with editor_2._consAtt_3,
 * and fails for any other term. The body first prints the term through the library debug strategy,
 * then rebuilds the three-argument term with SourceTypeName(sourceName) consed onto that list. The
 * match is tried once with failures breaking out of Lbl2, then again with failures popping the
 * context frame and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sourceName) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_1");
    IStrategoTerm tmp_1 = term;
    // Non-application terms get a null constructor here, so neither identity comparison below
    // matches them and the strategy fails.
    IStrategoConstructor tmp_2 = (tmp_1.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)tmp_1).getConstructor() : null;
    Lbl2:{
      if(tmp_2 == editor_2._consAtt_3)
      {
        IStrategoTerm s_0 = null;
        IStrategoTerm s_1 = null;
        IStrategoTerm s_2 = null;
        IStrategoTerm t = null;
        s_0 = term.getSubterm(0);
        s_1 = term.getSubterm(1);
        s_2 = term.getSubterm(2);
        t = term;
        term = debug_1_0.instance.invoke(context, term, lifted942.instance);
        if (term == null) break Lbl2;
        // debug's result is discarded; restoring the saved term makes the printout a side effect
        // only.
        term = t;
        IStrategoList list_0 = Term.checkListTail(s_2);
        if (list_0 == null) break Lbl2;
        // Example: Att(a, b, [x]) with sourceName n becomes Att(a, b, [SourceTypeName(n), x]). A
        // third subterm that is not a list fails at the check above.
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{ s_0, s_1, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm []{ sourceName }), list_0) });
        context.popOnSuccess();
        return term;
      }
    }
    term = tmp_1;
    if(tmp_2 == editor_2._consAtt_3)
    {
      IStrategoTerm s_0 = null;
      IStrategoTerm s_1 = null;
      IStrategoTerm s_2 = null;
      IStrategoTerm t = null;
      s_0 = term.getSubterm(0);
      s_1 = term.getSubterm(1);
      s_2 = term.getSubterm(2);
      t = term;
      // Same steps as the first attempt, but lifted943 is passed to debug instead of lifted942.
      term = debug_1_0.instance.invoke(context, term, lifted943.instance);
      if (term == null) {context.popOnFailure(); return null; }
      term = t;
      IStrategoList list_0 = Term.checkListTail(s_2);
      if (list_0 == null) {context.popOnFailure(); return null; }
      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm []{ s_0, s_1, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm []{ sourceName }), list_0) });
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
