package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Drops the first step of every APath in a term (chop$A$Path_0_0, top-down); an APath with one
 * step only is kept. Derivation starts its paths at constAPath0, RootPath() then AbbrConsumeStep(),
 * so this takes the RootPath() off. Each path is then simplified (simplify$A$Path_0_0): an
 * AbbrConsumeStep takes off the constructor step after it (the model's, a list element's), so the
 * path reads from the model as eval_0_1 follows it.
 */
public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  private static final Strategy chopIfPath = new Strategy()
  {
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      term = try_1_0.instance.invoke(context, term, chop$A$Path_0_0.instance);
      return term == null ? null : try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
    }
  };

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("chopAllAPaths_0_0");
    term = topdown_1_0.instance.invoke(context, term, chopIfPath);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
