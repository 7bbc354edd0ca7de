/*
 * Acts as a Stratego filter strategy: it accepts a Transformation term whose second child is a
 * Removal of the given target, and only when last-index-difference succeeds on the pair of scope
 * and the transformation's first child. On success it returns the input term unchanged. On any
 * failed check it returns null. A context frame is pushed on entry and popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * invoke keeps its working values in locals, so this one shared object serves every call.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  // Succeeds on Transformation(x, Removal(target)) when last-index-difference holds for (scope, x)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm scope, IStrategoTerm target)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm temp_0_0 = null;
    IStrategoTerm temp_0_1 = null;
    IStrategoTerm temp_0_2 = null;
    // Every return below is preceded by popOnSuccess or popOnFailure, which keeps the context
    // stack balanced.
    context.push("removesAddition_0_2");
    // Strings, lists and other non-application terms yield a null constructor, so they fail the
    // comparison below instead of failing the cast.
    IStrategoConstructor t_0_0 = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    {
    if(t_0_0 == editor_2._consTransformation_3)
      {
      temp_0_1 = current;
      {
      temp_0_0 = current.getSubterm(0);
      IStrategoTerm checkValue_0_1 = current.getSubterm(1);
      IStrategoConstructor t_0_2 = checkValue_0_1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)checkValue_0_1).getConstructor() : null;
      {
      if(editor_2._consRemoval_1 == t_0_2)
        {
        IStrategoTerm t_0_1 = checkValue_0_1.getSubterm(0);
        // Identity is checked before match as a quick path.
        if(t_0_1 == target || target.match(t_0_1))
          {
          // The tuple order is scope first, then the transformation's first child.
          temp_0_2 = termFactory.makeTuple(new IStrategoTerm[] {scope, temp_0_0});
          temp_0_2 = last$Index$Difference_0_0.instance.invoke(context, temp_0_2);
          if(temp_0_2 != null)
            {
            // The difference result is discarded, and the original term is restored as the return
            // value.
            current = temp_0_1;
            context.popOnSuccess();
            return current;
            }
          }
        }
      }
      }
    }
    // If the first attempt did not return, the same checks run again, and each failing check exits
    // with popOnFailure and null.
    if(t_0_0 != editor_2._consTransformation_3)
      {
      context.popOnFailure();
      return null;
      }
    temp_0_1 = current;
    {
    temp_0_0 = current.getSubterm(0);
    IStrategoTerm checkValue_0_3 = current.getSubterm(1);
    IStrategoConstructor t_0_4 = checkValue_0_3.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)checkValue_0_3).getConstructor() : null;
    {
    if(!(editor_2._consRemoval_1 == t_0_4))
      {
      context.popOnFailure();
      return null;
      }
    IStrategoTerm t_0_3 = checkValue_0_3.getSubterm(0);
    if(!(t_0_3 == target || target.match(t_0_3)))
      {
      context.popOnFailure();
      return null;
      }
    temp_0_2 = termFactory.makeTuple(new IStrategoTerm[] {scope, temp_0_0});
    temp_0_2 = last$Index$Difference_0_0.instance.invoke(context, temp_0_2);
    if(temp_0_2 == null)
      {
      context.popOnFailure();
      return null;
      }
    current = temp_0_1;
    context.popOnSuccess();
    return current;
    }
    }
    }
  }
}
