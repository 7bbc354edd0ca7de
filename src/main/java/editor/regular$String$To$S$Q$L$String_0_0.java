package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The SQL literal of a string made of regular characters only (letters, digits, and space to '&',
 * the characters before the quote): the string between quotes. Fails on any other string, which
 * special$String$To$S$Q$L$String_0_0 then writes as character codes, and on a non-string.
 */
public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  private static final Strategy[] regularChar = {lifted669.instance, lifted670.instance, lifted671.instance, lifted672.instance, lifted673.instance};

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("regularStringToSQLString_0_0");
    // The five alternatives differ only in their (identical) character test.
    for(Strategy isRegular : regularChar)
    {
      IStrategoTerm chars = explode_string_0_0.instance.invoke(context, term);
      if(chars != null && map_1_0.instance.invoke(context, chars, isRegular) != null)
      {
        IStrategoTerm result = concat_strings_0_0.instance.invoke(context,
            context.getFactory().makeListCons(editor_2.const49, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constCons13)));
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
