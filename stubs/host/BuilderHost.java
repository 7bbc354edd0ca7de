/*
 * Stand-in for the IDE host that runs the editor's builders: it parses nothing itself but reads the
 * edited file's AST as ATerm text, hands the builder the 5-tuple (selected node, position, ast,
 * file path, project path) the host would, and writes the (file name, result) it answers.
 * Usage: <builder> <ast.aterm> <file path> <project dir>, e.g. editor-mobl2m3 model.aterm app.mobl .
 */
package host;

import editor.editor_2;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class BuilderHost {
  public static void main(String[] args) throws Exception {
    if (args.length != 4) {
      System.err.println("usage: <builder> <ast.aterm> <file path> <project dir>");
      System.exit(2);
    }
    System.exit(run(args[0], new File(args[1]), args[2], new File(args[3])));
  }

  /** Runs the builder as the host would; answers the exit code and prints the outcome. */
  public static int run(String builder, File astFile, String path, File projectDir) throws IOException, ReflectiveOperationException {
    Context context = new Context(projectDir);
    editor_2.init(context);
    TermFactory factory = context.getFactory();
    IStrategoTerm ast = factory.parse(Files.readString(astFile.toPath(), StandardCharsets.UTF_8));
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(path),
        factory.makeString(projectDir.getAbsolutePath()));
    Strategy strategy = (Strategy) Class.forName("editor." + builder.replace('-', '_') + "_0_0").getField("instance").get(null);
    IStrategoTerm result;
    try {
      result = strategy.invoke(context, input);
    } catch (StrategoExit exit) {
      System.out.println(builder + " exited with code " + exit.getValue());
      return exit.getValue();
    }
    if (result == null) {
      System.out.println(builder + " failed");
      return 1;
    }
    if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
        && result.getSubterm(0).getTermType() == IStrategoTerm.STRING) {
      File file = context.resolve(((IStrategoString) result.getSubterm(0)).stringValue());
      IStrategoTerm content = result.getSubterm(1);
      file.getAbsoluteFile().getParentFile().mkdirs();
      Files.writeString(file.toPath(), content.getTermType() == IStrategoTerm.STRING
          ? ((IStrategoString) content).stringValue() : content.toString(), StandardCharsets.UTF_8);
      System.out.println(file.getPath());
    } else {
      System.out.println(result);
    }
    return 0;
  }
}
