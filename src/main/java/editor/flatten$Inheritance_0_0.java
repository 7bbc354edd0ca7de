package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Flattens the inheritance of an m3 model: runs flatten$Inheritance$Pass_0_0 until no type with
 * a super type is left to flatten, so that every type holds the attributes it inherits and names
 * the root of its hierarchy. Never fails.
 */
public class flatten$Inheritance_0_0 extends Strategy 
{ 
  public static flatten$Inheritance_0_0 instance = new flatten$Inheritance_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("flattenInheritance_0_0");
    term = repeat_1_0.instance.invoke(context, term, flatten$Inheritance$Pass_0_0.instance);
    context.popOnSuccess();
    return term;
  }
}
