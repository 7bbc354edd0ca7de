package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

/**
 * Reads a properties file: each key=value line defines the Property rule key -> value (SplitRuleA).
 * Returns the list of values. Fails when the file does not exist or cannot be read, so that the
 * caller can try another.
 */
public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("read_properties_file_0_0");
    term = file_exists_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = read_text_file_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = string_tokenize_0_1.instance.invoke(context, term, editor_2.constCons81);
        if (term != null)
        {
          term = filter_1_0.instance.invoke(context, term, PropertyLine.instance);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
