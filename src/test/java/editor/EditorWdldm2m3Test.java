/*
 * Runs the editor-wdldm2m3 builder on the blog application and compares the blog.m3 file it writes
 * with MODEL, parsed as terms. There are three cases: a run from the project root, a run from a
 * module subdirectory whose parent holds application.ini, and a run without application.ini, which
 * must exit with 1 and write nothing. Each test gets its own temporary directory, so files copied
 * by one never reach another.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.TermFactory;

class EditorWdldm2m3Test {
  private static final Path SOURCES = Path.of("src/test/resources/wdldm2m3");
  /**
   * Expected model: one Type per entity with its super type as Some or None, and one Att per
   * property with its cardinality and options. The options include Length(100) on name, Inverse on
   * posts and Indexed on tags.
   */
  static final String MODEL = "MM(["
      + "Type(Name(\"Person\"),None,["
      + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(100)]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"email\"),PrimType(Name(\"Email\")),[MinCard(1),MaxCard(1)])]),"
      + "Type(Name(\"Author\"),Some(Name(\"Person\")),["
      + "Att(Name(\"posts\"),DeclType(Name(\"Post\")),[MinCard(0),MaxCard(-1),Inverse(Name(\"Post\"),Name(\"author\"))]),"
      + "Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MinCard(0),MaxCard(-1),Indexed])]),"
      + "Type(Name(\"Post\"),None,["
      + "Att(Name(\"author\"),DeclType(Name(\"Author\")),[MinCard(0),MaxCard(1)]),"
      + "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])]),"
      + "Type(Name(\"Tag\"),None,[Att(Name(\"label\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])])";

  @TempDir
  Path project;

  /**
   * The AST file is always written in the temporary root, while projectDir becomes the project
   * path. The result is BuilderHost's exit code: 0 when a result is written, 1 when the strategy
   * fails, or the code a StrategoExit carries.
   */
  private int build(Path projectDir, String path) throws Exception {
    File ast = project.resolve("edited.aterm").toFile();
    Files.writeString(ast.toPath(), "Application(\"blog\", [])");
    return BuilderHost.run("editor-wdldm2m3", ast, path, projectDir.toFile());
  }

  @Test
  void writesTheM3ModelOfEveryEntityAndPropertyOfTheApplication() throws Exception {
    Files.copy(SOURCES.resolve("application.ini"), project.resolve("application.ini"));
    Files.copy(SOURCES.resolve("blog.app.aterm"), project.resolve("blog.app.aterm"));

    assertEquals(0, build(project, "blog.app"));

    TermFactory factory = new TermFactory();
    // Comparing parsed terms makes spacing and line breaks in the written file irrelevant, while
    // constructors, children and annotations must all match.
    assertEquals(factory.parse(MODEL), factory.parse(Files.readString(project.resolve("blog.m3"))));
  }

  @Test
  void takesThePropertiesFileOfTheParentDirectoryAndItsApplicationRoot() throws Exception {
    // The module directory holds neither application.ini nor blog.app.aterm.
    Path module = Files.createDirectory(project.resolve("module"));
    Files.copy(SOURCES.resolve("application.ini"), project.resolve("application.ini"));
    Files.copy(SOURCES.resolve("blog.app.aterm"), project.resolve("blog.app.aterm"));

    assertEquals(0, build(module, "blog.app"));

    TermFactory factory = new TermFactory();
    // The output lands in the parent directory, not in module.
    assertEquals(factory.parse(MODEL), factory.parse(Files.readString(project.resolve("blog.m3"))));
  }

  @Test
  void failsWithoutAPropertiesFile() throws Exception {
    Files.copy(SOURCES.resolve("blog.app.aterm"), project.resolve("blog.app.aterm"));

    assertEquals(1, build(project, "blog.app"));

    // A failed run must leave no partial model behind.
    assertFalse(Files.exists(project.resolve("blog.m3")));
  }
}
