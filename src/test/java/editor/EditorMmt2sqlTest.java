/*
 * Translates migration scripts into SQL with editor-mmt2sql, reading each script against the
 * project's stored model version. The blog case runs the SQL on a database made by
 * editor-createdatabase and checks the resulting tables and columns. Other cases translate a
 * (migration, model) pair from the command line and read a mobl project's stored model. Two more
 * reject a script naming an unknown entity and resolve an And predicate to one entity.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditorMmt2sqlTest {
  private static final Path SOURCES = Path.of("src/test/resources");
  private static final String DATABASE = "editor_mmt2sql_test";
  /**
   * This is the type tail the SQL gives a string column, ending its statement and line.
   */
  private static final String VARCHAR = " varchar(255) CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci DEFAULT NULL;\n";
  /**
   * The expected statements run in a fixed order: create Comment, drop Tag, add body, drop age,
   * then rename email to mail. The text ends with an extra empty line. Only _Tag is dropped, so
   * Author_tags_Tag stays.
   */
  private static final String BLOG_SQL = "CREATE TABLE _Comment (\n"
      + "  `id` varchar(255),\n"
      + "  `DISCRIMINATOR` varchar(255) CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci DEFAULT NULL,\n"
      + "  `version_opt_lock` int(11),\n"
      + "  `_text` varchar(255) CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci DEFAULT NULL,\n"
      + "  PRIMARY KEY (`id`)\n"
      + ") ENGINE=InnoDB;\n"
      + "DROP TABLE `_Tag`;\n"
      + "ALTER TABLE _Post ADD `_body`" + VARCHAR
      + "ALTER TABLE _Person DROP COLUMN _age;\n"
      + "ALTER TABLE _Person CHANGE _email `_mail`" + VARCHAR + "\n";

  @TempDir
  Path project;

  @Test
  void writesTheSqlOfEveryTransformationAgainstTheStoredModelVersion() throws Exception {
    Files.writeString(project.resolve("application.ini"),
        "appname=blog\ndbserver=localhost\ndbuser=root\ndbpassword=\ndbname=" + DATABASE + "\n");
    Files.copy(SOURCES.resolve("wdldm2m3/blog.app.aterm"), project.resolve("blog.app.aterm"));
    Files.writeString(project.resolve("blog.app"), "application blog\n");
    File app = project.resolve("blog.aterm").toFile();
    Files.writeString(app.toPath(), "Application(\"blog\", [])");
    Databases.create(DATABASE);
    // This build fills the database and also stores the model version the translation reads.
    assertEquals(0, BuilderHost.run("editor-createdatabase", app, "blog.app", project.toFile()));

    // added and removed entity, added, removed and renamed attribute, then a move within Post
    File migration = SOURCES.resolve("mmt2sql/blog.mmt.aterm").toFile();
    assertEquals(0, BuilderHost.run("editor-mmt2sql", migration, "blog.mmt", project.toFile()));

    String sql = Files.readString(project.resolve("blog.sql"));
    // The comparison is on exact text, so any change of order, spacing or column type fails here.
    assertEquals(BLOG_SQL, sql);
    // Running the SQL proves the server accepts it: _Comment appears, _Tag goes and the join table
    // stays.
    Databases.run(DATABASE, sql);
    assertEquals(List.of("Author_tags_Tag", "File", "_Comment", "_Person", "_Post", "hibernate_sequence"),
        Databases.rows(DATABASE, "SHOW TABLES"));
    // _age is gone, and _email, renamed _mail, keeps its place in the column order.
    assertEquals(List.of("id", "DISCRIMINATOR", "version_opt_lock", "_name", "_mail"),
        Databases.rows(DATABASE, "SELECT column_name FROM information_schema.columns WHERE table_schema = '" + DATABASE
            + "' AND table_name = '_Person' ORDER BY ordinal_position"));
  }

  @Test
  void translatesThePairOfMigrationAndModelOnTheCommandLine() throws Exception {
    // The tuple puts the migration first and the model second.
    Files.writeString(project.resolve("pair.aterm"),
        "(" + Files.readString(SOURCES.resolve("mmt2sql/blog.mmt.aterm")) + ", " + EditorWdldm2m3Test.MODEL + ")");
    // Starts editor.editor_2 as a separate JVM with the test class path, in the project directory
    // so the relative -i and -o paths resolve there. inheritIO sends its output to the test log.
    Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), "editor.editor_2", "-i", "pair.aterm", "-o", "blog.sql")
        .directory(project.toFile()).inheritIO().start();

    assertEquals(0, process.waitFor());
    // The output must match, byte for byte, the SQL the build writes when the model comes from
    // .old.
    assertEquals(BLOG_SQL, Files.readString(project.resolve("blog.sql")));
  }

  @Test
  void takesTheStoredModelOfAMoblProjectFirst() throws Exception {
    File todo = SOURCES.resolve("mobl2m3/todo.aterm").toFile();
    assertEquals(0, BuilderHost.run("editor-mobl2m3", todo, "app/todo.mobl", project.toFile()));
    Files.createDirectory(project.resolve(".old"));
    Files.copy(project.resolve("app/todo.m3"), project.resolve(".old/todo.aterm"));

    File migration = SOURCES.resolve("mmt2sql/todo.mmt.aterm").toFile();
    assertEquals(0, BuilderHost.run("editor-mmt2sql", migration, "app/todo.mmt", project.toFile()));

    assertEquals("ALTER TABLE _Task DROP COLUMN _due;\nALTER TABLE _Project ADD `_color`" + VARCHAR,
        Files.readString(project.resolve("app/todo.sql")));
  }

  @Test
  void reportsAMigrationOfAnEntityTheStoredModelLacksAndWritesNothing() throws Exception {
    // No entity of the stored blog model is called Invoice.
    File migration = migrationOnStoredBlogModel("TransformationList([Transformation(APath(AbbrEntityStep(Name(\"Invoice\"))), Removal(), [])])");

    // The build must exit 1 and leave no blog.sql behind.
    assertEquals(1, BuilderHost.run("editor-mmt2sql", migration, "blog.mmt", project.toFile()));

    assertEquals(false, Files.exists(project.resolve("blog.sql")));
  }

  @Test
  void takesTheEntityThatBothSidesOfAnAndPredicateSelect() throws Exception {
    // Both sides of the And must hold: the entity is named Tag and has no supertype. Only Tag
    // satisfies both.
    File migration = migrationOnStoredBlogModel("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()), "
        + "Predicate(FwdStep(AxisChild, Wildcard), And(Eq(FwdStep(AxisChild, NameTest(\"Name\")), Literal([Name(\"Tag\")])), "
        + "Eq(FwdStep(AxisChild, NameTest(\"None\")), Literal([None])))))), Removal(), [])])");

    assertEquals(0, BuilderHost.run("editor-mmt2sql", migration, "blog.mmt", project.toFile()));

    assertEquals("DROP TABLE `_Tag`;\n", Files.readString(project.resolve("blog.sql")));
  }

  /** The project holds the blog model as its stored version; the script is written to blog.mmt.aterm. */
  private File migrationOnStoredBlogModel(String script) throws Exception {
    Files.copy(SOURCES.resolve("wdldm2m3/application.ini"), project.resolve("application.ini"));
    Files.createDirectory(project.resolve(".old"));
    // Only the model file is stored and no database is built, so these cases exercise the
    // translation alone.
    Files.writeString(project.resolve(".old/datamodel.aterm"), EditorWdldm2m3Test.MODEL);
    File migration = project.resolve("blog.mmt.aterm").toFile();
    Files.writeString(migration.toPath(), script);
    return migration;
  }
}
