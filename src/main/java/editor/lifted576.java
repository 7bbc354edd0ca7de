package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Map step of get$Sub$Type$Query: a type as the SQL literal of its name, e.g. Type(Name("A"), ..)
 * gives 'A'.
 */
final class lifted576 extends Strategy 
{ 
  public static final lifted576 instance = new lifted576();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = type$Name_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return string$To$S$Q$L$String_0_0.instance.invoke(context, term);
  }
}
