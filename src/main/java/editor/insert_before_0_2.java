/*
 * Puts element into the list term at an index derived from where anchor occurs. get_index_0_0
 * finds the anchor's position, subt_0_0 subtracts editor_2.const0 from it, and insert_0_0 places
 * element at the resulting index. If that route fails, the code falls back to appending element,
 * but only when the input term itself matches anchor and anchor is a list. In every other case it
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm anchor) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm original = term;
    // get_index_0_0 takes the pair (sought element, list) and fails when anchor does not occur in
    // term, which sends control to the fallback.
    term = termFactory.makeTuple(new IStrategoTerm[]{anchor, term});
    term = get_index_0_0.instance.invoke(context, term); 
    if (term != null)
    { 
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
      term = subt_0_0.instance.invoke(context, term); 
      if (term != null)
      { 
        // insert_0_0 receives the triple (index, element, list), so original stays available as
        // the fallback's input.
        term = termFactory.makeTuple(new IStrategoTerm[]{term, element, original});
        term = insert_0_0.instance.invoke(context, term); 
        if (term != null)
        { 
          context.popOnSuccess();
          return term; 
        }
      }
    }
    // fallback: append the element to the end
    term = original;
    // The fallback requires the input to be anchor itself, either the same object or a matching
    // term, so it covers calls where the anchor argument is the whole list.
    if (term != anchor && !anchor.match(term))
    { 
      context.popOnFailure();
      return null; 
    }
    term = is_list_0_0.instance.invoke(context, anchor); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    // For example, anchor [a, b] and element c give [a, b, c] through conc_0_0.
    term = termFactory.makeTuple(new IStrategoTerm[]{anchor, termFactory.makeListCons(element, (IStrategoList)editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    context.popOnSuccess();
    return term; 
  }
}
