/*
 * Succeeds, returning the input unchanged, when the input is a TypeBundle application whose first
 * subterm t satisfies is$Super_0_1 on the tuple (candidate, t) within scope; any other constructor
 * or a failed is$Super_0_1 test yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm candidate, IStrategoTerm scope)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm bundleType = null;
    IStrategoTerm original = null;
    context.push("isSubBundle_0_2");
    original = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      bundleType = term.getSubterm(0);
      // candidate is placed first in the tuple, so is$Super_0_1 receives it as the first component
      // and the bundle's type as the second.
      term = termFactory.makeTuple(candidate, bundleType);
      term = is$Super_0_1.instance.invoke(context, term, scope);
      if(term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
