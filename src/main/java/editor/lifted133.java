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
final class lifted133 extends Strategy 
{ 
  TermReference x_188;
  TermReference y_188;
  TermReference z_188;
  TermReference a_189;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Jdbc.update(context, term, x_188.value, z_188.value, a_189.value);
  }
}
