/*
 * Flattens the subtypes of list elements, but only when at least one element can be flattened.
 * getfirst_1_0 with lifted850 serves as a test. Its result is discarded and the original list is
 * restored. map_1_0 with lifted851 then applies flatten$Subtype to each element. Elements it
 * cannot flatten are kept unchanged. Both helpers share the same type reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted849 extends Strategy 
{ 
  TermReference type;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    {
      {
        {
          lifted850 s = new lifted850();
          s.type=type;
        term = getfirst_1_0.instance.invoke( context, term, s );
        }

        if( term != null ) {
          // Restored because getfirst returned a single element, while the map must run over the
          // whole input list.
          term = original;
          {
            lifted851 s = new lifted851();
            s.type=type;
          term = map_1_0.instance.invoke( context, term, s );
          }

          if( term != null ) {
            return term;
          }
        }
      }
    }
    return null;
  }
}
