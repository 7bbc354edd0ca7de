/*
 * Tries regular$String$To$S$Q$L$String_0_0 on the input and, only if it fails,
 * special$String$To$S$Q$L$String_0_0 on the same input, returning the first success or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 

  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("stringToSQLString_0_0");
    IStrategoTerm result, x;
    result = term;

    go0:
    do {
      x = result;
      // Tried first, so its output wins whenever both strategies would succeed.
      x = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, x);

      if (x == null)
        break go0;

      result = x;
      context.popOnSuccess();
      return result;
    } while(false);

    go1:
    do {
      x = result;
      // result is still the original term here, because the first attempt's failure never
      // reassigned it.
      x = special$String$To$S$Q$L$String_0_0.instance.invoke(context, x);

      if (x == null)
        break go1;

      result = x;
      context.popOnSuccess();
      return result;
    } while(false);

    context.popOnFailure();
    return null;
  }
}
