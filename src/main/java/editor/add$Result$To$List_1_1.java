/*
 * Applies the strategy argument to the extra term rather than to the input, then builds a list
 * whose head is that result and whose tail is what checkListTail yields for the input list. It
 * fails if the strategy fails or no tail comes back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm aTerm) { 
    ITermFactory factory = context.getFactory();

    context.push("addResultToList_1_1");
    
    IStrategoTerm result = null;
    IStrategoTerm termCopy = null;
    
    // termCopy keeps the input list, because term is overwritten by the strategy's result.
    termCopy = term;
    term = s.invoke(context, aTerm);
    if(term != null) {
      result = term;
      term = termCopy;
      IStrategoList tail = Term.checkListTail(termCopy);
      if(tail != null) {
        term = factory.makeListCons(result, tail);
      } else {
        context.popOnFailure(); 
        return null;
      }
    } else {
      context.popOnFailure(); 
      return null;
    }

    context.popOnSuccess();
    return term;
  }

}
