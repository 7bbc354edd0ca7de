/*
 * Loads properties, opens a file through webdsl_open_old_dm_file_0_1 in mode const18, reads one
 * term from the stream, closes the handle, and returns the term rewritten by desugar$M3_0_0.
 * Labeled blocks steer control. Breaking out of l1 means a term was obtained and the close
 * succeeded. Every other path falls through to errf_0_1 with const20 on the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm result = null;
    IStrategoTerm openedHandle = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm inputCopy = term;
    IStrategoTerm handle = null;
    IStrategoTerm dmName = null;
    // The properties result, not the caller's term, is what gets handed on to the open step.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    l1:
    { l2:
      { if (term != null)
        { dmName = term;
          term = webdsl_open_old_dm_file_0_1.instance.invoke(context, dmName, editor_2.const18);
          if (term != null)
          { handle = term;
            openedHandle = term;
            term = handle;
            IStrategoTerm handleBeforeRead = term;
            term = read_from_stream_0_0.instance.invoke(context, term);
            if (term == null)
            { term = handleBeforeRead;
              IStrategoTerm handleForError = null;
              handleForError = term;
              term = errf_0_1.instance.invoke(context, handleForError, editor_2.const19);
              if (term == null)
              { fclose_0_0.instance.invoke(context, openedHandle);
                break l2;
              }
            }
            // result holds either the term read from the stream, or the result of errf_0_1 with
            // const19 when reading failed but that fallback succeeded.
            result = term;
            term = fclose_0_0.instance.invoke(context, openedHandle);
            // If the close fails, control skips the break and reaches the const20 fallback, even
            // though result is already set.
            if (term != null)
            { break l1;
            }
          }
        }
      }
      term = inputCopy;
      IStrategoTerm inputForError = null;
      inputForError = term;
      term = errf_0_1.instance.invoke(context, inputForError, editor_2.const20);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = input;
    // The outcome depends only on result. If no term was obtained, the strategy fails even when
    // the const20 fallback succeeded. Otherwise desugar$M3_0_0 decides the return value.
    if (result != null)
    { term = desugar$M3_0_0.instance.invoke(context, result);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
