/*
 * Applies $Type_3_0 to the input with identity for its first two strategy arguments and lifted913
 * for the third. lifted913 gets the whole input term through h_443 and the argument through g_443.
 * The result is that call's result, and its failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refArg) { 
    TermReference arg = new TermReference(refArg);
    context.push("removeInversePropertiesT_0_1");
    // Binding the input to current lets lifted913 refer to the whole input term, whatever term it
    // is invoked on.
    TermReference current = new TermReference();
    if(current.value == null)
      current.value = term;
    else if(current.value != term && !current.value.match(term)){context.popOnFailure();return null;}
    lifted913 propertyRemoval = new lifted913();
    propertyRemoval.h_443 = current;
    propertyRemoval.g_443 = arg;
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, propertyRemoval);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
