package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.BuilderHost;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.TermFactory;

class EditorMobl2m3Test {
  @TempDir
  Path project;

  @Test
  void writesTheM3ModelOfEveryEntityAndDataProperty() throws Exception {
    File ast = new File("src/test/resources/mobl2m3/todo.aterm");

    // The model lands at the source path with .m3 in place of .mobl, under the project directory.
    assertEquals(0, BuilderHost.run("editor-mobl2m3", ast, "app/todo.mobl", project.toFile()));

    TermFactory factory = new TermFactory();
    String written = Files.readString(project.resolve("app/todo.m3"));
    // A plain property gets MinCard(1),MaxCard(1), and the reference project gets
    // MinCard(0),MaxCard(1). The collection tasks gets MinCard(0),MaxCard(-1).
    String expected = "MM([Type(Name(\"Task\"),None,["
        + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"done\"),PrimType(Name(\"Bool\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"due\"),PrimType(Name(\"DateTime\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"project\"),DeclType(Name(\"Project\")),[MinCard(0),MaxCard(1)])]),"
        + "Type(Name(\"Project\"),None,["
        + "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"tasks\"),DeclType(Name(\"Task\")),[MinCard(0),MaxCard(-1)])])])";
    assertEquals(factory.parse(expected), factory.parse(written));
  }
}
