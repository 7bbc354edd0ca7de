package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted914 extends Strategy 
{ 
  TermReference h_443;
  TermReference g_443;

  // Succeeds with the input only if it is not a removable inverse property
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm fail_term = term;
    // Inverted test: the check failing means the element is kept.
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, h_443.value, g_443.value);
    if (term == null)
    {
      term = fail_term;
      return term;
    }
    // A successful check makes this fail, so filter drops the element.
    return null;
  } 

  public lifted914() { 
  } 
}
