package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Bundle step of add$Object_0_1 for on$Bundle_1_1: adds the object s_657 to the objects of its
 * type's bundle with add$Object_0_1.
 */
final class lifted206 extends Strategy 
{ 
  TermReference s_657;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (s_657.value == null)
      return null;
    return add$Object_0_1.instance.invoke(context, term, s_657.value);
  }
}
