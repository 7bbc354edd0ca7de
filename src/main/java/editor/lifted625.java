package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * Multiplies the input by the result of max$Cache$Size applied to that same input.
 */
final class lifted625 extends Strategy 
{ public static final lifted625 instance = new lifted625();

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          ITermFactory termFactory = mycontext.getFactory();
          IStrategoTerm t_1 = s;
          IStrategoTerm t_2 = s;
          t_1 = t_2;
          // max$Cache$Size gets the input itself. A null result fails the whole strategy.
          s = max$Cache$Size_0_0.instance.invoke(mycontext, s);
           if (s != null)
          {            t_1 = s;
                   // The pair is (input, size). For example, input 4 and size 10 give 40 from mul.
                   s = termFactory.makeTuple(t_2, t_1);
                   t_1 = s;
                   s = mul_0_0.instance.invoke(mycontext, t_1);
           if (s != null)
          {            return s;
           }
          }
          return null;
  }
}
