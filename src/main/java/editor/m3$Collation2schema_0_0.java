/*
 * Turns a collation term into a schema by reading an annotation attribute value under a fixed key
 * and passing it to collation2schema; when either step fails it falls back to the default
 * collation built from the untouched input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
  
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  {
    context.push("m3Collation2schema_0_0");
    IStrategoTerm collateId_11 = in0;
    IStrategoTerm current = null;
    
    do { /* try */
       current = in0;
      current = get$Att$Ann$Value_0_1.instance.invoke(context, current, editor_2.const383); 
       if (current == null) break; 
      current = collation2schema_0_0.instance.invoke(context, current); 
       if (current != null) break; 
    } while(false);
    
    if (current != null)
    {
      context.popOnSuccess();
      return current;
    }
    else
    {
      // collateId_11 still holds the original input, since current was overwritten by the failed
      // attempt; a null from the fallback makes the whole strategy fail.
      current = default$Collation_0_0.instance.invoke(context, collateId_11); 
      if (current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
    
  }
}
