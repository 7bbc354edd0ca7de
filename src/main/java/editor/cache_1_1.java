/*
 * Looks up a value stored for the pair of key and input, and computes and stores it as a dynamic
 * rule when the lookup fails. It returns the stored value only when the entry is a pair whose
 * first element is the integer 1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy compute, IStrategoTerm key)
  {
    ITermFactory factory = context.getFactory();
    context.push("cache_1_1");
    IStrategoTerm computed = null;
    IStrategoTerm input = null;
    IStrategoTerm value = null;
    IStrategoTerm cached = null;
    input = term;
    IStrategoTerm original = term;
    // $Cache_0_0 is asked with the (key, input) tuple; a null reply means no entry was found.
    term = factory.makeTuple(key, input);
    term = $Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      IStrategoTerm entry = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm current = null;
      IStrategoTerm start = term;
      // Not cached yet: compute the value and store it as a dynamic rule
      term = compute.invoke(context, input);
      if(term == null)
      {
        // A failed computation still produces an entry, the fixed constant, so it is stored like a
        // computed one.
        term = editor_2.const442;
      }
      else
      {
        computed = term;
        term = start;
        term = factory.makeTuple(editor_2.const0, computed);
      }
      entry = term;
      value = term;
      current = term;
      ruleName = editor_2.const443;
      // The rule key is the same (key, input) tuple, carrying the annotations from the constant
      // list.
      term = factory.annotateTerm(factory.makeTuple(key, input), Term.checkListAnnos(factory, editor_2.constCons35));
      ruleKey = term;
      term = factory.makeTuple(editor_2.const444, value);
      // If storing the rule fails, the whole strategy fails, even though a value was computed.
      term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = entry;
    }
    // Both a found entry and a freshly stored one are checked here; anything other than a pair
    // tagged with 1 makes the strategy fail.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm flag = term.getSubterm(0);
      if(flag.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)flag).intValue())
      {
        cached = term.getSubterm(1);
        term = cached;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
