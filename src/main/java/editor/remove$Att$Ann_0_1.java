/*
 * Filters a term with lifted770 bound to a key, but only after get$Att$Ann_0_1 succeeds on that
 * term for the same key. The lookup acts only as a guard and its result is discarded. A failed
 * guard or filter falls through to a second identical attempt, and only that attempt can make the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refKey_661) { 
    // The key is held in a TermReference so each lifted770 instance can read it through its k_661
    // field.
    TermReference key_661 = new TermReference(refKey_661);
    context.push("removeAttAnn_0_1");
    IStrategoTerm original = term;
    IStrategoTerm annotations = null;
    annotations = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, key_661.value);
    if(term != null){
      // Restores the saved input so the filter runs on the whole term rather than on the lookup
      // result.
      term = annotations;
      lifted770 keyFilter = new lifted770();
      keyFilter.k_661 = key_661;
      // filter keeps the results of lifted770 on the elements where it succeeds, and fails if the
      // term is not a list.
      term = filter_1_0.instance.invoke(context, term, keyFilter);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
    }
    // The second attempt starts again from the input term because the first attempt overwrote it.
    // It repeats the lookup and then filters with lifted770 again.
    term = original;
    IStrategoTerm retryAnnotations = null;
    retryAnnotations = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, key_661.value);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = retryAnnotations;
    lifted770 retryKeyFilter = new lifted770();
    retryKeyFilter.k_661 = key_661;
    term = filter_1_0.instance.invoke(context, term, retryKeyFilter);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
