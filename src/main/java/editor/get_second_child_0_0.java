/*
 * Returns the second direct subterm of the current term, read from the argument list that
 * SSL_get_arguments produces. For f(a, b, c) the list is [a, b, c], its tail is [b, c] and the
 * result is b. A term with fewer than two arguments, such as f(a), fails after the lookup is tried
 * a second time.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm savedTerm = term;
    IStrategoTerm second = null;
    IStrategoTerm args53 = context.invokePrimitive("SSL_get_arguments" , term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args53.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args53).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)args53).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        term = second;
        return term;
      }
    }
    term = savedTerm;
    IStrategoTerm args54 = context.invokePrimitive("SSL_get_arguments" , term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args54.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args54).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)args54).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        term = second;
        return term;
      }
    }
    // The frame is pushed only on the failure path and popped at once, so the success paths leave
    // the context stack untouched.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
