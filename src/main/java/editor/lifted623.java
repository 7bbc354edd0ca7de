/*
 * Rebuilds a single Type declaration, failing on any other term, with its attribute list filtered.
 * Every Att whose Name child matches t_659 is left out, and all other elements keep their order.
 * The new list keeps the old list's annotations, and the Type keeps its own annotations, its name
 * and its super child.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Type step of remove$Att_0_3 for on$Type_1_2 on a Model: drops the attribute Att(Name(t_659), _, _)
 * from Type(name, super, atts).
 */
final class lifted623 extends Strategy 
{ 
  TermReference t_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consType_3)
      return null;
    IStrategoTerm atts = term.getSubterm(2);
    // An unbound t_659 fails the step, as does a third child that is not a list.
    if (atts.getTermType() != IStrategoTerm.LIST || t_659.value == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for (IStrategoList rest = (IStrategoList)atts; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm att = rest.head();
      if (att.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)att).getConstructor() == editor_2._consAtt_3)
      {
        IStrategoTerm name = att.getSubterm(0);
        // Every match is removed, so duplicate attributes named t_659 all go, while an attribute
        // list without one comes back with the same elements.
        if (name.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)name).getConstructor() == editor_2._consName_1
            && t_659.value.match(name.getSubterm(0)))
          continue;
      }
      kept.add(att);
    }
    IStrategoTerm newAtts = factory.annotateTerm(factory.makeList(kept.toArray(new IStrategoTerm[0])), atts.getAnnotations());
    return factory.annotateTerm(factory.makeAppl(editor_2._consType_3, term.getSubterm(0), term.getSubterm(1), newAtts),
        term.getAnnotations());
  }
}
