/*
 * Turns an attribute term Att(Name(a), DeclType(Name(t)), _) into one string. The prefix comes
 * from get$Att$Ann$Value_0_1 queried with editor_2.const244, or from the fallbackPrefix argument
 * when that lookup fails. It is joined with editor_2.const111, the attribute name a,
 * editor_2.const111 again and the type name t. A shape mismatch at any level, a missing prefix or
 * a failed concatenation makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm fallbackPrefix) { 
    final ITermFactory termFactory = context.getFactory();
    // Each return below is preceded by exactly one popOnSuccess or popOnFailure, which keeps this
    // frame name balanced on the context stack.
    context.push("getTableName_0_1");
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm prefix = null;
    IStrategoTerm original = null;
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    attName = term.getSubterm(0);
    if(!(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    attName = attName.getSubterm(0);
    typeName = term.getSubterm(1);
    if(!(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeName).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    typeName = typeName.getSubterm(0);
    if(!(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    typeName = typeName.getSubterm(0);
    // The annotation lookup runs on the whole Att term and overwrites term, so the matched term is
    // saved here and put back once the prefix is taken.
    original = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const244);
    if(term == null) 
      term = fallbackPrefix;
    prefix = term;
    term = original;
    // With prefix p, attribute name a and type name t, the list built below is [p, const111, a,
    // const111, t], and its concatenation is the result.
    if(prefix != null)
    {
      // build
      term = termFactory.makeListCons(prefix, termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
      // end build
      term = concat_strings_0_0.instance.invoke(context, term);
      // concat_strings fails when any of the five elements is not a string, for instance a
      // non-string annotation value, and that failure is passed on.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
