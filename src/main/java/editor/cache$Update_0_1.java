/*
 * Adds an entry to the update list of a model database term, which is the second of its three
 * subterms, and returns the rebuilt term. While the limit from max$Cache$Size_0_0 is greater than
 * the list's current length, the entry is prepended. Otherwise flush$Update$Cache_0_0 is run on
 * the database and the list is replaced by one holding only the entry. The same match-and-rebuild
 * block runs up to five times in a row: a block that yields no result reports the failure with a
 * stack trace, restores the input term and lets the next block start over, and only the last block
 * turns that outcome into a null return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class cache$Update_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the strategy has no fields of its own, so callers use this one instance.
   */
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  /**
   * Returns the updated database, or null when no block produces one. Every return path pops the
   * frame pushed below, as a success or a failure, so the context's stack trace stays balanced.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm entry)
  {
    ITermFactory factory = context.getFactory();
    context.push("cacheUpdate_0_1");
    {
      // Each block keeps the input term as original, start and matched so it can restore it on
      // exit: original for the next block, matched for the failure report.
      IStrategoTerm original = term;
      IStrategoTerm first = null;
      IStrategoTerm updates = null;
      IStrategoTerm third = null;
      IStrategoTerm result = null;
      IStrategoTerm start = term;
      IStrategoTerm matched = term;
      attempt1:
      {
        updated1:
        {
          unmatched1:
          {
            // Only an application of the three-argument ModelDatabase constructor is accepted; any
            // other term skips straight to the failure report.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              first = term.getSubterm(0);
              updates = term.getSubterm(1);
              third = term.getSubterm(2);
              // The whole database term is kept because both the size lookup and the flush receive
              // it, not just the list.
              IStrategoTerm database = term;
              IStrategoTerm maxSize = null;
              // Prepend the entry while the cache has room, otherwise flush and start a new list
              term = max$Cache$Size_0_0.instance.invoke(context, term);
              if(term != null)
              {
                maxSize = term;
                term = length_0_0.instance.invoke(context, updates);
                if(term != null)
                {
                  // gt on (maxSize, length) succeeds only when the limit is strictly greater than
                  // the length. For a limit of 100, a list of 99 entries still gets the new one
                  // prepended, giving 100; a list of 100 fails the test and goes to the flush
                  // path.
                  term = factory.makeTuple(maxSize, term);
                  term = gt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = database;
                    // checkListTail yields null when the second subterm is not a list; that is
                    // treated like a failed match and leads to the failure report, not to a flush.
                    IStrategoList tail = Term.checkListTail(updates);
                    if(tail == null)
                    {
                      break unmatched1;
                    }
                    // Only the list changes; the first and third subterms are reused as they were.
                    term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, tail), third);
                    result = term;
                    break updated1;
                  }
                }
              }
              // Reached when the size lookup, the length or the comparison fails. The flush result
              // is only checked for success; the new term is still built from the first and third
              // subterms taken before it, with the list reset to just the entry.
              term = flush$Update$Cache_0_0.instance.invoke(context, database);
              if(term != null)
              {
                term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), third);
                result = term;
                break updated1;
              }
            }
          }
          // Report the failure together with the current stack trace
          term = matched;
          // The reference is new, so its value starts as null and the matched term is stored in
          // it; the report helper receives it through the lifted object.
          TermReference failed = new TermReference();
          if(failed.value == null)
          {
            failed.value = term;
          }
          else if(failed.value != term && !failed.value.match(term))
          {
            break attempt1;
          }
          // The primitive returns the current frame names, which become the term passed to
          // report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt1;
          }
          lifted156 report = new lifted156();
          report.b_195 = failed;
          // Whether the report succeeds or fails, result is still null here, so the block ends
          // without returning and the input term is restored for the next block.
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null)
          {
            break attempt1;
          }
        }
        // A result is only set on the two build paths above, so reaching this with a result means
        // success.
        term = start;
        if(result != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
      // Restoring the input before the next block makes every block see the same term the caller
      // passed in.
      term = original;
    }
    {
      IStrategoTerm original = term;
      IStrategoTerm first = null;
      IStrategoTerm updates = null;
      IStrategoTerm third = null;
      IStrategoTerm result = null;
      IStrategoTerm start = term;
      IStrategoTerm matched = term;
      attempt2:
      {
        updated2:
        {
          unmatched2:
          {
            // Second of the identical attempts; it repeats the match, size test and flush on the
            // restored input term.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              first = term.getSubterm(0);
              updates = term.getSubterm(1);
              third = term.getSubterm(2);
              IStrategoTerm database = term;
              IStrategoTerm maxSize = null;
              term = max$Cache$Size_0_0.instance.invoke(context, term);
              if(term != null)
              {
                maxSize = term;
                term = length_0_0.instance.invoke(context, updates);
                if(term != null)
                {
                  term = factory.makeTuple(maxSize, term);
                  term = gt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = database;
                    IStrategoList tail = Term.checkListTail(updates);
                    if(tail == null)
                    {
                      break unmatched2;
                    }
                    term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, tail), third);
                    result = term;
                    break updated2;
                  }
                }
              }
              // As in the first block, a failed size test flushes and restarts the list with the
              // entry alone.
              term = flush$Update$Cache_0_0.instance.invoke(context, database);
              if(term != null)
              {
                term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), third);
                result = term;
                break updated2;
              }
            }
          }
          term = matched;
          TermReference failed = new TermReference();
          if(failed.value == null)
          {
            failed.value = term;
          }
          else if(failed.value != term && !failed.value.match(term))
          {
            break attempt2;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt2;
          }
          // Only the lifted helper class and its field name differ from the first block's report.
          lifted157 report = new lifted157();
          report.i_194 = failed;
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null)
          {
            break attempt2;
          }
        }
        term = start;
        if(result != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    {
      IStrategoTerm original = term;
      IStrategoTerm first = null;
      IStrategoTerm updates = null;
      IStrategoTerm third = null;
      IStrategoTerm result = null;
      IStrategoTerm start = term;
      IStrategoTerm matched = term;
      attempt3:
      {
        updated3:
        {
          unmatched3:
          {
            // Third attempt, the same steps again on the restored input.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              first = term.getSubterm(0);
              updates = term.getSubterm(1);
              third = term.getSubterm(2);
              IStrategoTerm database = term;
              IStrategoTerm maxSize = null;
              term = max$Cache$Size_0_0.instance.invoke(context, term);
              if(term != null)
              {
                maxSize = term;
                term = length_0_0.instance.invoke(context, updates);
                if(term != null)
                {
                  term = factory.makeTuple(maxSize, term);
                  term = gt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = database;
                    IStrategoList tail = Term.checkListTail(updates);
                    if(tail == null)
                    {
                      break unmatched3;
                    }
                    term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, tail), third);
                    result = term;
                    break updated3;
                  }
                }
              }
              term = flush$Update$Cache_0_0.instance.invoke(context, database);
              if(term != null)
              {
                term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), third);
                result = term;
                break updated3;
              }
            }
          }
          term = matched;
          TermReference failed = new TermReference();
          if(failed.value == null)
          {
            failed.value = term;
          }
          else if(failed.value != term && !failed.value.match(term))
          {
            break attempt3;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt3;
          }
          lifted162 report = new lifted162();
          report.f_193 = failed;
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null)
          {
            break attempt3;
          }
        }
        term = start;
        if(result != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    {
      IStrategoTerm original = term;
      IStrategoTerm first = null;
      IStrategoTerm updates = null;
      IStrategoTerm third = null;
      IStrategoTerm result = null;
      IStrategoTerm start = term;
      IStrategoTerm matched = term;
      attempt4:
      {
        updated4:
        {
          unmatched4:
          {
            // Fourth attempt; a failure here still falls through to the final block below.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              first = term.getSubterm(0);
              updates = term.getSubterm(1);
              third = term.getSubterm(2);
              IStrategoTerm database = term;
              IStrategoTerm maxSize = null;
              term = max$Cache$Size_0_0.instance.invoke(context, term);
              if(term != null)
              {
                maxSize = term;
                term = length_0_0.instance.invoke(context, updates);
                if(term != null)
                {
                  term = factory.makeTuple(maxSize, term);
                  term = gt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = database;
                    IStrategoList tail = Term.checkListTail(updates);
                    if(tail == null)
                    {
                      break unmatched4;
                    }
                    term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, tail), third);
                    result = term;
                    break updated4;
                  }
                }
              }
              term = flush$Update$Cache_0_0.instance.invoke(context, database);
              if(term != null)
              {
                term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), third);
                result = term;
                break updated4;
              }
            }
          }
          term = matched;
          TermReference failed = new TermReference();
          if(failed.value == null)
          {
            failed.value = term;
          }
          else if(failed.value != term && !failed.value.match(term))
          {
            break attempt4;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt4;
          }
          lifted163 report = new lifted163();
          report.k_192 = failed;
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null)
          {
            break attempt4;
          }
        }
        term = start;
        if(result != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // The last block has no enclosing attempt label, so a failure in the report steps pops the
    // frame as a failure and returns null instead of falling through.
    IStrategoTerm first = null;
    IStrategoTerm updates = null;
    IStrategoTerm third = null;
    IStrategoTerm result = null;
    IStrategoTerm start = term;
    IStrategoTerm matched = term;
    updated5:
    {
      unmatched5:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          first = term.getSubterm(0);
          updates = term.getSubterm(1);
          third = term.getSubterm(2);
          IStrategoTerm database = term;
          IStrategoTerm maxSize = null;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if(term != null)
          {
            maxSize = term;
            term = length_0_0.instance.invoke(context, updates);
            if(term != null)
            {
              term = factory.makeTuple(maxSize, term);
              term = gt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = database;
                IStrategoList tail = Term.checkListTail(updates);
                if(tail == null)
                {
                  break unmatched5;
                }
                term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, tail), third);
                result = term;
                break updated5;
              }
            }
          }
          term = flush$Update$Cache_0_0.instance.invoke(context, database);
          if(term != null)
          {
            term = factory.makeAppl(editor_2._consModelDatabase_3, first, factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), third);
            result = term;
            break updated5;
          }
        }
      }
      term = matched;
      TermReference failed = new TermReference();
      if(failed.value == null)
      {
        failed.value = term;
      }
      else if(failed.value != term && !failed.value.match(term))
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
      lifted166 report = new lifted166();
      report.p_191 = failed;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = start;
    // Even a successful failure report leaves result null, so the strategy still fails here.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  }
}
