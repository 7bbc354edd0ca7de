/*
 * Tests the input term's constructor against type within the model. get_constructor_0_0 extracts
 * the constructor, and the pair (constructor, type) is passed to cache_1_1 together with
 * editor_2.const146 and a lifted752 or lifted753 strategy object that carries the model. Success
 * returns the input term itself, and failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm ref_model) { 
    final ITermFactory termFactory = context.getFactory();
    // The model is wrapped so that both lifted strategy instances can read it through their z_660
    // field.
    final TermReference model = new TermReference(ref_model);
    context.push("instanceof_0_2");
    IStrategoTerm original = term;
    term = get_constructor_0_0.instance.invoke(context, term); 
    if (term != null)
    { 
      term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
      lifted752 svar_lifted752 = new lifted752();
      svar_lifted752.z_660 = model;
      term = cache_1_1.instance.invoke(context, term, svar_lifted752, editor_2.const146); 
      if (term != null)
      { 
        context.popOnSuccess();
        // The result of cache_1_1 is discarded; callers get the unchanged input, so the strategy
        // works as a test.
        return original; 
      }
    }
    // second attempt, identical to the first
    term = original;
    term = get_constructor_0_0.instance.invoke(context, term); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
    // A separate lifted753 instance is built for this attempt and given the same model reference.
    lifted753 svar_lifted753 = new lifted753();
    svar_lifted753.z_660 = model;
    term = cache_1_1.instance.invoke(context, term, svar_lifted753, editor_2.const146); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    context.popOnSuccess();
    return original; 
  }
}
