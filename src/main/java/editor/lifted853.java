/*
 * Adds an owner annotation with create$Owner$Annotation_0_1, using the term bound in owner. If
 * that fails, the strategy reports an error through errf_0_1 with editor_2.const242 on the
 * original term. It fails only if errf_0_1 fails as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted853 extends Strategy 
{ 
  TermReference owner;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Saved because the failed annotation call leaves term null, and the error call needs the
    // input term.
    IStrategoTerm original = term;
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, owner.value);
    if (term == null)
    {
      term = original;
      term = errf_0_1.instance.invoke(context, term, editor_2.const242);
      if (term == null)
      {
        return null;
      }
    }
    return term;
  }
}
