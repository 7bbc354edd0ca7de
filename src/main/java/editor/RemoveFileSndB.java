/*
 * Takes the value snd_0_0 yields from the input and hands it to remove_file_0_0, failing if either
 * step fails; the result is whatever remove_file_0_0 returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

@SuppressWarnings({"all"}) final class RemoveFileSndB extends Strategy 
{ 
  public static final RemoveFileSndB instance = new RemoveFileSndB();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = snd_0_0.instance.invoke(context, term);
    if (term != null)
      {
        term = remove_file_0_0.instance.invoke(context, term);
        if (term != null)
          {
            return term;
          }
      }
    return null;
  }
}
