package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted28 extends Strategy 
{ 
  TermReference i_656;
  TermReference a_121;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // Accepts an object attribute whose constructor name is the attribute name, e.g. title("x").
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term == null) return null;
    if (i_656.value == null) i_656.value = term;
    else if (i_656.value != term && !i_656.value.match(term)) return null;
    term = original;
    if (a_121.value == null) a_121.value = term;
    else if (a_121.value != term && !a_121.value.match(term)) return null;
    return term;
  }
}
