package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of flatten$Table_0_1 on (column, db): copies the values of the column of the table
 * q_315 into the store (flatten$Column_0_2). Answers the database.
 */
final class lifted689 extends Strategy 
{ 
  TermReference q_315;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || q_315.value == null)
      return null;
    return flatten$Column_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), q_315.value);
  }
}
