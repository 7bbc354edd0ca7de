/*
 * Keeps the list elements whose constructor differs from the bound one, giving a fresh
 * CheckSameConstructor the shared reference on each call. If it starts unbound, the first element
 * binds it and is dropped: [A(1), B(2), A(3)] gives [B(2)].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

@SuppressWarnings({"all"}) final class FilterSameConstructor extends Strategy 
{ 
  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    CheckSameConstructor checkSameConstructor = new CheckSameConstructor();
    checkSameConstructor.constructor = this.constructor;
    term = filter_1_0.instance.invoke(context, term, checkSameConstructor);
    if (term == null)
      return null;
    return term;
  }
}
