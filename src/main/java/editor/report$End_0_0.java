package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the end of the migration of one transformation and answers its input, the migrated
 * database.
 */
public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");
    IStrategoTerm migrated = term;
    term = log_0_3.instance.invoke(context, migrated, editor_2.constInfo0, editor_2.const198, editor_2.const2);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return migrated;
  }
}
