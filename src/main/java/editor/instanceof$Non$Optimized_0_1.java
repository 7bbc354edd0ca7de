/*
 * Checks a (typeName, subType) pair against the model. The type named typeName is looked up with
 * get$Type_0_1, and is$Super_0_1 then tests the pair (subType, type) in that model. On success the
 * input pair is returned unchanged, so the strategy acts as a test. A non-pair input or a failed
 * check returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm original = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      IStrategoTerm typeName = term.getSubterm(0);
      IStrategoTerm subType = term.getSubterm(1);
      IStrategoTerm type = get$Type_0_1.instance.invoke(context, model, typeName); 
      if (type == null)
        type = errf_0_1.instance.invoke(context, typeName, editor_2.const147); 
      if (type != null)
      { 
        term = termFactory.makeTuple(new IStrategoTerm[]{subType, type});
        // is$Super_0_1 decides the outcome; its result term is discarded and original is returned
        // instead.
        term = is$Super_0_1.instance.invoke(context, term, model); 
        if (term != null)
        { 
          context.popOnSuccess();
          return original; 
        }
      }
    }
    // second attempt, identical to the first
    term = original;
    // Any term other than a two-element tuple, for example a triple or a list, fails here.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    { 
      context.popOnFailure();
      return null; 
    }
    IStrategoTerm retryTypeName = term.getSubterm(0);
    IStrategoTerm retrySubType = term.getSubterm(1);
    term = get$Type_0_1.instance.invoke(context, model, retryTypeName); 
    if (term == null)
    { 
      term = errf_0_1.instance.invoke(context, retryTypeName, editor_2.const147); 
      if (term == null)
      { 
        context.popOnFailure();
        return null; 
      }
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{retrySubType, term});
    term = is$Super_0_1.instance.invoke(context, term, model); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    context.popOnSuccess();
    return original; 
  }
}
