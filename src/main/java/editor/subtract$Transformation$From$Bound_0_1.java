/*
 * Computes weight_0_0 of the input term and applies the library's divr to the pair (bound,
 * weight), dividing the bound by the weight. The quotient is returned. If either weight_0_0 or
 * divr fails, both steps are tried once more from the saved input, and a second failure makes the
 * strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm input = term;
    // <divr> (bound, <weight>)
    term = weight_0_0.instance.invoke(context, term);
    if (term != null) 
    { 
      // The bound comes first in the tuple, so it is the dividend and the weight is the divisor.
      term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
      term = divr_0_0.instance.invoke(context, term);
      if (term != null) 
      { 
        context.popOnSuccess();
        return term;
      }
    }
    term = input;
    term = weight_0_0.instance.invoke(context, term);
    if (term == null) 
    { 
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
    term = divr_0_0.instance.invoke(context, term);
    if (term == null) 
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
