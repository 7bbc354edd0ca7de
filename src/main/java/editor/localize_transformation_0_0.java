package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes the transformations of a TransformationList local (lifted731 = repeat of
 * localize_first_transformation_0_0): adjacent transformations whose paths start with the same step
 * become one Transformation(APath(step), TransformationList(local transformations), []), each with
 * its path relative to that step, as globalize_0_1 reads them back. Fails on any other term.
 */
public class localize_transformation_0_0 extends Strategy 
{ 
  public static localize_transformation_0_0 instance = new localize_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("localize_transformation_0_0");
    term = $Transformation$List_1_0.instance.invoke(context, term, lifted731.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
