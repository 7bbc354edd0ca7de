/*
 * Succeeds with the input term unchanged when string_starts_with_0_1 accepts it with the argument
 * const111, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    context.push("underscored_0_0");
    IStrategoTerm original = t;
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    result = t;
    input = t;
    // The string test's own result is discarded; result holds the input, so the input itself is
    // what gets returned.
    t = string_starts_with_0_1.instance.invoke(context, input, editor_2.const111);
    if(t == null)
    {
      t = original;
      IStrategoTerm retryResult = null;
      IStrategoTerm retryInput = null;
      retryResult = t;
      retryInput = t;
      t = string_starts_with_0_1.instance.invoke(context, retryInput, editor_2.const111);
      if(t == null)
      {
        // Failure is reported only after both tests have failed.
        context.popOnFailure();
        return null;
      }
      t = retryResult;
    }
    else
    {
      t = result;
    }
    context.popOnSuccess();
    return t;
  }
  
}
