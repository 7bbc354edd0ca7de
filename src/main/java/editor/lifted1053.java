package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1053 extends Strategy 
{ 
  public static final lifted1053 instance = new lifted1053();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A transformation loses its Weight annotations; every other node is kept as it is.
    return try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
  }
}
