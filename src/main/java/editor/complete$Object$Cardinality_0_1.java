/*
 * Fetches the attribute list of a type through type$Atts_0_0 and hands it to
 * complete$Object$Cardinality_0_2, along with the type and the incoming term. The incoming term
 * serves as that helper's starting accumulator. The fetch-and-delegate step is attempted up to
 * three times. The first non-null result is returned, and null is returned when every attempt
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  /**
   * term is passed as the initial accumulator ts, while type supplies both the attribute list and
   * the type argument of the helper.
   */
  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm type) {
    context.push("completeObjectCardinality_0_1");
    // Try 1

    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);

    if (atts != null) 
    {
      // Argument order matters: the attributes are walked, type is passed through, and term starts
      // the accumulation.
      IStrategoTerm ts = complete$Object$Cardinality_0_2.instance.invoke(context, atts,type,term);

      if (ts != null) 
      {
        term = ts;
        context.popOnSuccess();
        return term;
      }
    }
    // Try 2

    IStrategoTerm atts_1 = type$Atts_0_0.instance.invoke(context, type);

    if (atts_1 != null) 
    {
      IStrategoTerm ts_1 = complete$Object$Cardinality_0_2.instance.invoke(context, atts_1,type,term);

      if (ts_1 != null) 
      {
        term = ts_1;
        context.popOnSuccess();
        return term;
      }
    }
    // Try 3

    IStrategoTerm atts_2 = type$Atts_0_0.instance.invoke(context, type);

    if (atts_2 != null) 
    {
      IStrategoTerm ts_2 = complete$Object$Cardinality_0_2.instance.invoke(context, atts_2,type,term);

      if (ts_2 != null) 
      {
        term = ts_2;
        context.popOnSuccess();
        return term;
      }
    }

    // Reached only when all three attempts return null.
    context.popOnFailure();
    return null;
  }
  
}
