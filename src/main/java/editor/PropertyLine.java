package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings({"all"}) final class PropertyLine extends Strategy 
{ 
  public static final PropertyLine instance = new PropertyLine();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A line of the properties file that holds an equals sign is recorded as a Property rule;
    // other lines fail.
    term = EqualsSignChars.instance.invoke(context, term);
    if (term == null)
      return null;
    term = SplitRuleA.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }
}
