/*
 * Runs the editor-wdl2schema builder through BuilderHost on a blog application copied into a
 * temporary project, then checks the SQL schema it writes. The schema is also loaded into a real
 * database, so the test proves the server accepts it and creates exactly the expected tables.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditorWdl2schemaTest {
  /**
   * A relative path resolves against the JVM's working directory, so the tests must run from the
   * project root.
   */
  private static final Path SOURCES = Path.of("src/test/resources/wdldm2m3");

  @TempDir
  Path project;

  @Test
  void writesATableForEachEntityAndCollectionThatMariaDbAccepts() throws Exception {
    Files.copy(SOURCES.resolve("application.ini"), project.resolve("application.ini"));
    Files.copy(SOURCES.resolve("blog.app.aterm"), project.resolve("blog.app.aterm"));
    File ast = project.resolve("edited.aterm").toFile();
    // The edited file's AST is a fixed Application term with an empty list, passed to the builder
    // as both the selected node and the whole AST.
    Files.writeString(ast.toPath(), "Application(\"blog\", [])");

    // Exit code 0 means the builder answered a (file name, content) pair, which BuilderHost writes
    // relative to the project directory; that is where blog.schema.sql comes from.
    assertEquals(0, BuilderHost.run("editor-wdl2schema", ast, "blog.app", project.toFile()));

    String schema = Files.readString(project.resolve("blog.schema.sql"));
    // Author is kept in its super type's table; its inverse set Author.posts is Post.author.
    assertFalse(schema.contains("CREATE TABLE _Author ("));
    assertFalse(schema.contains("posts"));
    assertTrue(schema.contains("`_name` varchar(100) CHARACTER SET utf8mb4"), schema);
    assertTrue(schema.contains("`Post_author` varchar(255)"), schema);
    assertTrue(schema.contains("`tags_index` int(11) NOT NULL"), schema);
    Databases.create("editor_wdl2schema_test", schema);
    Set<String> tables = new TreeSet<>(Databases.rows("editor_wdl2schema_test", "SHOW TABLES"));
    // The database is dropped before the table check, so a failing assertion still removes it.
    Databases.run(null, "DROP DATABASE editor_wdl2schema_test");
    // Set equality ignores order; the TreeSet only makes the failure message list the names
    // sorted.
    assertEquals(Set.of("Author_tags_Tag", "File", "_Person", "_Post", "_Tag", "hibernate_sequence"), tables);
  }
}
