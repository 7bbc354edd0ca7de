package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule TempFileCache (editor_2.const254) applied to the current term, a process id:
 * the (key, file) pairs of that process's cached temporary files, through aux_$Temp$File$Cache_0_2.
 * Fails when nothing is defined for the term.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const254, key);
    if (term != null)
    {
      term = aux_$Temp$File$Cache_0_2.instance.invoke(context, ((IStrategoList)term).head(), key, key);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
