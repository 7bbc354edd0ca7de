/*
 * Reads a term from the old dm file for path and desugars it. mobl_open_old_dm_file_0_2 opens the
 * file in mode const18, read_from_stream_0_0 reads a term from it, and the stream is closed before
 * desugar$M3_0_0 runs. A failed open is reported through errf_0_1 with const20, and a failed read
 * with const19.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

@SuppressWarnings("all") public class mobl_old_dm_0_1 extends Strategy 
{ 
public static mobl_old_dm_0_1 instance = new mobl_old_dm_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
{
  final String sourceName = "mobl_old_dm_0_1";
  context.push(sourceName);
  IStrategoTerm parsed = null;
  IStrategoTerm stream = null;
  IStrategoTerm input = null;
  input = term;
  IStrategoTerm beforeOpen = term;
  IStrategoTerm opened = null;
  IStrategoTerm openArg = null;
  openArg = term;
  term = mobl_open_old_dm_file_0_2.instance.invoke(context, openArg, editor_2.const18, path);
  done: 
  {
    failed: 
    {
      if(term != null)
      {
        opened = term;
        stream = term;
        term = opened;
        IStrategoTerm beforeRead = term;
        term = read_from_stream_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = beforeRead;
          IStrategoTerm readFailed = null;
          readFailed = term;
          // If errf_0_1 succeeds, its result takes the place of the read term, is stored in
          // parsed, and is desugared.
          term = errf_0_1.instance.invoke(context, readFailed, editor_2.const19);
          if(term == null)
          {
            // Closes the stream before leaving so that a failed read does not leave it open.
            fclose_0_0.instance.invoke(context, stream);
            break failed;
          }
        }
        parsed = term;
        term = fclose_0_0.instance.invoke(context, stream);
        if(term != null)
        {
          break done;
        }
      }
    }
    term = beforeOpen;
    IStrategoTerm openFailed = null;
    openFailed = term;
    term = errf_0_1.instance.invoke(context, openFailed, editor_2.const20);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
  }
  // parsed is still null when only the open-failure report succeeded, so the strategy then fails.
  term = input;
  if(parsed != null)
  {
    term = desugar$M3_0_0.instance.invoke(context, parsed);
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
