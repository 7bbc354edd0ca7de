package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted780 extends Strategy 
{ 
  TermReference t_352;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The checks of one type, within the whole annotated model; any other node fails.
    return key_check_0_1.instance.invoke(context, term, t_352.value);
  }
}
