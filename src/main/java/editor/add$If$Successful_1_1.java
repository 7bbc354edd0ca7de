package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy y, IStrategoTerm z)
  {
    // z is wrapped in a TermReference so that AddResultLifted can read it as value, with y as strategy.
    TermReference v = new TermReference(z);
    context.push("addIfSuccessful_1_1");
    
    AddResultLifted lifted = new AddResultLifted();
    lifted.strategy = y;
    lifted.value = v;
    // try returns the input term when the lifted strategy fails, so null here comes only from a
    // failure inside try itself.
    current = try_1_0.instance.invoke(context, current, lifted);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return current;
  }
  
}
