package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_1_0;

/**
 * The parsed WebDSL application to an M3 model MM(types): every entity found in it, through
 * ent2m3_0_0, in the order of the sources.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    term = collect_1_0.instance.invoke(context, term, ent2m3_0_0.instance);
    if (term != null)
    {
      term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
