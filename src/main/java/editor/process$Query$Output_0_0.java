/*
 * Turns the current string into the processed query output. It explodes the string into
 * characters, splits the result with string_tokenize_backtick_0_0, and passes the list through
 * four map_1_0 stages with lifted981, lifted983, lifted986 and lifted989 in that order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  /**
   * Any step returning null aborts the chain; map_1_0 fails if its strategy fails on any element,
   * so one bad token fails the whole call.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = string_tokenize_backtick_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = map_1_0.instance.invoke(context, term, lifted981.instance);
        if (term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted983.instance);
          if (term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted986.instance);
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted989.instance);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
