// Stand-in for the Stratego standard library's `readdir`: answers the entry names of the named directory, "." and ".." included.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy {
  public static readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String name = Lib.string(term);
    String[] entries = name == null ? null : context.resolve(name).list();
    if (entries == null)
      return null;
    Arrays.sort(entries);
    TermFactory factory = context.getFactory();
    List<IStrategoTerm> names = new ArrayList<>();
    names.add(factory.makeString("."));
    names.add(factory.makeString(".."));
    for (String entry : entries)
      names.add(factory.makeString(entry));
    return factory.makeList(names);
  }
}
