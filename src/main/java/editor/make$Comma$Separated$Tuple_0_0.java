/*
 * Joins a list of strings into one string with const46 between adjacent elements, then
 * concatenates const69, that joined string, and the elements of constCons21 in that order. The
 * result is a single string, and the call fails if any library step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();


  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm termArg)
  { 
    ITermFactory factory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    IStrategoTerm term2;
    IStrategoTerm term3;
    term2 = termArg;
    do {
      term2 = termArg;
      term3 = term2;
      // separate_by interleaves const46 between neighbours, so for example [a, b, c] becomes [a,
      // sep, b, sep, c]; input that is not a list makes this step fail.
      term2 = separate_by_0_1.instance.invoke(context, term3, editor_2.const46);
      if (term2 == null) break;
      term2 = concat_strings_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      // Wraps the joined text as the middle element of a list, so that the second concat_strings
      // puts const69 in front of it and the constCons21 elements after it.
      term2 = factory.makeListCons(editor_2.const69, factory.makeListCons(term2, (IStrategoList)editor_2.constCons21));
      term2 = concat_strings_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      break;
    } while (true);
    if (term2 != null) {
      context.popOnSuccess();
      return term2;
    }
    context.popOnFailure();
    return null;

  }
}
