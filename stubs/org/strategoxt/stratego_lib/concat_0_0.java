// Stand-in for the Stratego standard library's `concat`: joins a list of lists into one list.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    List<IStrategoTerm> lists = Lib.list(term);
    return lists == null ? null : Lib.concat(context, lists);
  }
}
