/*
 * Runs editor-createdatabase on a throwaway project against a freshly emptied test database, once
 * with a user the server accepts and once with one it refuses. The accepted run must create the
 * entity, join, File and sequence tables and store the model version under .old. The refused run
 * must leave the database and the project untouched.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.TermFactory;

class EditorCreatedatabaseTest {
  private static final Path SOURCES = Path.of("src/test/resources/wdldm2m3");
  private static final String DATABASE = "editor_createdatabase_test";

  @TempDir
  Path project;

  /**
   * Writes application.ini with the given user and an empty password, then empties the database
   * and returns the build's exit code. The AST file holds an application with no definitions, so
   * the entities checked later come from the copied blog.app.aterm.
   */
  private int createDatabase(String user) throws Exception {
    Files.writeString(project.resolve("application.ini"),
        "appname=blog\ndbserver=localhost\ndbuser=" + user + "\ndbpassword=\ndbname=" + DATABASE + "\n");
    Files.copy(SOURCES.resolve("blog.app.aterm"), project.resolve("blog.app.aterm"));
    Files.writeString(project.resolve("blog.app"), "application blog\n");
    File ast = project.resolve("edited.aterm").toFile();
    Files.writeString(ast.toPath(), "Application(\"blog\", [])");
    Databases.create(DATABASE);
    return BuilderHost.run("editor-createdatabase", ast, "blog.app", project.toFile());
  }

  @Test
  void createsTheTablesOfEveryEntityAndStoresTheModelVersion() throws Exception {
    assertEquals(0, createDatabase("root"));

    // Entity tables carry a leading underscore. Author_tags_Tag is the join table of a collection.
    assertEquals(List.of("Author_tags_Tag", "File", "_Person", "_Post", "_Tag", "hibernate_sequence"),
        Databases.rows(DATABASE, "SHOW TABLES"));
    assertEquals(List.of("1"), Databases.rows(DATABASE, "SELECT next_val FROM hibernate_sequence"));
    // The stored text is blog.app as written above. The stored model must equal the model the
    // wdldm2m3 test expects, compared as terms.
    assertEquals("application blog\n", Files.readString(project.resolve(".old/datamodel.txt")));
    TermFactory factory = new TermFactory();
    assertEquals(factory.parse(EditorWdldm2m3Test.MODEL), factory.parse(Files.readString(project.resolve(".old/datamodel.aterm"))));
  }

  @Test
  void reportsAUserTheServerRefusesAndCreatesNothing() throws Exception {
    // With the refused user the build must exit 1, create no table and store no model version.
    assertEquals(1, createDatabase("nobody"));

    assertEquals(List.of(), Databases.rows(DATABASE, "SHOW TABLES"));
    assertFalse(Files.exists(project.resolve(".old")));
  }
}
