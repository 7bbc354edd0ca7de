package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The custom weight of a transformation, which compute$Weight_0_0 prefers to the default one. No
 * transformation has a custom weight, so this always fails and the default weight applies.
 */
public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("customWeight_0_0");
    context.popOnFailure();
    return null;
  }
}
