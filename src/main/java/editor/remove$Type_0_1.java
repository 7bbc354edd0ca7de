/*
 * Tries a database update keyed on the type, then structural fallbacks. Four identical attempts
 * build a list from editor_2.const86, the type and editor_2.constCons19, run it with
 * execute$Update_0_1 on the input, and flush the result with flush$Update$Cache_0_0. The first
 * success is returned. If all four fail, the input is filtered with lifted587. If that filter
 * fails, a fifth update runs, and failing that, $Model_1_0 applies lifted588. Only this last step
 * can fail the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refType) { 
    ITermFactory termFactory = context.getFactory();
    // type is wrapped so lifted587 and lifted588 can read it through their h_659 field.
    TermReference type = new TermReference(refType);
    context.push("removeType_0_1");
    IStrategoTerm original = term;
    IStrategoTerm model1 = null;
    model1 = term;
    // A null type skips the update, because the list cannot be built without it.
    if(type.value != null){
      // The list is const86 and the type, followed by constCons19. The input itself is the model
      // passed to execute$Update_0_1.
      term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons19));
      term = execute$Update_0_1.instance.invoke(context, model1, term);
      if(term != null){
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Each further attempt restores the input, since a failed update leaves term null.
    term = original;
    IStrategoTerm beforeSecond = term;
    IStrategoTerm model2 = null;
    model2 = term;
    if(type.value != null){
      term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons19));
      term = execute$Update_0_1.instance.invoke(context, model2, term);
      if(term != null){
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeSecond;
    IStrategoTerm beforeThird = term;
    IStrategoTerm model3 = null;
    model3 = term;
    if(type.value != null){
      term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons19));
      term = execute$Update_0_1.instance.invoke(context, model3, term);
      if(term != null){
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeThird;
    IStrategoTerm beforeFourth = term;
    IStrategoTerm model4 = null;
    model4 = term;
    if(type.value != null){
      term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons19));
      term = execute$Update_0_1.instance.invoke(context, model4, term);
      if(term != null){
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeFourth;
    IStrategoTerm beforeFilter = term;
    lifted587 typeFilter = new lifted587();
    typeFilter.h_659 = type;
    // filter fails only on a non-list input. A list input therefore ends here, keeping the results
    // of lifted587 on the elements where it succeeds.
    term = filter_1_0.instance.invoke(context, term, typeFilter);
    if(term == null){
      term = beforeFilter;
      IStrategoTerm beforeLast = term;
      IStrategoTerm model5 = null;
      model5 = term;
      if(type.value != null){
        term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons19));
        term = execute$Update_0_1.instance.invoke(context, model5, term);
        if(term != null){
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null){
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = beforeLast;
      lifted588 modelRemoval = new lifted588();
      modelRemoval.h_659 = type;
      // For a non-list input, $Model_1_0 applies lifted588 with the type bound. Its failure is the
      // strategy's failure.
      term = $Model_1_0.instance.invoke(context, term, modelRemoval);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
