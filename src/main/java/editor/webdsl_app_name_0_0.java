package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_name_0_0");
    // The incoming term is ignored. The result is whatever $Property_0_0 yields for const501, and
    // this strategy fails when that lookup fails.
    term = $Property_0_0.instance.invoke(context, editor_2.const501);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
