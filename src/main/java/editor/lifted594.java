package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Map step of on$Type_1_2 on a list of objects: applies i_659 to an object of the type j_659 or of
 * one of its sub types in the model k_659; other objects stay as they are.
 */
final class lifted594 extends Strategy 
{ 
  Strategy i_659;
  TermReference j_659;
  TermReference k_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (j_659.value == null || k_659.value == null)
      return null;
    IStrategoTerm objectType = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, j_659.value);
    IStrategoTerm subTypes = get$Sub$Types_0_1.instance.invoke(context, j_659.value, k_659.value);
    if (typeName == null || subTypes == null || subTypes.getTermType() != IStrategoTerm.LIST)
      return null;
    boolean ofType = typeName.match(objectType);
    for (IStrategoList rest = (IStrategoList)subTypes; !ofType && !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm subTypeName = type$Name_0_0.instance.invoke(context, rest.head());
      ofType = subTypeName != null && subTypeName.match(objectType);
    }
    return ofType ? i_659.invoke(context, term) : term;
  }
}
