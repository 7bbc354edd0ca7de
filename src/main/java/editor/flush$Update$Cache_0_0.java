/*
 * Empties the pending update list of a ModelDatabase term. If the second subterm is already an
 * empty list, the term is returned unchanged. Otherwise the non-empty list is reversed and handed
 * to execute$Updates$Now_0_1, with the whole database as its term argument. The database is then
 * rebuilt with subterms 0 and 2 kept and an empty list in between. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.reverse_0_0;

public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");

    IStrategoTerm mainFile39;
    IStrategoTerm clauseUpdates40;
    IStrategoTerm clauseUpdates_Tl42;
    IStrategoTerm frameNames5;
    IStrategoTerm $2_1;
    IStrategoTerm $1_1;

    // Null for non-application terms, so the constructor tests below never match lists, tuples or
    // strings.
    IStrategoConstructor term_cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;


    boolean _iife_failed45 = true;
    attempt46:
    { 
      if((term_cons == editor_2._consModelDatabase_3))
      {
        IStrategoTerm tmp_5 = term.getSubterm(1);
        IStrategoTerm tmp47_4 = term;
        // Fast path: ModelDatabase(f, [], t) is returned as is, without running any update.
        if(tmp_5.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_5).isEmpty())
        {
          _iife_failed45 = false;
          break attempt46;
        }
        term = tmp47_4;
      }
    }

    if(_iife_failed45)
    {
      boolean _iife_failed54 = true;
      attempt55:
      { 
        if((term_cons == editor_2._consModelDatabase_3))
        {
          mainFile39=null;
          clauseUpdates40=null;
          clauseUpdates_Tl42=null;
          // Subterm 2 is read too, so a matching ModelDatabase term has at least three subterms.
          mainFile39=term.getSubterm(0);
          IStrategoTerm tmp_6 = term.getSubterm(1);
          clauseUpdates40=tmp_6;
          if(tmp_6.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_6).isEmpty())
          {
            clauseUpdates_Tl42=term.getSubterm(2);
            IStrategoTerm tmp48_7 = term;
            // The list is reversed first, so for updates [u1, u2, u3] execute$Updates$Now_0_1
            // receives [u3, u2, u1] as its current term.
            IStrategoTerm tmp49_9 = reverse_0_0.instance.invoke(context, clauseUpdates40);

            if(tmp49_9 != null && (tmp49_9 = execute$Updates$Now_0_1.instance.invoke(context, term, tmp49_9)) != null)
            {
              // The executor's result is not used: the output keeps subterms 0 and 2 of the input
              // and replaces subterm 1 with the empty list constant.
              term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
              _iife_failed54 = false;
              break attempt55;
            }
            term = tmp48_7;
            frameNames5=null;
            $2_1=null;
            $1_1=term;
            // When the updates fail, the current stack frame names are fetched and passed, with
            // the database and editor_2.const36, to report_with_failure_0_2. If that call returns
            // a term, the database is flushed just as on success.
            IStrategoTerm tmp52_9 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(tmp52_9 != null)
            {
              frameNames5=tmp52_9;
              $2_1=$1_1;
              IStrategoTerm tmp53_4 = report_with_failure_0_2.instance.invoke(context, $2_1, editor_2.const36, frameNames5);

              if(tmp53_4 != null)
              {
                term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                _iife_failed54 = false;
                break attempt55;
              }
            }
            // Reporting also failed: restore the input; the strategy fails below.
            term = tmp48_7;
          }
        }
      }

      // A failed attempt fails the strategy at once, so execute$Updates$Now_0_1 is not run again
      // on the same list.
      if(_iife_failed54)
      {
        context.popOnFailure();
        return null;
      }
    }

    // Balances the push made at entry; each return path pops exactly once.
    context.popOnSuccess();
    return term;
  }
}
