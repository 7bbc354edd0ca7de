package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL update over JDBC with the url, user and password of the captured JDBCDatabase
 * fields (url, dbname, user, password; the url names the database). Answers the statement; fails
 * when it fails.
 */
final class lifted150 extends Strategy 
{ 
  TermReference h_188;
  TermReference i_188;
  TermReference j_188;
  TermReference k_188;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Jdbc.update(context, term, h_188.value, j_188.value, k_188.value);
  }
}
