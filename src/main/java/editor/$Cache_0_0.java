package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule Cache (editor_2.const443) applied to the current term, a (key, input) pair: the
 * entry cache_1_1 stored for it, through aux_$Cache_0_3. cache_1_1 stores the pair annotated with
 * constCons35, so the lookup key carries the same annotation. Fails when nothing is defined for
 * the term.
 */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("Cache_0_0");
    IStrategoTerm key = term;
    IStrategoTerm ruleKey = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constCons35));
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const443, ruleKey);
    if (term != null)
    {
      term = aux_$Cache_0_3.instance.invoke(context, ((IStrategoList)term).head(), key, key, key);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
