/*
 * Stand-in for the WebDSL front end's parser, which no registry serves: instead of parsing the
 * application's main file <name>.app it reads the parsed application, as ATerm text, from the file
 * <name>.app.aterm beside it. Fails when that file is missing or malformed.
 */
package webdsl;

import java.io.IOException;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class parse_webdsl_0_0 extends Strategy {
  public static parse_webdsl_0_0 instance = new parse_webdsl_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    try {
      String text = Files.readString(context.resolve(((IStrategoString) term).stringValue() + ".aterm").toPath());
      return context.getFactory().parse(text);
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }
}
