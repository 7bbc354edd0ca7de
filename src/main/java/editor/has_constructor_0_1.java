/*
 * Succeeds with the input unchanged when its constructor, as obtained by get_constructor_0_0, is
 * identical to or matches the given constructor term; otherwise it fails. Each of the four
 * attempts restores the original input first and runs the same test, so the first one that passes
 * returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 

  public static has_constructor_0_1 instance = new has_constructor_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor)
  {
    context.push("has_constructor_0_1");
    IStrategoTerm input = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    // The identity check skips match() when both refer to the same term object; constructor must
    // not be null, since match is called on it.
    if(term != null && (term == constructor || constructor.match(term)))
    {
      term = input;
      context.popOnSuccess();
      return term;
    }
    term = input;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null && (term == constructor || constructor.match(term)))
    {
      term = input;
      context.popOnSuccess();
      return term;
    }
    term = input;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null && (term == constructor || constructor.match(term)))
    {
      term = input;
      context.popOnSuccess();
      return term;
    }
    term = input;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null && (term == constructor || constructor.match(term)))
    {
      term = input;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
