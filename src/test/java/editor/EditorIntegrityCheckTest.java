/*
 * Generates the schema and the integrity checks for the blog application. It then runs the checks
 * on a database loaded with that schema and a few rows, one of them pointing at a person that does
 * not exist. Each line of blog.integrity.sql is one SELECT, and only the dangling row's id may
 * come back.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditorIntegrityCheckTest {
  private static final Path SOURCES = Path.of("src/test/resources/wdldm2m3");

  @TempDir
  Path project;

  @Test
  void writesAReferenceCheckForEachReferenceAndCollectionThatFindsTheDanglingRows() throws Exception {
    Files.copy(SOURCES.resolve("application.ini"), project.resolve("application.ini"));
    Files.copy(SOURCES.resolve("blog.app.aterm"), project.resolve("blog.app.aterm"));
    File ast = project.resolve("edited.aterm").toFile();
    Files.writeString(ast.toPath(), "Application(\"blog\", [])");

    // editor-wdl2schema runs first so that blog.schema.sql exists for loading the database below.
    assertEquals(0, BuilderHost.run("editor-wdl2schema", ast, "blog.app", project.toFile()));
    assertEquals(0, BuilderHost.run("editor-integrity-check", ast, "blog.app", project.toFile()));

    List<String> checks = Files.readAllLines(project.resolve("blog.integrity.sql"));
    // The join table check tests both of its foreign keys. The reference check on Post_author
    // skips null values.
    assertEquals(List.of(
        "SELECT * FROM Author_tags_Tag WHERE `_Person_id` NOT IN (SELECT id FROM _Person) OR `_tags_id` NOT IN (SELECT id FROM _Tag);",
        "SELECT id FROM _Post WHERE `Post_author` IS NOT NULL AND `Post_author` NOT IN (SELECT id FROM _Person);"), checks);
    // Every reference resolves except post p2's author, gone, which no _Person row has.
    Databases.create("editor_integrity_test", Files.readString(project.resolve("blog.schema.sql")),
        "INSERT INTO _Person (id, DISCRIMINATOR) VALUES ('a1', 'Author')",
        "INSERT INTO _Tag (id, DISCRIMINATOR) VALUES ('t1', 'Tag')",
        "INSERT INTO _Post (id, DISCRIMINATOR, Post_author) VALUES ('p1', 'Post', 'a1'), ('p2', 'Post', 'gone')",
        "INSERT INTO Author_tags_Tag VALUES ('a1', 't1', 0)");
    List<String> dangling = new ArrayList<>();
    for (String check : checks) dangling.addAll(Databases.rows("editor_integrity_test", check));
    // The database is dropped before the comparison, so a mismatch does not leave it on the
    // server.
    Databases.run(null, "DROP DATABASE editor_integrity_test");
    assertEquals(List.of("p2"), dangling);
  }
}
