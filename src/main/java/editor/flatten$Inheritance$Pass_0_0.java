/*
 * Captures the input term in a reference and gives that reference to a new lifted849 as its type
 * field. It then applies $M$M_1_0 with that strategy to the same term, returning the result or
 * failing with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0  extends Strategy 
{ 
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm current = null;
    final TermReference input = new TermReference();
    context.push("flattenInheritancePass_0_0");
    current = term;
    // input is created fresh just above, so its value starts null and the input term is bound
    // here.
    if (input.value == null) 
    {
      input.value = current;
    }
    else if (input.value != current && !input.value.match(current)) 
    {
      context.popOnFailure();
      return null;
    }
    lifted849 lifted = new lifted849();
    lifted.type = input;
    current = $M$M_1_0.instance.invoke(context, current, lifted);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
