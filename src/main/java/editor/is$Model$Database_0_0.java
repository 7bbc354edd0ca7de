package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds on a ModelDatabase(db, pendingUpdates, third) and answers it unchanged; fails on any
 * other term.
 */
public class is$Model$Database_0_0 extends Strategy 
{ 
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      return term;
    }
    context.push("isModelDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
