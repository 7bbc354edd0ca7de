package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Reports that the migration (or the pair of migration and old model it is given) does not fit
 * the old data model, then fails, so that nothing is migrated.
 */
public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    errf_0_1.instance.invoke(context, term, editor_2.const199);
    context.popOnFailure();
    return null;
  }
}
