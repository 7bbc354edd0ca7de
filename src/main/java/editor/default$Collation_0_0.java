package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The collation clause of a String or Text column whose annotations name no collation: the one
 * collation2schema_0_0 gives for "unicode". Ignores its input and never fails.
 */
public class default$Collation_0_0 extends Strategy
{
  public static default$Collation_0_0 instance = new default$Collation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("defaultCollation_0_0");
    context.popOnSuccess();
    return editor_2.const385;
  }
}
