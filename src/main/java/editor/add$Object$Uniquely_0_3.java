/*
 * Makes up to three attempts to add the current term uniquely. Each attempt reads attribute data
 * for moduleID through type$Atts and keeps the entries that pass one of lifted1003, lifted1004 or
 * lifted1005 via filter. It then hands the filtered list to add$Object$Uniquely_0_4. The first
 * attempt whose three steps all succeed supplies the result, and the strategy fails only when all
 * three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm moduleID, IStrategoTerm name_ref)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm addObjectUniquely_0_3_0_0 = null;IStrategoTerm addObjectUniquely_0_3_1_0 = null;IStrategoTerm addObjectUniquely_0_3_2_0 = null;
    
    addObjectUniquely_0_3_0_0 = current;
    current = addObjectUniquely_0_3_0_0;
    // type$Atts takes moduleID as its input term, so the current term does not flow into it and is
    // only kept as a saved copy.
    current = type$Atts_0_0.instance.invoke(context, moduleID);
    if(current != null)
    {
      current = filter_1_0.instance.invoke(context, current, lifted1003.instance);
      if(current != null)
      {
        // Arguments shift position here: the saved input becomes the callee's name, name becomes
        // its moduleID, moduleID becomes its name_ref and name_ref becomes its x_ref.
        current = add$Object$Uniquely_0_4.instance.invoke(context, current, addObjectUniquely_0_3_0_0, name, moduleID, name_ref);
      }
    }
    // A null here means one of the three steps failed; the next attempt restarts from the saved
    // input with the next filter strategy.
    if(current == null)
    {
      current = addObjectUniquely_0_3_0_0;
      addObjectUniquely_0_3_1_0 = current;
      current = addObjectUniquely_0_3_1_0;
      current = type$Atts_0_0.instance.invoke(context, moduleID);
      if(current != null)
      {
        current = filter_1_0.instance.invoke(context, current, lifted1004.instance);
        if(current != null)
        {
          current = add$Object$Uniquely_0_4.instance.invoke(context, current, addObjectUniquely_0_3_1_0, name, moduleID, name_ref);
        }
      }
      if(current == null)
      {
        current = addObjectUniquely_0_3_1_0;
        addObjectUniquely_0_3_2_0 = current;
        current = addObjectUniquely_0_3_2_0;
        current = type$Atts_0_0.instance.invoke(context, moduleID);
        if(current != null)
        {
          current = filter_1_0.instance.invoke(context, current, lifted1005.instance);
          if(current != null)
          {
            current = add$Object$Uniquely_0_4.instance.invoke(context, current, addObjectUniquely_0_3_2_0, name, moduleID, name_ref);
          }
        }
        // Reached only after the third filter attempt has also failed, so the frame pushed at
        // entry is popped as a failure.
        if(current == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    
    context.popOnSuccess();
    return current;
  }
  
}
