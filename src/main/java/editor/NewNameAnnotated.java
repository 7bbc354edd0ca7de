/*
 * Creates a fresh name from the bound name with newname_0_0, then passes the original input, the
 * bound name and the fresh name to create_anno_0_2 and returns its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

@SuppressWarnings({"all"}) final class NewNameAnnotated extends Strategy 
{ 
  TermReference name;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term1 = null;
    term1 = term;
    // An unbound name fails at once, before newname_0_0 runs, so no fresh name is generated.
    if (this.name.value != null)
      {
        term = newname_0_0.instance.invoke(context, this.name.value);
        if (term != null)
          {
            term = create_anno_0_2.instance.invoke(context, term1, this.name.value, term);
            if (term != null)
              {
                return term;
              }
          }
      }
    return null;
  }
}
