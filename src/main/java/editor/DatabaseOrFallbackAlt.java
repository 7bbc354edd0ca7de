/*
 * Runs fallbackStrategy on the term bound in fallbackTerm, but only when is$J$D$B$C$Database_0_0
 * rejects that term. The incoming term s is ignored, and in every other case null, the failure
 * signal, is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class DatabaseOrFallbackAlt extends Strategy 
{ 
  TermReference fallbackTerm;
  Strategy fallbackStrategy;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
           if (fallbackTerm.value != null)
          {            IStrategoTerm t_1 = fallbackTerm.value;
           IStrategoTerm t_2 = t_1;
          // A non-null result here skips the fallback and ends in return null; an unbound
          // fallbackTerm fails before this check.
          s = is$J$D$B$C$Database_0_0.instance.invoke(mycontext, t_1);
           if (s == null)
          {            s = t_2;
          s = fallbackStrategy.invoke(mycontext, s);
           if (s != null)
          {            return s;
           }
          }
          }
          return null;
  }
}
