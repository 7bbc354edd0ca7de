package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

/**
 * Records (model, text) as the stored model version: the model as ATerm text in the file of
 * webdsl_old_dm_name_0_0 (which webdsl_old_dm_0_0 reads back) and the text in the file of
 * webdsl_old_dm_name_text_0_0, creating their directory when it is missing. Answers its input;
 * fails when the input is no pair or a file cannot be written.
 */
public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 
  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("webdsl_store_datamodel_version_0_0");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm model = term.getSubterm(0);
      IStrategoTerm text = term.getSubterm(1);
      IStrategoTerm directory = webdsl_old_dm_name_0_0.instance.invoke(context, input);
      if (directory != null)
        directory = dirname_0_0.instance.invoke(context, directory);
      if (directory != null && file_exists_0_0.instance.invoke(context, directory) == null)
        directory = mkdir_0_0.instance.invoke(context, directory);
      if (directory != null)
      {
        IStrategoTerm stream = webdsl_open_old_dm_file_0_1.instance.invoke(context, input, editor_2.const398);
        if (stream != null && fprint_0_0.instance.invoke(context, factory.makeTuple(stream, factory.makeList(model))) != null
            && fclose_0_0.instance.invoke(context, stream) != null)
        {
          stream = webdsl_open_old_dm_file_text_0_1.instance.invoke(context, input, editor_2.const398);
          if (stream != null && fputs_0_0.instance.invoke(context, factory.makeTuple(text, stream)) != null
              && fclose_0_0.instance.invoke(context, stream) != null)
          {
            context.popOnSuccess();
            return input;
          }
        }
        if (stream != null)
          fclose_0_0.instance.invoke(context, stream);
      }
    }
    context.popOnFailure();
    return null;
  }
}
