/*
 * When w_660 is bound, wraps the current term in an AbbrIndexStep application and extends the path
 * held in w_660 with it through extend$A$Path_0_1. An unbound w_660 makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted750 extends Strategy 
{ 
  TermReference w_660;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm index = null;
    IStrategoTerm path = null;
    index = term;
    if (w_660.value != null)
    {
      path = w_660.value;
      term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{index} );
      
      // The path is the current term of this call and the new step is its argument, so the result
      // is the extended path rather than the index.
      term = extend$A$Path_0_1.instance.invoke(context, path, term);
      if (term != null)
      {
        return term;
      }
    }
    return null; 
  } 
}
