package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Third step of find$Object$With$Attribute: keeps the found object in the query cache under
 * (v_658, w_658, x_658), where query$Cache$Get looks for it.
 */
final class lifted566 extends Strategy 
{ 
  TermReference v_658;
  TermReference w_658;
  TermReference x_658;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return query$Cache$Put_0_3.instance.invoke(context, term, v_658.value, w_658.value, x_658.value);
  }
}
