/*
 * Rewrites a cardinality term. It first tries the MaxCard rule with make-int as its argument
 * strategy. If that fails, it tries the MinCard rule on the original input, and it fails only when
 * both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rewrite$Cardinality$Strings_0_0 extends Strategy 
{ 
  public static rewrite$Cardinality$Strings_0_0 instance = new rewrite$Cardinality$Strings_0_0();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  context.push("rewriteCardinalityStrings_0_0");
  IStrategoTerm startTerm = term;
  term = $Max$Card_1_0.instance.invoke(context, term, make_int_0_0.instance);
  if (term == null)
  {
    // Restarts from the saved input, since the failed attempt left term null.
    term = $Min$Card_1_0.instance.invoke(context, startTerm, make_int_0_0.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
  }
  context.popOnSuccess();
  return term;
}
}
