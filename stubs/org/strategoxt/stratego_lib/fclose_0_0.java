// Stand-in for the Stratego standard library's `fclose`: closes (and so flushes) the stream Stream(h) and returns ().
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy {
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Object stream = Lib.registered(context, term, "Stream");
    if (!(stream instanceof Closeable))
      return null;
    context.release(((IStrategoInt) term.getSubterm(0)).intValue());
    try {
      ((Closeable) stream).close();
      return context.getFactory().makeTuple();
    } catch (IOException e) {
      return null;
    }
  }
}
