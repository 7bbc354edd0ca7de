// Stand-in for the Stratego standard library's `read-text-file`: answers the whole content of the named file as a string.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy {
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String name = Lib.string(term);
    if (name == null)
      return null;
    try {
      return context.getFactory().makeString(Files.readString(context.resolve(name).toPath()));
    } catch (IOException e) {
      return null;
    }
  }
}
