package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Removes from the term's annotations every annotation whose constructor is key (what
 * create_anno_0_2 put there under that key); the other annotations keep their order. A term without
 * such an annotation comes back unchanged.
 */
public class delete_anno_0_1 extends Strategy
{
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("delete_anno_0_1");
    FilterSameConstructor filter = new FilterSameConstructor();
    filter.constructor = new TermReference(key);
    IStrategoTerm annotations = filter.invoke(context, term.getAnnotations());
    if (annotations == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, annotations));
    context.popOnSuccess();
    return term;
  }
}
