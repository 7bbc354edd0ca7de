package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the start of the migration of one transformation: the message and the subject it concerns
 * (a database subject is not printed, it holds the password). Answers the subject.
 */
public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("reportStart_0_1");
    IStrategoTerm subject = term;
    IStrategoTerm logged = is$Model$Database_0_0.instance.invoke(context, subject) == null ? subject : editor_2.const2;
    term = log_0_3.instance.invoke(context, subject, editor_2.constInfo0, message, logged);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return subject;
  }
}
