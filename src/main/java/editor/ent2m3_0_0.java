package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Maps the WebDSL entities Entity(name, super, props) to Type(Name(name), Some(Name(super)), atts)
 * and EntityNoSuper(name, props) to Type(Name(name), None, atts), where atts are the results of
 * prop2m3_0_0 for the props it succeeds on; any other term fails.
 */
public class ent2m3_0_0 extends Strategy 
{ 
  public static ent2m3_0_0 instance = new ent2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("ent2m3_0_0");
    IStrategoTerm superType = null;
    IStrategoTerm props = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEntity_3 == ((IStrategoAppl)term).getConstructor())
    {
      superType = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term.getSubterm(1)})});
      props = term.getSubterm(2);
    }
    else if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEntityNoSuper_2 == ((IStrategoAppl)term).getConstructor())
    {
      superType = editor_2.constNone0;
      props = term.getSubterm(1);
    }
    if (props != null)
    {
      IStrategoTerm name = term.getSubterm(0);
      term = filter_1_0.instance.invoke(context, props, prop2m3_0_0.instance);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), superType, term});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
