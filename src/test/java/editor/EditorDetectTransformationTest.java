/*
 * Runs editor-detect-transformation on a project whose .old/datamodel.aterm holds the blog model,
 * and reads the migration it writes to blog.mmt.aterm. A changed application must give removals
 * and additions that editor-mmt2sql turns into SQL. The unchanged application must give an empty
 * transformation list.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.TermFactory;

class EditorDetectTransformationTest {
  private static final Path SOURCES = Path.of("src/test/resources");

  @TempDir
  Path project;

  /**
   * Copies the given application AST in as blog.app.aterm and stores the blog model as the old
   * version. It then runs the build on an empty application AST, requires exit code 0 and returns
   * the written migration text.
   */
  private String detect(String application) throws Exception {
    Files.copy(SOURCES.resolve("wdldm2m3/application.ini"), project.resolve("application.ini"));
    Files.copy(SOURCES.resolve(application), project.resolve("blog.app.aterm"));
    Files.createDirectory(project.resolve(".old"));
    Files.writeString(project.resolve(".old/datamodel.aterm"), EditorWdldm2m3Test.MODEL);
    File ast = project.resolve("blog.aterm").toFile();
    Files.writeString(ast.toPath(), "Application(\"blog\", [])");
    assertEquals(0, BuilderHost.run("editor-detect-transformation", ast, "blog.app", project.toFile()));
    return Files.readString(project.resolve("blog.mmt.aterm"));
  }

  @Test
  void writesTheMigrationFromTheStoredModelThatMmt2sqlTranslates() throws Exception {
    // Person.age removed, Post.body added, entity Comment added
    String migration = detect("detect/blog.app.aterm");

    TermFactory factory = new TermFactory();
    // A changed entity is an AbbrEntityStep wrapping a list of attribute transformations. An added
    // attribute or entity uses an AbbrFwdStep(ListTest) path, and its attributes carry
    // MinCard(1),MaxCard(1).
    assertEquals(factory.parse("TransformationList(["
        + "Transformation(APath(AbbrEntityStep(Name(\"Person\"))),TransformationList([Transformation(APath(AbbrAttStep(Name(\"age\"))),Removal,[])]),[]),"
        + "Transformation(APath(AbbrEntityStep(Name(\"Post\"))),TransformationList([Transformation(APath(AbbrFwdStep(ListTest)),"
        + "Addition(Att(Name(\"body\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])),[])]),[]),"
        + "Transformation(APath(AbbrFwdStep(ListTest)),Addition(Type(Name(\"Comment\"),None,"
        + "[Att(Name(\"text\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])),[])])"), factory.parse(migration));
    // The migration just written is passed straight to editor-mmt2sql. The SQL must open with the
    // DROP COLUMN on _Person, then the ADD on _Post, and contain the new _Comment table.
    assertEquals(0, BuilderHost.run("editor-mmt2sql", project.resolve("blog.mmt.aterm").toFile(), "blog.mmt", project.toFile()));
    String sql = Files.readString(project.resolve("blog.sql"));
    assertEquals(true, sql.startsWith("ALTER TABLE _Person DROP COLUMN _age;\nALTER TABLE _Post ADD `_body` varchar(255)"), sql);
    assertEquals(true, sql.contains("CREATE TABLE _Comment ("), sql);
  }

  @Test
  void writesAnEmptyMigrationWhenTheApplicationHasNotChanged() throws Exception {
    // trim lets the written file end in whitespace.
    assertEquals("TransformationList([])", detect("wdldm2m3/blog.app.aterm").trim());
  }
}
