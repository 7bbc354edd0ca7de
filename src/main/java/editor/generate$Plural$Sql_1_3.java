/*
 * maps lifted841 over attList and returns the list of results, or null if the mapping fails. The
 * current term is bound into subjectRef and shared with lifted841 through references, together
 * with eSQL and the two term arguments
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy eSQL, IStrategoTerm firstArg, IStrategoTerm attList, IStrategoTerm secondArg) 
  {
    // wrapping the term arguments in references lets lifted841 read them as bound variables
    final TermReference firstArgRef = new TermReference(firstArg);
    final TermReference secondArgRef = new TermReference(secondArg);
    context.push("generatePluralSql_1_3");
    IStrategoTerm result = null;
    TermReference subjectRef = new TermReference();
    pushfail:
    {
      // subjectRef is new, so this branch always binds the current term
      if(subjectRef.value == null)
      {
        subjectRef.value = current;
      }
      else if(subjectRef.value != current && !subjectRef.value.match(current))
      {
        break pushfail;
      }
      
      current = attList;
      lifted841 mapStrategy = new lifted841();
      mapStrategy.f_404 = eSQL;
      mapStrategy.e_404 = subjectRef;
      mapStrategy.b_404 = firstArgRef;
      mapStrategy.d_404 = secondArgRef;
      // map_1_0 fails as a whole when lifted841 fails on any element; an empty attList yields an
      // empty list
      IStrategoTerm temp_result_0 = map_1_0.instance.invoke(context, current, mapStrategy);
      current = temp_result_0;
      if(current == null)
      {
        break pushfail;
      }
      result = current;
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }

}
