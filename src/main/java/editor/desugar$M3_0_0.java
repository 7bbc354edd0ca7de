package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Normalizes an M3 model MM([...]): cardinality strings become integers; the Optional, Plural and
 * PluralPlus annotations become MinCard/MaxCard pairs; an attribute without MinCard or MaxCard gets
 * MinCard(1) or MaxCard(1); then the zero cardinalities and the singular tuples in Some are
 * rewritten, and the inverse properties that another attribute already holds are removed.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    Strategy[][] passes = {
      { rewrite$Cardinality$Strings_0_0.instance },
      { rewrite$Optional_0_0.instance, rewrite$Plural_0_0.instance, rewrite$Plural$Plus_0_0.instance },
      { include$Min$Cardinality_0_0.instance },
      { include$Max$Cardinality_0_0.instance }
    };
    for (Strategy[] rules : passes)
    {
      term = topdown_1_0.instance.invoke(context, term, tryFirst(rules));
    }
    term = rewrite$Zero$Cardinality_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = topdown_1_0.instance.invoke(context, term, tryFirst(rewrite$Singular$Tuple$In$Some_0_0.instance));
      term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The first of the rules that applies, else the term unchanged. */
  static Strategy tryFirst(final Strategy... rules)
  {
    return new Strategy()
    {
      @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        for (Strategy rule : rules)
        {
          IStrategoTerm result = rule.invoke(context, term);
          if (result != null)
            return result;
        }
        return term;
      }
    };
  }
}
