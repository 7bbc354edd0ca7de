/*
 * Performs one edit operation on a model at a locator and returns the new model, or null on
 * failure. Identity returns the model unchanged. Addition, Removal and Substitution each pass the
 * model, the locator and their argument to the matching locator helper. Move finds its source node
 * with apath_eval_0_1, re-enters invoke as an Addition of a copy, and then removes the source with
 * remove$From$Model_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class transform_0_2 extends Strategy 
{ 
  
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm t, IStrategoTerm model, IStrategoTerm locator)
  {
    ITermFactory factory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm original = t;
    IStrategoConstructor cons = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    // Only an Identity term skips this block and reaches the final return of the unchanged model.
    if(cons != editor_2._consIdentity_0)
    {
      if(cons == editor_2._consAddition_1)
      {
        IStrategoTerm added = null;
        IStrategoTerm modelTerm = null;
        added = t.getSubterm(0);
        modelTerm = model;
        t = modelTerm;
        t = add$At$Locator_0_2.instance.invoke(context, t, locator, added);
        if(t != null)
        {
          context.popOnSuccess();
          return t;
        }
        // After a failed helper the operation is restored, but cons matches none of the later
        // branches, so control reaches the failing return at the Move check.
        t = original;
      }
      if(cons == editor_2._consRemoval_0)
      {
        IStrategoTerm modelTerm = null;
        modelTerm = model;
        t = modelTerm;
        t = remove$At$Locator_0_1.instance.invoke(context, t, locator);
        if(t != null)
        {
          context.popOnSuccess();
          return t;
        }
        t = original;
      }
      if(cons == editor_2._consSubstitution_1)
      {
        IStrategoTerm substitute = null;
        IStrategoTerm modelTerm = null;
        substitute = t.getSubterm(0);
        modelTerm = model;
        t = modelTerm;
        t = substitute$At$Locator_0_2.instance.invoke(context, t, locator, substitute);
        if(t != null)
        {
          context.popOnSuccess();
          return t;
        }
        t = original;
      }
      if(cons != editor_2._consMove_1)
      {
        context.popOnFailure();
        return null;
      }
      // a move adds the node found at the path, then removes it where it was
      IStrategoTerm path = null;
      IStrategoTerm modelTerm = null;
      path = t.getSubterm(0);
      modelTerm = model;
      t = modelTerm;
      // The path is evaluated against the model, and getfirst with _Id keeps the first node found;
      // a failed evaluation or an empty result makes the move fail.
      t = apath_eval_0_1.instance.invoke(context, t, path);
      if(t != null)
        t = getfirst_1_0.instance.invoke(context, t, _Id.instance);
      if(t == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm moved = null;
      moved = t;
      // The copy goes in without the identifier annotations of the model, so that only the node
      // where it was matches moved below.
      t = remove_identifier_annotation_0_1.instance.invoke(context, moved, editor_2.const424);
      t = factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{t});
      // The Addition branch above inserts the copy at the same locator. The node kept in moved is
      // then removed from the model that already holds the copy, and a failure in either step
      // fails the whole move.
      t = invoke(context, t, model, locator);
      if(t != null)
      {
        t = remove$From$Model_0_1.instance.invoke(context, t, moved);
        if(t != null)
        {
          context.popOnSuccess();
          return t;
        }
      }
      context.popOnFailure();
      return null;
    }
    t = model;
    context.popOnSuccess();
    return t;
  }
  
}
