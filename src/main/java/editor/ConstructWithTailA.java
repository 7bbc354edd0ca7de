/*
 * Builds a term from the bound constructor and argument and puts it at the head of a list taken
 * from the input; fails when either reference is unbound or any step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Builds constructor(argument) and conses it onto the input list.
@SuppressWarnings({"all"}) final class ConstructWithTailA extends Strategy 
{ 
  TermReference constructor;
  TermReference argument;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    term2 = term;
    term1 = term;
    term = term2;
    {
      if (constructor.value != null && argument.value != null)
        {
          // The new term is consed onto what Term.checkListTail returns for the input, not onto
          // the input itself; a null result there makes the strategy fail.
          IStrategoList tail = Term.checkListTail(term1);
          if (tail != null)
            {
              // SSL_mkterm gets the constructor and an argument list with argument.value as head
              // and constNil0 as tail; a null result fails the strategy.
              term2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor.value, termFactory.makeListCons(argument.value, (IStrategoList)editor_2.constNil0)});
              if (term2 != null)
                {
                  term = termFactory.makeListCons(term2, tail);
                  return term;
                }
            }
        }
    }
    return null;
  }
}
