// Stand-in for the Stratego standard library's `new-temp-file`: creates a new unique file in the temporary directory and answers (file name, Stream(h)) open for writing.
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      File file = File.createTempFile(Lib.PROGRAM, "");
      IStrategoTerm stream = Lib.stream(context, new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
      return context.getFactory().makeTuple(context.getFactory().makeString(file.getPath()), stream);
    } catch (IOException e) {
      return null;
    }
  }
}
