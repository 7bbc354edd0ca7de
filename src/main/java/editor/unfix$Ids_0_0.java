/*
 * Tries five alternatives in order and returns the first one that succeeds, or null if all five
 * fail. Each alternative runs execute$Update_0_1 on the input with constCons18, then runs
 * $Model$Database_3_0 on that output. Its first two strategy arguments are _Id, and its third is a
 * different lifted strategy each time: lifted494, lifted497, lifted500, lifted503, lifted506.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 
  
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    context.push("unfixIds_0_0");
    IStrategoTerm original = t;
    IStrategoTerm firstInput = null;
    firstInput = t;
    t = execute$Update_0_1.instance.invoke(context, firstInput, editor_2.constCons18);
    // The || short-circuits, so when execute$Update_0_1 fails, $Model$Database_3_0 is not called
    // and the next alternative starts.
    if(t == null || (t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted494.instance)) == null)
    {
      t = original;
      IStrategoTerm secondInput = null;
      secondInput = t;
      t = execute$Update_0_1.instance.invoke(context, secondInput, editor_2.constCons18);
      if(t == null || (t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted497.instance)) == null)
      {
        // secondInput and each later input hold the original term, so every alternative starts
        // from the unmodified input, not from a partial result of an earlier one.
        t = secondInput;
        IStrategoTerm thirdInput = null;
        thirdInput = t;
        t = execute$Update_0_1.instance.invoke(context, thirdInput, editor_2.constCons18);
        if(t == null || (t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted500.instance)) == null)
        {
          t = thirdInput;
          IStrategoTerm fourthInput = null;
          fourthInput = t;
          t = execute$Update_0_1.instance.invoke(context, fourthInput, editor_2.constCons18);
          if(t == null || (t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted503.instance)) == null)
          {
            t = fourthInput;
            IStrategoTerm fifthInput = null;
            fifthInput = t;
            t = execute$Update_0_1.instance.invoke(context, fifthInput, editor_2.constCons18);
            if(t == null || (t = $Model$Database_3_0.instance.invoke(context, t, _Id.instance, _Id.instance, lifted506.instance)) == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return t;
  }
  
}
