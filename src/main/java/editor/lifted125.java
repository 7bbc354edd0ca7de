package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL query over JDBC with the url, user and password of the captured JDBCDatabase
 * fields (url, dbname, user, password; the url names the database). Answers its rows, each a
 * list of column values as strings; fails when it fails.
 */
final class lifted125 extends Strategy 
{ 
  TermReference i_187;
  TermReference j_187;
  TermReference k_187;
  TermReference l_187;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Jdbc.query(context, term, i_187.value, k_187.value, l_187.value);
  }
}
