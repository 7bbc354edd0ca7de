/*
 * Binds the input model to a TermReference and hands it to lifted909 through f_443. It then
 * applies $M$M_1_0 with lifted909 to the input. The result is that call's result, and its failure
 * fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeInverseProperties_0_0");
    // The reference gives lifted909 access to the whole input model regardless of the term it is
    // invoked on.
    TermReference model = new TermReference();
    if(model.value == null)
      model.value = term;
    else if(model.value != term && !model.value.match(term)){context.popOnFailure();return null;}
    lifted909 propertyRemoval = new lifted909();
    propertyRemoval.f_443 = model;
    term = $M$M_1_0.instance.invoke(context, term, propertyRemoval);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
