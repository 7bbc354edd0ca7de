// Stand-in for the Stratego standard library's `fopen`: opens the file of a (name, mode) pair with a C mode ("r", "w", "a") and returns Stream(h).
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy {
  public static fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    String name = Lib.string(term.getSubterm(0));
    String mode = Lib.string(term.getSubterm(1));
    if (name == null || mode == null)
      return null;
    File file = context.resolve(name);
    try {
      // Only the first letter of the mode counts, so "r+", "w+" and "a+" give one-way streams
      // here, where C fopen opens them for both reading and writing.
      if (mode.startsWith("r"))
        return Lib.stream(context, new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
      if (mode.startsWith("w") || mode.startsWith("a"))
        return Lib.stream(context, new OutputStreamWriter(new FileOutputStream(file, mode.startsWith("a")), StandardCharsets.UTF_8));
      return null;
    } catch (IOException e) {
      return null;
    }
  }
}
