/*
 * Adds an annotation by handing key and value, wrapped in TermReference objects, to a helper
 * strategy that runs on the term's current annotation list. A second helper is tried only when the
 * first fails, and the list that comes back is attached to the term with annotateTerm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Puts the annotation key(value) in front of the term's annotations; get_anno_0_1 with the same key
 * reads value back. The term itself is kept.
 */
public class create_anno_0_2 extends Strategy
{
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference keyRef = new TermReference(key);
    TermReference valueRef = new TermReference(value);
    context.push("create_anno_0_2");
    ConstructWithTailA construct = new ConstructWithTailA();
    construct.constructor = keyRef;
    construct.argument = valueRef;
    // The helper runs on the annotation list, not on the term itself; null means this attempt
    // failed.
    IStrategoTerm annotations = construct.invoke(context, term.getAnnotations());
    if (annotations == null)
    {
      ConstructWithTailB retry = new ConstructWithTailB();
      retry.constructor = keyRef;
      retry.argument = valueRef;
      annotations = retry.invoke(context, term.getAnnotations());
      if (annotations == null)
      {
        // Both attempts failed, so the push above is matched by popOnFailure before null is
        // returned.
        context.popOnFailure();
        return null;
      }
    }
    // The result replaces the term's whole annotation list; its constructor and subterms are kept.
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, annotations));
    context.popOnSuccess();
    return term;
  }
}
