/*
 * Builds a string from the integers bound in j_288 and s_297 and ignores the incoming term;
 * int_to_string_0_0 converts each integer and concat_strings_0_0 joins the pieces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted662 extends Strategy 
{ 
  TermReference j_288;
  TermReference s_297;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          ITermFactory termFactory = mycontext.getFactory();
          IStrategoTerm t_1 = s;
          IStrategoTerm t_2 = s;
          t_1 = t_2;
           // An unbound reference, or a conversion that fails, makes the whole strategy return
           // null.
           if (j_288.value != null)
          {            s = int_to_string_0_0.instance.invoke(mycontext, j_288.value);
           if (s != null)
          {            t_1 = s;
            s = t_2;
          t_2 = s;
           if (s_297.value != null)
          {            s = int_to_string_0_0.instance.invoke(mycontext, s_297.value);
           // For j_288 = 5 and s_297 = 7, the joined list is const93, "5", const92, "7", followed
           // by the elements of constCons22.
           if (s != null)
          {            return concat_strings_0_0.instance.invoke(mycontext, termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(t_1, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(s, (IStrategoList) editor_2.constCons22)))));
           }
          }
          }
          }
          return null;
  }
}
