package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

final class lifted1058 extends Strategy 
{ 
  TermReference q_540;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds, keeping the weight, when it is not higher than the head's q_540.
    if (geq_0_0.instance.invoke(context, context.getFactory().makeTuple(q_540.value, term)) == null)
      return null;
    return term;
  }
}
