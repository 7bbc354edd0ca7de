/*
 * Each test starts from a database that editor-createdatabase built from the blog application,
 * with rows in every table. It then runs editor-migrate with a migration script and checks the
 * tables, rows and stored model. The cases cover a mixed migration, a script that does not fit the
 * stored model, an entity without attributes, and moving an attribute within its entity. The setup
 * also writes the stored model version the migrations are read against.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditorMigrateTest {
  private static final Path SOURCES = Path.of("src/test/resources");
  private static final String DATABASE = "editor_migrate_test";

  @TempDir
  Path project;

  @BeforeEach
  void createDatabaseWithRows() throws Exception {
    // The database user is root with an empty password, the same account Databases connects as.
    Files.writeString(project.resolve("application.ini"),
        "appname=blog\ndbserver=localhost\ndbuser=root\ndbpassword=\ndbname=" + DATABASE + "\n");
    Files.copy(SOURCES.resolve("wdldm2m3/blog.app.aterm"), project.resolve("blog.app.aterm"));
    Files.writeString(project.resolve("blog.app"), "application blog\n");
    File app = project.resolve("blog.aterm").toFile();
    Files.writeString(app.toPath(), "Application(\"blog\", [])");
    Databases.create(DATABASE);
    // Besides the tables, this build writes .old/datamodel.aterm, which the unfit case compares
    // before and after.
    assertEquals(0, BuilderHost.run("editor-createdatabase", app, "blog.app", project.toFile()));
    // The inserts are positional, so they follow the created column order: id, DISCRIMINATOR,
    // version_opt_lock, then the attribute columns. Author a1 owns post q1 and, through the join
    // table, tag t1.
    Databases.run(DATABASE,
        "INSERT INTO _Person VALUES ('p1', 'Person', 0, 'Ann', 30, 'ann@example.org'), ('a1', 'Author', 0, 'Bob', 40, 'bob@example.org')",
        "INSERT INTO _Tag VALUES ('t1', 'Tag', 0, 'java')",
        "INSERT INTO _Post VALUES ('q1', 'Post', 0, 'a1', 'Hello')",
        "INSERT INTO Author_tags_Tag VALUES ('a1', 't1', 0)");
  }

  /**
   * Scripts come from src/test/resources/migrate. The exit code is returned so a case can expect
   * failure.
   */
  private int migrate(String migration) throws Exception {
    return BuilderHost.run("editor-migrate", SOURCES.resolve("migrate/" + migration).toFile(), "blog.mmt", project.toFile());
  }

  @Test
  void migratesEveryRowToTheNewSchemaAndStoresTheNewModelVersion() throws Exception {
    // Post.likes added (Int, so 0), Person.age removed, Post.title renamed, Author.tags and Tag removed
    assertEquals(0, migrate("blog.mmt.aterm"));

    // Removing Tag takes both _Tag and the Author_tags_Tag join table away.
    assertEquals(List.of("File", "_Person", "_Post", "hibernate_sequence"), Databases.rows(DATABASE, "SHOW TABLES"));
    // _age is gone, while the remaining values of both persons survive.
    assertEquals(List.of("a1|Author|0|Bob|bob@example.org", "p1|Person|0|Ann|ann@example.org"),
        Databases.rows(DATABASE, "SELECT id, DISCRIMINATOR, version_opt_lock, _name, _email FROM _Person ORDER BY id"));
    // title is now _headline with its old value, and the new _likes column holds 0 for the
    // existing row.
    assertEquals(List.of("q1|Post|a1|Hello|0"),
        Databases.rows(DATABASE, "SELECT id, DISCRIMINATOR, Post_author, _headline, _likes FROM _Post"));
    // The stored model is replaced by the migrated one.
    String model = Files.readString(project.resolve(".old/datamodel.aterm"));
    assertTrue(model.contains("Att(Name(\"headline\")") && model.contains("Att(Name(\"likes\")"));
    assertTrue(!model.contains("\"age\"") && !model.contains("Type(Name(\"Tag\")"));
  }

  @Test
  void reportsAMigrationThatDoesNotFitTheOldModelAndChangesNothing() throws Exception {
    String stored = Files.readString(project.resolve(".old/datamodel.aterm"));

    // A script that does not fit must exit 1 and leave the tables, the _age values and the stored
    // model file exactly as before.
    assertEquals(1, migrate("unfit.mmt.aterm"));

    assertEquals(List.of("Author_tags_Tag", "File", "_Person", "_Post", "_Tag", "hibernate_sequence"),
        Databases.rows(DATABASE, "SHOW TABLES"));
    assertEquals(List.of("a1|40", "p1|30"), Databases.rows(DATABASE, "SELECT id, _age FROM _Person ORDER BY id"));
    assertEquals(stored, Files.readString(project.resolve(".old/datamodel.aterm")));
  }

  @Test
  void keepsTheRowsOfAnEntityWithoutAttributes() throws Exception {
    String app = Files.readString(SOURCES.resolve("wdldm2m3/blog.app.aterm"));
    // Inserts an entity Marker with no attributes before Tag in the application AST. The database
    // is then rebuilt, so _Marker exists with only its fixed columns.
    Files.writeString(project.resolve("blog.app.aterm"), app.replace("EntityNoSuper(\"Tag\"", "EntityNoSuper(\"Marker\", []), EntityNoSuper(\"Tag\""));
    Databases.create(DATABASE);
    assertEquals(0, BuilderHost.run("editor-createdatabase", project.resolve("blog.aterm").toFile(), "blog.app", project.toFile()));
    Databases.run(DATABASE, "INSERT INTO _Marker VALUES ('m1', 'Marker', 0)");
    // An empty transformation list still runs the migration over every table, and the Marker row
    // must come through it.
    Files.writeString(project.resolve("none.mmt.aterm"), "TransformationList([])");

    assertEquals(0, BuilderHost.run("editor-migrate", project.resolve("none.mmt.aterm").toFile(), "blog.mmt", project.toFile()));

    assertEquals(List.of("m1|Marker"), Databases.rows(DATABASE, "SELECT id, DISCRIMINATOR FROM _Marker"));
  }

  @Test
  void recreatesTheTableOfAMoveWithinAnEntityWithItsRows() throws Exception {
    // Post.title moved before Post.author
    assertEquals(0, migrate("move.mmt.aterm"));

    // _title must now stand before Post_author in column order, and row q1 keeps both values, so
    // the table was rebuilt with its data.
    assertEquals(List.of("id", "DISCRIMINATOR", "version_opt_lock", "_title", "Post_author"),
        Databases.rows(DATABASE, "SELECT column_name FROM information_schema.columns WHERE table_schema = '" + DATABASE
            + "' AND table_name = '_Post' ORDER BY ordinal_position"));
    assertEquals(List.of("q1|Hello|a1"), Databases.rows(DATABASE, "SELECT id, _title, Post_author FROM _Post"));
  }
}
