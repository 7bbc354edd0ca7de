package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Conveyor step of update$Object_1_1 on (attribute name, (inserts, db)): writes the attribute of
 * the object v_657 with update$Object$Att_1_2 (which deletes the stored values first when u_657
 * succeeds) and adds its rows to the inserts.
 */
final class lifted218 extends Strategy 
{ 
  Strategy u_657;
  TermReference v_657;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm attName = term.getSubterm(0);
    IStrategoTerm state = term.getSubterm(1);
    if (state.getTermType() != IStrategoTerm.TUPLE || state.getSubtermCount() != 2 || v_657.value == null)
      return null;
    IStrategoTerm written = update$Object$Att_1_2.instance.invoke(context, state.getSubterm(1), u_657, v_657.value, attName);
    if (written == null || written.getTermType() != IStrategoTerm.TUPLE || written.getSubtermCount() != 2)
      return null;
    IStrategoTerm inserts = conc_0_0.instance.invoke(context, factory.makeTuple(state.getSubterm(0), written.getSubterm(0)));
    if (inserts == null)
      return null;
    return factory.makeTuple(inserts, written.getSubterm(1));
  }
}
