/*
 * runs generate$Plural$Sql$Single$Att_1_3 on the subject term argument in place of the current
 * term and returns its result or null. Its own frame is pushed and popped around the call, so
 * stack traces show both names
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy eSQL, IStrategoTerm subject, IStrategoTerm extraArg, IStrategoTerm attArg, IStrategoTerm extraArg2) 
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    IStrategoTerm temp_result_0 = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, subject, eSQL, extraArg, attArg, extraArg2);
    current = temp_result_0;
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return current;
  }

}
