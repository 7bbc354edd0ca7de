/*
 * Calls generate$Sql$Per$Type_1_1 on the current term with the strategy v_401 and the value of
 * r_401. It returns the result, or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted829 extends Strategy 
{ 
  TermReference r_401;
  /**
   * Starts null and is passed on as is, so whatever the creator assigns is what the generator
   * receives.
   */
  Strategy v_401 = null;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, v_401, r_401.value);
    if (term == null)
      return null;
    return term;
  }
}
