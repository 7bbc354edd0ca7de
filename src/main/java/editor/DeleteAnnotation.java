/*
 * Passes the input to delete_anno_0_1 with the term bound in annotation as its term argument,
 * returning that call's result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings({"all"}) final class DeleteAnnotation extends Strategy 
{ 
  TermReference annotation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = delete_anno_0_1.instance.invoke(context, term, annotation.value);
    if (term == null)
      return null;
    return term;
  }
}
