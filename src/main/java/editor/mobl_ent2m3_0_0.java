/*
 * Converts an ExternalTypeNoSuper entity into Type(Name(n), None, atts), where atts holds the
 * results of mobl_prop2m3_0_0 on the properties it succeeds on. Any other term makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

@SuppressWarnings("all") public class mobl_ent2m3_0_0 extends Strategy 
{ 
public static mobl_ent2m3_0_0 instance = new mobl_ent2m3_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  final ITermFactory termFactory = context.getFactory();
  final String sourceName = "mobl_ent2m3_0_0";
  context.push(sourceName);
  IStrategoTerm name = null;
  IStrategoTerm props = null;
  IStrategoTerm atts = null;
  IStrategoTerm entity = term;

  if(entity.getTermType() == IStrategoTerm.APPL && editor_2._consExternalTypeNoSuper_3 == ((IStrategoAppl)entity).getConstructor())
  {
    // Subterm 1 is the name and subterm 2 the property list; subterm 0 is not used.
    name = entity.getSubterm(1);
    props = entity.getSubterm(2);
    atts = term;
    {
      IStrategoTerm filtered = null;
      // filter_1_0 keeps only the properties that succeed and drops the rest, so an empty atts
      // list still produces a Type.
      filtered = filter_1_0.instance.invoke(context, props, mobl_prop2m3_0_0.instance /* mobl-prop2m3/0-0 */);
      atts = filtered;
    }
    if(atts != null)
    {
      term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm []{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm []{name}), editor_2.constNone0, atts});
      context.popOnSuccess();
      return term;
    }
  }

  context.popOnFailure();
  return null;
}
}
