package editor;

import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Child job of execute$Sqls_0_1 for a ClientDatabase(server, dbname, user, password, _): runs the
 * database's command-line client (mysql, batch output without column names) on the SQL file s_500
 * with the fields q_500, r_500, t_500, u_500, writing its output to w_500. Answers the term when
 * the client ends with status 0; fails otherwise.
 */
final class lifted973 extends Strategy 
{ 
  TermReference q_500;
  TermReference r_500;
  TermReference s_500;
  TermReference t_500;
  TermReference u_500;
  TermReference w_500;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return runClient(context, term, q_500.value, r_500.value, t_500.value, u_500.value, s_500.value, w_500.value);
  }

  /** The client run shared with lifted975. */
  static IStrategoTerm runClient(Context context, IStrategoTerm term, IStrategoTerm server, IStrategoTerm dbname,
      IStrategoTerm user, IStrategoTerm password, IStrategoTerm sqlFile, IStrategoTerm outputFile)
  {
    IStrategoTerm[] arguments = {server, dbname, user, password, sqlFile, outputFile};
    for (IStrategoTerm argument : arguments)
      if (argument == null || argument.getTermType() != IStrategoTerm.STRING)
        return null;
    ProcessBuilder client = new ProcessBuilder("mysql", "--batch", "--skip-column-names",
        "--host=" + text(server), "--user=" + text(user), text(dbname));
    client.environment().put("MYSQL_PWD", text(password));
    client.redirectInput(context.resolve(text(sqlFile)));
    client.redirectOutput(context.resolve(text(outputFile)));
    client.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      return client.start().waitFor() == 0 ? term : null;
    }
    catch (IOException e)
    {
      return null;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }

  private static String text(IStrategoTerm string)
  {
    return ((IStrategoString) string).stringValue();
  }
}
