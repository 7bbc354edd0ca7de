/*
 * Applies add$If$Negative_0_1 to the input, with const103 as its one term argument, and returns
 * that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted682 extends Strategy 
{ 
  public static final lifted682 instance = new lifted682();

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          IStrategoTerm t_1 = s;
          s = t_1;
           s = add$If$Negative_0_1.instance.invoke(mycontext, s, editor_2.const103);
           // A failure of that call comes back as null.
           if (s == null)
          {            return null;
          }
          return s;
  }
}
