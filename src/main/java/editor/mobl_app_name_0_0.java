package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.base_filename_0_0;
import org.strategoxt.stratego_lib.remove_extension_0_0;

/**
 * The application's name from the path of its mobl file: the file name without directory and
 * extension ("app/todo.mobl" gives "todo").
 */
public class mobl_app_name_0_0 extends Strategy 
{ 
  public static mobl_app_name_0_0 instance = new mobl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mobl_app_name_0_0");
    term = base_filename_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = remove_extension_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
