package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A table or column name without the underscore it starts with ("_Person" gives "Person",
 * "_name" gives "name"). Fails on a term that is not such a string.
 */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    String underscore = ((IStrategoString)editor_2.const111).stringValue();
    if (term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().startsWith(underscore))
    {
      term = context.getFactory().makeString(((IStrategoString)term).stringValue().substring(underscore.length()));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
