package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Object step of rename$Att_0_4 for on$Type_1_2 on a list of objects: renames the object's
 * attribute p_659 to q_659 with rename$Att_0_2.
 */
final class lifted620 extends Strategy 
{ 
  TermReference p_659;
  TermReference q_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (p_659.value == null)
      return null;
    return rename$Att_0_2.instance.invoke(context, term, p_659.value, q_659.value);
  }
}
