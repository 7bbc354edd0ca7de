/*
 * Rebuilds a single Type declaration, failing on any other term including AbstractType, by mapping
 * over its third child. Every Att whose Name child matches p_659 gets Name(q_659), and all other
 * list elements are copied as they are. The annotations of each rebuilt Att, of the attribute list
 * and of the Type itself are carried over, and the name and super children are reused.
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
 * Type step of rename$Att_0_4 for on$Type_1_2 on a Model: in Type(name, super, atts) the attribute
 * Att(Name(p_659), type, anns) becomes Att(Name(q_659), type, anns).
 */
final class lifted621 extends Strategy 
{ 
  TermReference p_659;
  TermReference q_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consType_3)
      return null;
    IStrategoTerm atts = term.getSubterm(2);
    // Both references are needed, p_659 to test names and q_659 to build the new one. If either is
    // unbound the step fails, even when no attribute would be renamed.
    if (atts.getTermType() != IStrategoTerm.LIST || p_659.value == null || q_659.value == null)
      return null;
    List<IStrategoTerm> renamed = new ArrayList<IStrategoTerm>();
    for (IStrategoList rest = (IStrategoList)atts; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm att = rest.head();
      if (att.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)att).getConstructor() == editor_2._consAtt_3)
      {
        IStrategoTerm name = att.getSubterm(0);
        // For example, with p_659 "x" and q_659 "y", Att(Name("x"), t, a) becomes Att(Name("y"),
        // t, a).
        if (name.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)name).getConstructor() == editor_2._consName_1
            && p_659.value.match(name.getSubterm(0)))
          att = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, q_659.value),
              att.getSubterm(1), att.getSubterm(2)), att.getAnnotations());
      }
      renamed.add(att);
    }
    IStrategoTerm newAtts = factory.annotateTerm(factory.makeList(renamed.toArray(new IStrategoTerm[0])), atts.getAnnotations());
    return factory.annotateTerm(factory.makeAppl(editor_2._consType_3, term.getSubterm(0), term.getSubterm(1), newAtts),
        term.getAnnotations());
  }
}
