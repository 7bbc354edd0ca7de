// Stand-in for the Stratego standard library's `read-from-stream`: reads the whole text of the stream Stream(h) and parses it as one ATerm.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy {
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Object stream = Lib.registered(context, term, "Stream");
    if (!(stream instanceof Reader))
      return null;
    StringWriter text = new StringWriter();
    try {
      ((Reader) stream).transferTo(text);
      return context.getFactory().parse(text.toString());
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }
}
