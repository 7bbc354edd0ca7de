/*
 * Matches an Att term whose Inverse annotation holds two Name terms, binding or checking their
 * contents against l_443 and m_443. On success it returns the original Att term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted915 extends Strategy 
{ 
  /**
   * Both references are shared with the caller. An unbound one takes the matched name, and a bound
   * one must agree with it.
   */
  TermReference l_443;
  TermReference m_443;

  // Matches an Att whose Inverse annotation names bind (or equal) l_443 and m_443
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm fail_term = term;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      // Looks up the annotation keyed by editor_2.const265. A missing annotation, or one that is
      // not Inverse, fails the match.
      term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const265);
      if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor())
      {
        IStrategoTerm leftName = term.getSubterm(0);
        if (leftName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) leftName).getConstructor())
        {
          // When the reference is unbound, the left name content is bound to it. Otherwise the
          // content must be the same object or structurally match, so with l_443 bound to "a",
          // Inverse(Name("b"), …) fails.
          if (l_443.value == null)
          {
            // This binding stays in place even if the right-name check below fails.
            l_443.value = leftName.getSubterm(0);
          }
          else if (l_443.value != leftName.getSubterm(0) && !l_443.value.match(leftName.getSubterm(0)))
          {
            return null;
          }
          IStrategoTerm rightName = term.getSubterm(1);
          if (rightName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) rightName).getConstructor())
          {
            // Same bind-or-compare rule for the right name against m_443.
            if (m_443.value == null)
            {
              m_443.value = rightName.getSubterm(0);
            }
            else if (m_443.value != rightName.getSubterm(0) && !m_443.value.match(rightName.getSubterm(0)))
            {
              return null;
            }
            // Returns the Att term itself, not the annotation that was inspected.
            term = fail_term;
            return term;
          }
        }
      }
    }
    return null;
  } 

  public lifted915() { 
  } 
}
