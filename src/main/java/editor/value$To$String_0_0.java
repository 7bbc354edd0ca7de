package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The SQL literal of a value of the generic-term store, given as (value, type): a Bool value
 * (PrimType(Name("Bool"))) as 1 or 0 for its bit column ("true", "1" or the bit 1 read from the
 * old table are true), any other value (a string, a number, a date, an object id) as an SQL string
 * (string$To$S$Q$L$String_0_0). Fails on any other input.
 */
public class value$To$String_0_0 extends Strategy 
{ 
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("valueToString_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm result = null;
      if(isBool(type) && value.getTermType() == IStrategoTerm.STRING)
      {
        String text = ((IStrategoString)value).stringValue();
        boolean isTrue = text.equalsIgnoreCase("true") || text.equals("1") || text.equals("\u0001");
        result = context.getFactory().makeString(isTrue ? "1" : "0");
      }
      else
      {
        result = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
      }
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }

  private static boolean isBool(IStrategoTerm type)
  {
    if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor())
      return false;
    IStrategoTerm name = type.getSubterm(0);
    return name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
        && name.getSubterm(0).getTermType() == IStrategoTerm.STRING
        && "bool".equalsIgnoreCase(((IStrategoString)name.getSubterm(0)).stringValue());
  }
}
