// Stand-in for the Stratego standard library's `io-wrap`: for a list of arguments (-i FILE, -o FILE) reads an ATerm, applies s, writes the result (a string as its text, any other term as ATerm text) and exits.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class io_wrap_1_0 extends Strategy {
  public static io_wrap_1_0 instance = new io_wrap_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> arguments = TermFactory.subterms(term);
    for (IStrategoTerm argument : arguments)
      if (Lib.string(argument) == null)
        return null;
    String input = null;
    String output = null;
    for (int i = 0; i < arguments.size(); i += 2) {
      String option = Lib.string(arguments.get(i));
      // Only -i and -o are accepted here, while the library's io-wrap also takes standard options
      // such as --help and -b; this stub rejects those with the usage message and exit status 1.
      if (!(option.equals("-i") || option.equals("-o")) || i + 1 == arguments.size()) {
        System.err.println("usage: " + Lib.PROGRAM + " [-i FILE] [-o FILE]");
        throw new StrategoExit(1);
      }
      if (option.equals("-i"))
        input = Lib.string(arguments.get(i + 1));
      else
        output = Lib.string(arguments.get(i + 1));
    }
    IStrategoTerm read;
    try {
      String text = input == null ? new String(System.in.readAllBytes(), StandardCharsets.UTF_8)
          : Files.readString(context.resolve(input).toPath());
      read = context.getFactory().parse(text);
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
    IStrategoTerm result = s.invoke(context, read);
    if (result == null) {
      System.err.println(Lib.PROGRAM + ": rewriting failed");
      throw new StrategoExit(1);
    }
    String text = Lib.string(result) != null ? Lib.string(result) : result + "\n";
    if (output == null) {
      System.out.print(text);
      System.out.flush();
    } else {
      try {
        Files.writeString(context.resolve(output).toPath(), text);
      } catch (IOException e) {
        return null;
      }
    }
    throw new StrategoExit(0);
  }
}
