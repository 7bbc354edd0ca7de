/*
 * Runs a term through four stages in order: desugar$M3, annotate$Att$Source, inline$Sub$Types and
 * then m3$Component2schema. It returns the last stage's result and fails as soon as any stage
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_string_0_0 extends Strategy
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();


  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("m32schema_string_0_0");
    IStrategoTerm term2;
    term2 = term;
    do {
      term2 = desugar$M3_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      term2 = annotate$Att$Source_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      term2 = inline$Sub$Types_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      // The processed tree is passed both as the subject and as the argument, so the conversion
      // step sees the whole tree as its context.
      term2 = m3$Component2schema_0_1.instance.invoke(context, term2, term2);
      if (term2 == null) break;
      break;
    } while (true);
    if (term2 != null) {
      context.popOnSuccess();
      return term2;
    }
    context.popOnFailure();
    return null;

  }
}
