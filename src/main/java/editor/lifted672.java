/*
 * Checks the input with in$Range_0_2 against four argument pairs in order: (const95, const96),
 * (const97, const98), (const99, const100), then (const101, const102). The first passing check's
 * result is returned, and null is returned if all four fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted672 extends Strategy 
{ 
  public static final lifted672 instance = new lifted672();

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          IStrategoTerm t_1 = s;
          s = t_1;
          IStrategoTerm t_2 = null;
          IStrategoTerm t_3 = null;
          t_3 = t_1;
          t_2 = editor_2.const95;
          t_1 = t_3;
          s = in$Range_0_2.instance.invoke(mycontext, t_1, t_2, editor_2.const96);
           // A failed check leaves s null, so s is reset to the original input kept in t_1;
           // without this the next check would receive null.
           if (s == null)
          {            s = t_1;
                   t_1 = s;
                   t_2 = null;
                   t_3 = null;
                   t_3 = s;
                   t_2 = editor_2.const97;
                   s = t_3;
                   s = in$Range_0_2.instance.invoke(mycontext, s, t_2, editor_2.const98);
           // An input that fails the first pair but passes the second returns the second call's
           // result, and the remaining pairs are never tried.
           if (s == null)
          {            s = t_1;
                   t_1 = s;
                   t_2 = null;
                   t_3 = null;
                   t_3 = s;
                   t_2 = editor_2.const99;
                   s = t_3;
                   s = in$Range_0_2.instance.invoke(mycontext, s, t_2, editor_2.const100);
           if (s == null)
          {            s = t_1;
                  t_2 = null;
                  t_3 = null;
                  t_3 = s;
                  t_2 = editor_2.const101;
                  s = t_3;
                  s = in$Range_0_2.instance.invoke(mycontext, s, t_2, editor_2.const102);
           if (s == null)
          {            return null;
          }
          }
          }
          }
          return s;
  }
}
