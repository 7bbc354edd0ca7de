/*
 * Logs the incoming term through log_0_3, with constCritical0, const94 and the term bound in s_300
 * as its arguments, then passes log's result to exit_0_0. A null from either call is returned as
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted656 extends Strategy 
{ 
  TermReference s_300;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          // The temporaries only reorder values: afterwards t_2 is the input term, t_1 is
          // constCritical0 and t_3 is const94.
          IStrategoTerm t_1 = s;
          IStrategoTerm t_2 = editor_2.constCritical0;
          IStrategoTerm t_3 = t_1;
          s = editor_2.const94;
          t_1 = t_2;
          t_2 = t_3;
          t_3 = s;
          s = log_0_3.instance.invoke(mycontext, t_2, t_1, t_3, s_300.value);
           if (s != null)
          {            t_2 = s;
                   s = exit_0_0.instance.invoke(mycontext, t_2);
           if (s != null)
          {            return s;
           }
          }
          return null;
  }
}
