/*
 * Applies an edit term to a model term and returns the updated model, or null when the edit cannot
 * be applied. A Transformation annotates the model, hands its operation and locator to
 * transform_0_2, and strips the annotations from the result. A TransformationList is unwrapped.
 * Lists and Concatenation terms are applied left to right, with each step's output model feeding
 * the next step. Every return pairs the context.push on entry with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  
  /**
   * Single instance through which other strategies call this one; invoke keeps all its state in
   * locals.
   */
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm t, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm original = t;
    IStrategoConstructor cons = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm locator = null;
      IStrategoTerm operation = null;
      IStrategoTerm modelTerm = null;
      IStrategoTerm workingModel = null;
      IStrategoTerm operationBefore = null;
      locator = t.getSubterm(0);
      operation = t.getSubterm(1);
      modelTerm = model;
      // The same const424 is passed here and to remove_identifier_annotation_0_1 at the end, so
      // the two calls must be changed together.
      t = annotate_identifier_0_1.instance.invoke(context, modelTerm, editor_2.const424);
      l1: {
        if(t != null)
        {
          workingModel = t;
          t = operation;
          operationBefore = t;
          // transform_0_2 gets the operation as its current term, the annotated model and the
          // locator.
          t = transform_0_2.instance.invoke(context, t, workingModel, locator);
          // A failed operation is retried through errf_0_1 with const425, whose result then
          // becomes the working model. If that fails too, the block is left, and a Transformation
          // falls through every later check to null.
          if(t == null)
          {
            t = operationBefore;
            t = errf_0_1.instance.invoke(context, t, editor_2.const425);
            if(t == null)
            break l1;
          }
          workingModel = t;
          t = remove_identifier_annotation_0_1.instance.invoke(context, workingModel, editor_2.const424);
          if(t != null)
          {
            context.popOnSuccess();
            return t;
          }
        }
      }
      t = original;
    }
    if(cons == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = null;
      transformations = t.getSubterm(0);
      // The child is applied to the same model, so TransformationList(x) gives the same result as
      // x alone.
      t = invoke(context, transformations, model);
      if(t != null)
      {
        context.popOnSuccess();
        return t;
      }
      t = original;
    }
    IStrategoTerm listCandidate = t;
    // The empty list is the base case: no edits leave the model unchanged.
    if(t.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t).isEmpty())
    {
      t = model;
    }
    else
    {
      t = listCandidate;
      IStrategoTerm beforeConcat = t;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      // a non-empty list is handled as a concatenation of its head and tail
      if(t.getTermType() == IStrategoTerm.LIST && !((IStrategoList)t).isEmpty())
      {
        head = ((IStrategoList)t).head();
        tail = ((IStrategoList)t).tail();
        t = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
        t = invoke(context, t, model);
        if(t != null)
        {
          context.popOnSuccess();
          return t;
        }
      }
      t = beforeConcat;
      IStrategoTerm first = null;
      IStrategoTerm intermediate = null;
      IStrategoTerm rest = null;
      // Example: [a, b] becomes Concatenation(a, [b]). Applying a to the model gives m1, and [b]
      // is then applied to m1, not to the model. It becomes Concatenation(b, []): b gives m2, and
      // [] returns m2 as the final model.
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consConcatenation_2 == ((IStrategoAppl)t).getConstructor())
      {
        first = t.getSubterm(0);
        rest = t.getSubterm(1);
        t = first;
        IStrategoTerm firstBefore = t;
        t = invoke(context, t, model);
        // A failed part is passed to errf_0_1 with const425, and its result stands in for the
        // part's output; only if that also fails does the whole edit fail.
        if(t == null)
        {
          t = firstBefore;
          t = errf_0_1.instance.invoke(context, t, editor_2.const425);
          if(t == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        intermediate = t;
        t = rest;
        IStrategoTerm restBefore = t;
        t = invoke(context, t, intermediate);
        if(t == null)
        {
          t = restBefore;
          t = errf_0_1.instance.invoke(context, t, editor_2.const425);
          if(t == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        // Any term that is not a Transformation, TransformationList, list or Concatenation fails
        // here.
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return t;
  }
  
}
