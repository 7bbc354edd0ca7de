package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Removes from every node of the term the annotations under key, the identifiers that
 * annotate_identifier_0_1 put there with the same key.
 */
public class remove_identifier_annotation_0_1 extends Strategy
{
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    context.push("remove_identifier_annotation_0_1");
    DeleteAnnotation deletion = new DeleteAnnotation();
    deletion.annotation = new TermReference(key);
    term = topdown_1_0.instance.invoke(context, term, deletion);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
