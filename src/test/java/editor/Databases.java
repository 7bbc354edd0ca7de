package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** The MariaDB server of this machine (.ci/run starts it), as root, for the tests' own databases. */
final class Databases {
  private Databases() {}

  /** Drops the database if it is there, creates it empty and runs the statements in it. */
  static void create(String database, String... statements) throws SQLException {
    run(null, "DROP DATABASE IF EXISTS " + database, "CREATE DATABASE " + database);
    run(database, statements);
  }

  static void run(String database, String... statements) throws SQLException {
    try (Connection connection = connect(database); Statement statement = connection.createStatement()) {
      for (String sql : statements) statement.execute(sql);
    }
  }

  /** The rows of a query, each its columns' values joined by "|". */
  static List<String> rows(String database, String query) throws SQLException {
    List<String> rows = new ArrayList<>();
    try (Connection connection = connect(database); Statement statement = connection.createStatement();
         ResultSet result = statement.executeQuery(query)) {
      int columns = result.getMetaData().getColumnCount();
      while (result.next()) {
        List<String> row = new ArrayList<>();
        for (int column = 1; column <= columns; column++) row.add(result.getString(column));
        rows.add(String.join("|", row));
      }
    }
    return rows;
  }

  private static Connection connect(String database) throws SQLException {
    return DriverManager.getConnection("jdbc:mysql://localhost/" + (database == null ? "" : database) + "?allowMultiQueries=true", "root", "");
  }
}
