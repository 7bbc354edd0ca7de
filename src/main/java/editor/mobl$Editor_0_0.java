package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Runs the mobl2m3 builder closure and then the mmt2sql one, and always returns the input unchanged.
 */
@SuppressWarnings("all") public class mobl$Editor_0_0 extends Strategy 
{ 
public static mobl$Editor_0_0 instance = new mobl$Editor_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  final String sourceName = "moblEditor_0_0";
  context.push(sourceName);
  IStrategoTerm input = null;
  IStrategoTerm current = null;
  input = term;
  // try_1_0 succeeds even when the first fails, so both always run, and the second sees the original
  // input rather than the first one's result.
  term = try_1_0.instance.invoke(context, term, lifted1168.instance);
  if(term != null)
  {
    term = input;
    current = input;
    term = try_1_0.instance.invoke(context, term, lifted1169.instance);
    if(term != null)
    {
      term = current;
      context.popOnSuccess();
      return term;
    }
  }
  context.popOnFailure();
  return null;
}
}
