package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Child job of execute$Sqls_0_1's second attempt: the client run of lifted973 with the
 * ClientDatabase fields d_499, e_499, g_499, i_499, the SQL file f_499 and the output file k_499.
 */
final class lifted975 extends Strategy 
{ 
  TermReference d_499;
  TermReference e_499;
  TermReference f_499;
  TermReference g_499;
  TermReference i_499;
  TermReference k_499;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted973.runClient(context, term, d_499.value, e_499.value, g_499.value, i_499.value, f_499.value, k_499.value);
  }
}
