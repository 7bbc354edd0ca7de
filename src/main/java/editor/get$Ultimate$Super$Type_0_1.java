/*
 * Follows supertype links to the top. type$Super_0_0 yields a value that get$Type_0_1 resolves in
 * the model, and the strategy recurses on the resolved definition. Any failed step returns the
 * current type unchanged, so the strategy never fails. For A with supertype B, B with supertype C,
 * and C with none, starting at A gives C.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) { 
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm savedTerm = term;
    term = type$Super_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = get$Type_0_1.instance.invoke(context, model, term);
      if(term != null)
      {
        term = invoke(context, term, model);
        if(term == null)
        {
          term = savedTerm;
        }
      }
      else
      {
        term = savedTerm;
      }
    }
    else
    {
      term = savedTerm;
    }
    context.popOnSuccess();
    return term;
  }
}
