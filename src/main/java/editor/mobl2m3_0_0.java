package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_1_0;

/**
 * The mobl AST to an M3 model MM(types): every entity found in it, through mobl_ent2m3_0_0, in
 * the order of the source.
 */
public class mobl2m3_0_0 extends Strategy 
{ 
  public static mobl2m3_0_0 instance = new mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("mobl2m3_0_0");
    term = collect_1_0.instance.invoke(context, term, mobl_ent2m3_0_0.instance);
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
