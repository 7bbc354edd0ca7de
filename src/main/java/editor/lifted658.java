/*
 * Runs g_660 on the term bound in e_300 only when is$J$D$B$C$Database_0_0 rejects that term. The
 * incoming term is ignored, and otherwise null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted658 extends Strategy 
{ 
  TermReference e_300;
  Strategy g_660;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
           if (e_300.value != null)
          {            IStrategoTerm t_1 = e_300.value;
           IStrategoTerm t_2 = t_1;
          // Success of this check means failure overall, and an unbound e_300 fails at once.
          s = is$J$D$B$C$Database_0_0.instance.invoke(mycontext, t_1);
           if (s == null)
          {            s = t_2;
          s = g_660.invoke(mycontext, s);
           if (s != null)
          {            return s;
           }
          }
          }
          return null;
  }
}
