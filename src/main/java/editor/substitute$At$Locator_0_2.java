/*
 * Applies at$Locator_1_1 to the term, passing the given locator and a lifted1044 object that holds
 * the replacement. It returns that call's result, or fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm ref_replacement)
  { 
    // The replacement is wrapped in a TermReference, the type assigned to the lifted1044 field
    // e_532 below.
    TermReference replacement = new TermReference(ref_replacement);
    context.push("substituteAtLocator_0_2");
    lifted1044 lifted = new lifted1044();
    lifted.e_532 = replacement;

    term = at$Locator_1_1.instance.invoke(context, term, lifted, locator);
    if (term == null) 
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
