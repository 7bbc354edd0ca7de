package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The id of an object of the generic-term store, Type(id, attributes): its first argument. Fails
 * on any other term.
 */
public class get$Object$Id_0_0 extends Strategy 
{ 
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      term = term.getSubterm(0);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
