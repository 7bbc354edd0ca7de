/*
 * Returns the property stored under const499, or the constant const500 when that lookup fails.
 * Because the fallback is a plain constant, this strategy always ends with popOnSuccess and never
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbserver_0_0");
    term = editor_2.const499;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    { term = editor_2.const500;
    }
    context.popOnSuccess();
    return term;
  }
}
