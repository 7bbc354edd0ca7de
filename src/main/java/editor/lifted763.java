package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted763 extends Strategy
{
  TermReference f_661;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = strip_annos_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    // Unlike lifted762, the wanted name is compared without its annotations too, so a name that
    // carries annotations still finds its definition.
    if (f_661.value == null)
      f_661.value = term;
    else
    {
      IStrategoTerm wanted = strip_annos_0_0.instance.invoke(context, f_661.value);
      if (wanted == null || !wanted.match(term))
        return null;
    }
    return original;
  }
}
