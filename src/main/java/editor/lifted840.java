/*
 * Renders an attribute for an Att whose first subterm is Name(n). It calls att$To$String_0_2 on
 * the term bound in o_403, passing n and the Att's second subterm as arguments. If rendering
 * fails, editor_2.const228 is returned instead. The strategy itself fails only when the input
 * shape does not match or o_403 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted840 extends Strategy 
{ 
  TermReference o_403;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      attName = null,
      attType = null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameArg = term.getSubterm(0);
      
      if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
      {
        attName = nameArg.getSubterm(0);
        attType = term.getSubterm(1);
        // An unbound o_403 makes the strategy fail instead of falling back to const228.
        if (o_403.value != null)
        {
          term = o_403.value;
          term = att$To$String_0_2.instance.invoke(context, term, attName, attType);
          if (term == null)
            term = editor_2.const228;
          return term;
        }
      }
    }
    return null;
  }
}
