package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted971 extends Strategy
{
  TermReference h_498;
  TermReference i_498;

  // Collects an Att whose const265 annotation is Inverse(h_498, i_498): an attribute that names the
  // attribute i_498 of type h_498 as its inverse. Returns the Att.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAtt_3)
      return null;
    IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const265);
    if (inverse == null || inverse.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)inverse).getConstructor() != editor_2._consInverse_2)
      return null;
    if (!bindOrMatch(h_498, inverse.getSubterm(0)) || !bindOrMatch(i_498, inverse.getSubterm(1)))
      return null;
    return term;
  }

  private static boolean bindOrMatch(TermReference ref, IStrategoTerm value)
  {
    if (ref.value == null)
      ref.value = value;
    return ref.value == value || ref.value.match(value);
  }
}
