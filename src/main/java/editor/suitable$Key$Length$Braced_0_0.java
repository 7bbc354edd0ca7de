/*
 * Wraps the key-length term from suitable$Key$Length in surrounding strings, falling back to
 * editor_2.const2 when that term is missing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 

  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    // A failure here is not passed on: the strategy always ends through popOnSuccess.
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if (term == null) {
      term = editor_2.const2;
    } else {
      // Builds the list [const69, result] followed by the elements of constCons21, and
      // concat_strings joins them into one string.
      term = termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons21));
      term = concat_strings_0_0.instance.invoke(context, term);
      // concat_strings fails if any element is not a string, and the fallback constant is then
      // used.
      if (term == null) {
        term = editor_2.const2;
      } 
    } 
    context.popOnSuccess();
    return term;
  }
}
