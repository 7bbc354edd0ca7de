/*
 * Returns the value given by $Top$Index_0_0 and, as a side effect, stores the sum of that value
 * and editor_2.const0 through dr_set_rule_0_3. That call gets editor_2.const239,
 * editor_2.constCons35 and the pair (editor_2.const240, sum) as term arguments. A failure of any
 * step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm topIndex = null;
    term = $Top$Index_0_0.instance.invoke(context, term);
    if (term!=null){
      topIndex=term;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
      term = add_0_0.instance.invoke(context, term);
      if (term!=null){
        IStrategoTerm nextIndex = null;
        nextIndex=term;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.const240, term});
        term = dr_set_rule_0_3.instance.invoke(context, nextIndex, editor_2.const239, editor_2.constCons35, term);
        if (term!=null){
          // The value read before the update is returned, not the stored sum.
          term = topIndex;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
