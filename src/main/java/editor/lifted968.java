package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted968 extends Strategy
{
  TermReference r_476;

  // The pair (column name, braced key length) of an indexed attribute. The key length comes from
  // the const341 annotation, e.g. "(100)", as m3$Component2schema_0_2 takes it; else from the
  // attribute's type through suitable$Key$Length$Braced_0_0 ("" when the type needs none).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm name = col$Name_0_1.instance.invoke(context, term, r_476.value);
    if (name == null)
      return null;
    IStrategoTerm length = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const341);
    if (length != null)
    {
      IStrategoTerm text = is_string_0_0.instance.invoke(context, length);
      if (text == null)
        text = int_to_string_0_0.instance.invoke(context, length);
      length = text == null ? null : concat_strings_0_0.instance.invoke(context,
          factory.makeListCons(editor_2.const69, factory.makeListCons(text, (IStrategoList)editor_2.constCons21)));
    }
    if (length == null)
    {
      length = att$Type_0_0.instance.invoke(context, term);
      if (length == null)
        return null;
      length = suitable$Key$Length$Braced_0_0.instance.invoke(context, length);
    }
    return factory.makeTuple(name, length);
  }
}
