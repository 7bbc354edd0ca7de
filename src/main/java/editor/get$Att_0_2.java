/*
 * Resolves a type with get$Type_0_1 and then looks up an attribute by name on it with get$Att_0_1.
 * It returns null if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  
  public static get$Att_0_2 instance = new get$Att_0_2();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm typeName, IStrategoTerm attName)
  { 
    context.push("getAtt_0_2");
    IStrategoTerm term = current;
    term = get$Type_0_1.instance.invoke(context, term, typeName);
    // The empty then-branch lets success continue; only a null result takes the else and exits.
    if (term != null);
    else
    {
      context.popOnFailure();
      return null;
    }
    // Runs on the type found above, not on the original input.
    term = get$Att_0_1.instance.invoke(context, term, attName);
    if (term != null);
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
