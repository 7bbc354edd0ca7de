package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Object step of remove$Att_0_3 for on$Type_1_2 on a list of objects: removes the object's
 * attribute t_659 with remove$Att_0_1.
 */
final class lifted622 extends Strategy 
{ 
  TermReference t_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (t_659.value == null)
      return null;
    return remove$Att_0_1.instance.invoke(context, term, t_659.value);
  }
}
