/*
 * Returns the input unchanged only when att$Equivalence_0_1 fails on the tuple of the terms bound
 * in m_125 and n_125, with the input as its term argument. It returns null when that call succeeds
 * or when either reference is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted68 extends Strategy 
{ 
  TermReference m_125;
  TermReference n_125;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          ITermFactory termFactory = mycontext.getFactory();
          IStrategoTerm t_1 = s;
          IStrategoTerm t_2 = s;
          t_1 = t_2;
           if (m_125.value != null && n_125.value != null)
          {            IStrategoTerm t_3 = t_1;
           s = termFactory.makeTuple(m_125.value, n_125.value);
           // After these assignments t_4 holds the tuple and t_3 holds the input term.
           IStrategoTerm t_4 = s;
          s = t_3;
          t_3 = s;
           s = att$Equivalence_0_1.instance.invoke(mycontext, t_4, t_3);
           if (s == null)
          {            s = t_1;
                   return s;
           }
          }
          return null;
  }
}
