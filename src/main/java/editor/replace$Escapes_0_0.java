package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Undoes the escapes the SQL client writes in a field of its batch output (a list of character
 * codes): backslash followed by n, t, 0 or backslash stands for newline, tab, the NUL character and
 * backslash. Other characters stay. Fails on a non-list.
 */
public class replace$Escapes_0_0 extends Strategy 
{ 
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("replaceEscapes_0_0");
    if (term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> chars = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm c = rest.head();
      if (code(c) == '\\' && !rest.tail().isEmpty())
      {
        int escaped = code(rest.tail().head());
        int replacement = escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped == '0' ? 0 : escaped == '\\' ? '\\' : -1;
        if (replacement >= 0)
        {
          chars.add(factory.makeInt(replacement));
          rest = rest.tail();
          continue;
        }
      }
      chars.add(c);
    }
    context.popOnSuccess();
    return factory.makeList(chars.toArray(new IStrategoTerm[0]));
  }

  private static int code(IStrategoTerm c)
  {
    return c.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) c).intValue() : -1;
  }
}
