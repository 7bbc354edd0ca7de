/*
 * Produces a weight for a term from custom$Weight_0_0 and falls back to default$Weight_0_0 when
 * the custom one fails. It returns null only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    context.push("computeWeight_0_0");

    IStrategoTerm weight = custom$Weight_0_0.instance.invoke(context, term);

    if (weight == null) 
    {
      // The fallback receives the original term, because term is not reassigned until a weight has
      // been found.
      weight = default$Weight_0_0.instance.invoke(context, term);

      if (weight == null) 
      {
        context.popOnFailure();
        return null;
      }
    }

    term = weight;
    context.popOnSuccess();
    return term;
  }
  
}
