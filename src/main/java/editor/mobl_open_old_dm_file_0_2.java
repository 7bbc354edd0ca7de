/*
 * Opens the old dm file for path in the given mode. The name from mobl_old_dm_name_0_1 is paired
 * with mode and passed to fopen_0_0. When opening fails, errf_0_1 is called with const17, and its
 * result, if any, is returned in place of a stream.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

@SuppressWarnings("all") public class mobl_open_old_dm_file_0_2 extends Strategy 
{ 
public static mobl_open_old_dm_file_0_2 instance = new mobl_open_old_dm_file_0_2();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode, IStrategoTerm path)
{
  final ITermFactory termFactory = context.getFactory();
  final String sourceName = "mobl_open_old_dm_file_0_2";
  context.push(sourceName);
  term = mobl_old_dm_name_0_1.instance.invoke(context, term, path);
  if(term != null)
  {
    term = termFactory.makeTuple(new IStrategoTerm []{term, mode});
    IStrategoTerm beforeOpen = term;
    term = fopen_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    // Restores the (name, mode) tuple so that errf_0_1 receives the name and mode that failed to
    // open.
    term = beforeOpen;
    IStrategoTerm openFailed = null;
    openFailed = term;
    term = errf_0_1.instance.invoke(context, openFailed, editor_2.const17);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
  }
  context.popOnFailure();
  return null;
}
}
