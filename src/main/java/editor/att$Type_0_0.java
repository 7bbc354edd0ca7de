package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the declared type of an Att (its second subterm, e.g. PrimType(Name("Text")) or
 * DeclType(Name(t))), which suitable$Key$Length_0_0 maps to a key length. Fails on any other term.
 */
public class att$Type_0_0 extends Strategy
{
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("attType_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consAtt_3)
    {
      context.popOnSuccess();
      return term.getSubterm(1);
    }
    context.popOnFailure();
    return null;
  }
}
