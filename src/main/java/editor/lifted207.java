package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Declarations of a Model for add$Object_0_1 when no bundle holds the type of the object s_657:
 * puts the empty bundle TypeBundle(type, []) in front, so that add$Object_0_1 run again finds it.
 */
final class lifted207 extends Strategy 
{ 
  TermReference s_657;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (s_657.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm type = get_constructor_0_0.instance.invoke(context, s_657.value);
    if (type == null)
      return null;
    IStrategoTerm bundle = factory.makeAppl(editor_2._consTypeBundle_2, type, editor_2.constNil0);
    return factory.makeListCons(bundle, (IStrategoList)term);
  }
}
