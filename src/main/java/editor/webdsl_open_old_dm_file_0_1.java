/*
 * Opens the file named by webdsl_old_dm_name_0_0 by passing the tuple (name, mode) to fopen_0_0,
 * and returns the resulting handle. If fopen_0_0 fails, it returns instead what errf_0_1 yields
 * for that tuple with const17. It fails when the name cannot be built or when both fopen_0_0 and
 * errf_0_1 fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_0_1 instance = new webdsl_open_old_dm_file_0_1(); 


  /**
   * mode becomes the second element of the tuple; webdsl_old_dm_0_0 passes const18 here.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_open_old_dm_file_0_1");
    term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
    if (term != null)
    { term = termFactory.makeTuple(new IStrategoTerm[]{term, mode});
      IStrategoTerm tuple = term;
      term = fopen_0_0.instance.invoke(context, term);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
      // The tuple is restored because the failed fopen_0_0 left term null, and the fallback needs
      // both the name and the mode.
      term = tuple;
      IStrategoTerm tupleForError = null;
      tupleForError = term;
      term = errf_0_1.instance.invoke(context, tupleForError, editor_2.const17);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
