/*
 * Accepts an application of editor_2._consAtt_3 whose first subterm is an application of
 * editor_2._consName_1, and takes that inner subterm as the name. The name is then looked up with
 * get$Atts_0_1 in both selector values. The result is what eq_0_0 returns for the pair of lookups.
 * Any failed match, unbound selector or failed lookup returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

@SuppressWarnings("all")
final class lifted1025 extends Strategy 
{ 
  TermReference firstSelector;
  TermReference secondSelector;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {ITermFactory factory = context.getFactory();
    IStrategoTerm t_name = null;
    IStrategoTerm t_first = null;
    {
    IStrategoTerm nameValue;

    // The type check runs before the cast, so a term that is not an application fails here instead
    // of throwing ClassCastException.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
    IStrategoTerm nameAppl;
    nameAppl = term.getSubterm(0);
    if(nameAppl.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameAppl).getConstructor())
    {
      nameValue = nameAppl.getSubterm(0);
      t_name = nameValue;
    }
    else
    {
      return null;
    }
    }
    else
    {
      return null;
    }
    }
    {
      IStrategoTerm savedTerm = term;
      // An unbound selector fails the whole strategy instead of passing null into the lookup.
      if(firstSelector.value == null)
    {
      return null;
    }
    term = get$Atts_0_1.instance.invoke(context, firstSelector.value, t_name);
    if(term == null)
    {
      return null;
    }
    t_first = term;
    term = savedTerm;
    }
    if(secondSelector.value == null)
    {
      return null;
    }
    term = get$Atts_0_1.instance.invoke(context, secondSelector.value, t_name);
    if(term == null)
    {
      return null;
    }
    // eq_0_0 compares the two lookup results as a pair. If both selectors give equal terms for the
    // name it succeeds; if they differ it fails.
    term = factory.makeTuple(new IStrategoTerm[]{t_first, term});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
