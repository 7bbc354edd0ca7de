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
final class lifted130 extends Strategy 
{ 
  TermReference r_143;
  TermReference t_143;
  TermReference u_143;
  TermReference v_143;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Jdbc.query(context, term, r_143.value, u_143.value, v_143.value);
  }
}
