package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * On an inherited attribute Att(name, type, anns), records owner as the type that owns it: puts
 * the annotation named by const244 with the value owner in front of anns. An attribute that already
 * names its owner (inherited over more than one level) keeps it. Fails on anything but an Att with
 * a list of annotations.
 */
public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  {
    ITermFactory factory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    if (owner != null && term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consAtt_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST)
      {
        if (get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const244) != null)
        {
          context.popOnSuccess();
          return term;
        }
        IStrategoTerm annotation = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{editor_2.const244, factory.makeListCons(owner, (IStrategoList)editor_2.constNil0)});
        if (annotation != null)
        {
          IStrategoTerm newAnnos = factory.annotateTerm(factory.makeListCons(annotation, (IStrategoList)annos), annos.getAnnotations());
          term = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, term.getSubterm(0), term.getSubterm(1), newAnnos),
              term.getAnnotations());
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
