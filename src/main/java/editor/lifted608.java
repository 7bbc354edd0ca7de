package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Per-object step of the object conveyor for on$Type_2_2, on (object, db): applies l_659 to the
 * object and writes the attributes it changed with update$Object_0_2; answers the db.
 */
final class lifted608 extends Strategy 
{ 
  Strategy l_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = term.getSubterm(0);
    IStrategoTerm changed = l_659.invoke(context, object);
    if (changed == null)
      return null;
    return update$Object_0_2.instance.invoke(context, term.getSubterm(1), changed, object);
  }
}
