package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Conveyor step of update$Object_0_2 on (attribute name, (inserts, db)): writes the attribute of
 * the object x_657 was turned into, w_657, with update$Object$Att_1_2 (which deletes the stored
 * values first when x_657 has the attribute) and adds its rows to the inserts.
 */
final class lifted260 extends Strategy 
{ 
  TermReference x_657;
  TermReference w_657;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm attName = term.getSubterm(0);
    IStrategoTerm state = term.getSubterm(1);
    if (state.getTermType() != IStrategoTerm.TUPLE || state.getSubtermCount() != 2)
      return null;
    if (x_657.value == null || w_657.value == null)
      return null;
    IStrategoTerm stored = get$Atts_0_1.instance.invoke(context, x_657.value, attName);
    if (stored == null || stored.getTermType() != IStrategoTerm.LIST)
      return null;
    Strategy deleteStored = ((IStrategoList)stored).isEmpty() ? _Fail.instance : _Id.instance;
    IStrategoTerm written = update$Object$Att_1_2.instance.invoke(context, state.getSubterm(1), deleteStored, w_657.value, attName);
    if (written == null || written.getTermType() != IStrategoTerm.TUPLE || written.getSubtermCount() != 2)
      return null;
    IStrategoTerm inserts = conc_0_0.instance.invoke(context, factory.makeTuple(state.getSubterm(0), written.getSubterm(0)));
    if (inserts == null)
      return null;
    return factory.makeTuple(inserts, written.getSubterm(1));
  }
}
