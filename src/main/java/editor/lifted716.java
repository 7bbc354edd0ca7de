package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted716 extends Strategy 
{ 
  public static final lifted716 instance = new lifted716();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A zero upper bound, MaxCard(0), stands for no upper bound and becomes MaxCard(-1); every
    // other node is returned unchanged.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm max = term.getSubterm(0);
      if (max.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)max).intValue())
      {
        return context.getFactory().makeAppl(editor_2._consMaxCard_1, editor_2.const133);
      }
    }
    return term;
  }
}
