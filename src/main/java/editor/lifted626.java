package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * Ignores its input and builds a string from the two integer references and three constants.
 */
final class lifted626 extends Strategy 
{ 
  TermReference b_307;
  TermReference c_307;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          ITermFactory termFactory = mycontext.getFactory();
          IStrategoTerm t_1 = s;
          IStrategoTerm t_2 = s;
          t_1 = t_2;
           // Both b_307 and c_307 must be bound, or the result is null.
           if (b_307.value != null)
          {            s = int_to_string_0_0.instance.invoke(mycontext, b_307.value);
           if (s != null)
          {            t_1 = s;
            s = t_2;
          t_2 = s;
           if (c_307.value != null)
          {            s = int_to_string_0_0.instance.invoke(mycontext, c_307.value);
           // Joins const93, b_307 as text, const92, c_307 as text, then the constCons22 elements,
           // in that order. For example, 3 and 7 become "3" and "7" between the constants.
           if (s != null)
          {            return concat_strings_0_0.instance.invoke(mycontext, termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(t_1, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(s, (IStrategoList) editor_2.constCons22)))));
           }
          }
          }
          }
          return null;
  }
}
