/*
 * Hands the update list to conveyor_1_1 with coneyor$Based$Update_0_0 as its strategy and the
 * database term as its term argument, and returns the result. When the call fails, the identical
 * call is made again on the saved database, five calls in all, before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_updates)
  { 
    context.push("executeUpdates_0_1");
    final IStrategoTerm tmpterm_212 = term; // save reuse variable
    // The update list, not the database, is the current term of conveyor_1_1; the database travels
    // as its last argument.
    term = conveyor_1_1.instance.invoke(context, var_updates, coneyor$Based$Update_0_0.instance, term);
    if (term == null)
    { 
      term = tmpterm_212;
      final IStrategoTerm tmpterm_213 = term; // save reuse variable
      term = conveyor_1_1.instance.invoke(context, var_updates, coneyor$Based$Update_0_0.instance, term);
      if (term == null)
      { 
        term = tmpterm_213;
        final IStrategoTerm tmpterm_214 = term; // save reuse variable
        term = conveyor_1_1.instance.invoke(context, var_updates, coneyor$Based$Update_0_0.instance, term);
        if (term == null)
        { 
          term = tmpterm_214;
          final IStrategoTerm tmpterm_215 = term; // save reuse variable
          term = conveyor_1_1.instance.invoke(context, var_updates, coneyor$Based$Update_0_0.instance, term);
          if (term == null)
          { 
            term = tmpterm_215;
            term = conveyor_1_1.instance.invoke(context, var_updates, coneyor$Based$Update_0_0.instance, term);
            if (term == null)
            { 
              // All five calls failed, so the frame is popped and null returned.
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
