package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * The JDBC calls that the runners of a JDBCDatabase(url, dbname, user, password, _) share (the
 * updates of lifted133/lifted150, the queries of lifted125/lifted130). The url names the database
 * (webdsl_database_url_0_0). One connection is kept per (url, user, password) and replaced when
 * it has been closed; it is not pinged before every statement. A statement that fails is logged with the database's message, and the runner
 * fails.
 */
final class Jdbc
{
  private static final Map<List<String>, Connection> connections = new HashMap<>();

  /** Runs one SQL statement; answers the statement, or null when it fails. */
  static IStrategoTerm update(Context context, IStrategoTerm sql, IStrategoTerm url, IStrategoTerm user, IStrategoTerm password)
  {
    return run(context, sql, url, user, password, false);
  }

  /**
   * Runs one SQL query; answers its rows, each the list of its column values as strings (a NULL
   * as "NULL", as the database's command-line client writes it), or null when it fails.
   */
  static IStrategoTerm query(Context context, IStrategoTerm sql, IStrategoTerm url, IStrategoTerm user, IStrategoTerm password)
  {
    return run(context, sql, url, user, password, true);
  }

  private static synchronized IStrategoTerm run(Context context, IStrategoTerm sql, IStrategoTerm url, IStrategoTerm user,
      IStrategoTerm password, boolean query)
  {
    if (!isString(sql) || !isString(url) || !isString(user) || !isString(password))
      return null;
    List<String> key = List.of(string(url), string(user), string(password));
    try
    {
      Connection connection = connections.get(key);
      if (connection == null || connection.isClosed())
      {
        connection = DriverManager.getConnection(key.get(0), key.get(1), key.get(2));
        connections.put(key, connection);
      }
      try (Statement statement = connection.createStatement())
      {
        boolean hasRows = statement.execute(string(sql));
        if (!query)
          return sql;
        ITermFactory factory = context.getFactory();
        List<IStrategoTerm> rows = new ArrayList<>();
        if (hasRows)
        {
          ResultSet result = statement.getResultSet();
          int columns = result.getMetaData().getColumnCount();
          while (result.next())
          {
            List<IStrategoTerm> row = new ArrayList<>();
            for (int column = 1; column <= columns; column++)
            {
              String value = result.getString(column);
              row.add(factory.makeString(value == null ? "NULL" : value));
            }
            rows.add(factory.makeList(row.toArray(new IStrategoTerm[0])));
          }
        }
        return factory.makeList(rows.toArray(new IStrategoTerm[0]));
      }
    }
    catch (SQLException e)
    {
      err_0_1.instance.invoke(context, sql, context.getFactory().makeString(e.getMessage()));
      return null;
    }
  }

  private static boolean isString(IStrategoTerm term)
  {
    return term != null && term.getTermType() == IStrategoTerm.STRING;
  }

  private static String string(IStrategoTerm term)
  {
    return ((IStrategoString) term).stringValue();
  }
}
