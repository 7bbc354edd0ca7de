/*
 * Renames one object recorded in a table. Given a pair of an object and a hashtable, it rebuilds
 * the object under constructor m_543 and stores the new term in the table under the object's first
 * argument. The object's constructor must match l_543 and it must have exactly two arguments;
 * otherwise the frame names go to report_failure_1_0 and the strategy fails. The values found by
 * the match block reach the table update through the locals first, second and table.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_543, IStrategoTerm m_543)
  {
    ITermFactory f = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm original = null;
    IStrategoTerm hashtable = null;
    original = term;
    matched:
    {
      // Expect a pair of (constructor application with two arguments, hashtable)
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm object = term.getSubterm(0);
        // The constructor is read through the SSL_get_constructor primitive and compared with
        // l_543 by identity first, then by structural match.
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
        if(constructor == l_543 || l_543.match(constructor))
        {
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
          // Only an argument list of exactly two elements passes: arguments a and b match, while
          // one or three arguments fall through to the failure report.
          if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
          {
            first = ((IStrategoList)arguments).head();
            IStrategoTerm tail = ((IStrategoList)arguments).tail();
            if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
            {
              second = ((IStrategoList)tail).head();
              IStrategoTerm rest = ((IStrategoList)tail).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
              {
                table = term.getSubterm(1);
                break matched;
              }
            }
          }
        }
      }
      term = original;
      // A fresh reference is empty, so it binds to the original term, which the reporting helper
      // receives through its field.
      TermReference r_543 = new TermReference();
      if(r_543.value == null)
        r_543.value = term;
      else
      if(r_543.value != term && !r_543.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1063 reportFailure = new lifted1063();
      reportFailure.r_543 = r_543;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    // Even when report_failure_1_0 returns a term, table is still null after a failed match, so
    // control reaches the failure return below.
    term = original;
    if(table != null)
    {
      term = table;
      hashtable = table;
      if(first != null && second != null)
      {
        // SSL_mkterm builds a term from constructor m_543 and the two matched arguments, so an
        // object with arguments a and b becomes an m_543 term over a and b.
        IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{m_543, f.makeListCons(first, f.makeListCons(second, (IStrategoList)editor_2.constNil0))});
        if(renamed != null)
        {
          // The new term is stored under the first argument as key, and the result of
          // hashtable_put_0_2 becomes the strategy's result.
          term = hashtable_put_0_2.instance.invoke(context, hashtable, first, renamed);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
