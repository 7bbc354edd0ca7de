/*
 * Runs execute$Update_0_1 on the input term with editor_2.constCons11 as its argument and returns
 * the first non-null result. It returns null only when all five calls return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("initGtermDatabase_0_0");
    IStrategoTerm original = term;
    // the same update is tried up to five times on the original term
    term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons11); 
    // Each retry passes original rather than term, because term is null after a failed call.
    if (term == null)
    { 
      term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons11); 
      if (term == null)
      { 
        term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons11); 
        if (term == null)
        { 
          term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons11); 
          if (term == null)
          { 
            term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons11); 
            if (term == null)
            { 
              // Reached only after five null results in a row; the frame pushed at entry is popped
              // so callers see a balanced stack.
              context.popOnFailure();
              return null; 
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
