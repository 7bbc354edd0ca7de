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

/**
 * Flushes the pending clause updates of a ModelDatabase term. The input must have the shape
 * ModelDatabase(mainFile, updates, third) with a list as its second field; any other input makes
 * every attempt fail, and the strategy returns null.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // Every exit must pop this frame: popOnSuccess before returning a term, popOnFailure before
    // returning null.
    context.push("flushUpdateCache_0_0");

    IStrategoTerm mainFile39;
    IStrategoTerm clauseUpdates40;
    IStrategoTerm clauseUpdates_Tl42;
    IStrategoTerm frameNames5;
    IStrategoTerm $2_1;
    IStrategoTerm $1_1;

    // The constructor is read once from the input. Each attempt restores term to the input, so
    // this test stays valid for all later blocks.
    IStrategoConstructor term_cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;


    boolean _iife_failed45 = true;
    attempt46:
    { 
      // An empty update list succeeds at once and returns the database unchanged, without
      // executing anything.
      if((term_cons == editor_2._consModelDatabase_3))
      {
        IStrategoTerm tmp_5 = term.getSubterm(1);
        IStrategoTerm tmp47_4 = term;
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
          mainFile39=term.getSubterm(0);
          IStrategoTerm tmp_6 = term.getSubterm(1);
          clauseUpdates40=tmp_6;
          // A non-empty list goes to execute$Updates$Now_0_1 in reverse order, so [c, b, a] is
          // passed as [a, b, c]. The whole database is passed as its term argument.
          if(tmp_6.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_6).isEmpty())
          {
            clauseUpdates_Tl42=term.getSubterm(2);
            IStrategoTerm tmp48_7 = term;
            IStrategoTerm tmp49_9 = reverse_0_0.instance.invoke(context, clauseUpdates40);

            // The term returned by the execution is discarded; only its success counts. The
            // rebuilt database keeps mainFile and the third field and puts editor_2.constNil0 in
            // the second.
            if(tmp49_9 != null && (tmp49_9 = execute$Updates$Now_0_1.instance.invoke(context, term, tmp49_9)) != null)
            {
              term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
              _iife_failed54 = false;
              break attempt55;
            }
            term = tmp48_7;
            frameNames5=null;
            $2_1=null;
            // When execution fails, the database is reported instead of executed. The current
            // frame names come from the stack trace primitive.
            $1_1=term;
            IStrategoTerm tmp52_9 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(tmp52_9 != null)
            {
              frameNames5=tmp52_9;
              $2_1=$1_1;
              // If report_with_failure_0_2 succeeds, the database is rebuilt exactly as after a
              // successful run, so a failed execution still ends with editor_2.constNil0 in the
              // second field.
              IStrategoTerm tmp53_4 = report_with_failure_0_2.instance.invoke(context, $2_1, editor_2.const36, frameNames5);

              if(tmp53_4 != null)
              {
                term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                _iife_failed54 = false;
                break attempt55;
              }
            }
            // Reporting also failed: restore the input and fall through to the next attempt.
            term = tmp48_7;
          }
        }
      }

      // The blocks below repeat the same empty check and the same execute-or-report attempt. A
      // failed attempt above fails the strategy at once, so execute$Updates$Now_0_1 is not run
      // again on the same list.
      if(_iife_failed54)
      {
        context.popOnFailure();
        return null;
      }
      if(_iife_failed54)
      {
        boolean _iife_failed63 = true;
        attempt64:
        { 
          if((term_cons == editor_2._consModelDatabase_3))
          {
            IStrategoTerm tmp_10 = term.getSubterm(1);
            IStrategoTerm tmp65_11 = term;
            if(tmp_10.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_10).isEmpty())
            {
              _iife_failed63 = false;
              break attempt64;
            }
            term = tmp65_11;
          }
        }

        if(_iife_failed63)
        {
          boolean _iife_failed72 = true;
          attempt73:
          { 
            if((term_cons == editor_2._consModelDatabase_3))
            {
              mainFile39=null;
              clauseUpdates40=null;
              clauseUpdates_Tl42=null;
              mainFile39=term.getSubterm(0);
              IStrategoTerm tmp_13 = term.getSubterm(1);
              clauseUpdates40=tmp_13;
              if(tmp_13.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_13).isEmpty())
              {
                clauseUpdates_Tl42=term.getSubterm(2);
                IStrategoTerm tmp74_14 = term;
                IStrategoTerm tmp75_16 = reverse_0_0.instance.invoke(context, clauseUpdates40);

                if(tmp75_16 != null && (tmp75_16 = execute$Updates$Now_0_1.instance.invoke(context, term, tmp75_16)) != null)
                {
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                  _iife_failed72 = false;
                  break attempt73;
                }
                term = tmp74_14;
                frameNames5=null;
                $2_1=null;
                $1_1=term;
                IStrategoTerm tmp78_16 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(tmp78_16 != null)
                {
                  frameNames5=tmp78_16;
                  $2_1=$1_1;
                  IStrategoTerm tmp79_11 = report_with_failure_0_2.instance.invoke(context, $2_1, editor_2.const36, frameNames5);

                  if(tmp79_11 != null)
                  {
                    term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                    _iife_failed72 = false;
                    break attempt73;
                  }
                }
                term = tmp74_14;
              }
            }
          }

          if(_iife_failed72)
          {
            boolean _iife_failed81 = true;
            attempt82:
            { 
              if((term_cons == editor_2._consModelDatabase_3))
              {
                IStrategoTerm tmp_17 = term.getSubterm(1);
                IStrategoTerm tmp83_18 = term;
                if(tmp_17.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_17).isEmpty())
                {
                  _iife_failed81 = false;
                  break attempt82;
                }
                term = tmp83_18;
              }
            }

            if(_iife_failed81)
            {
              boolean _iife_failed90 = true;
              attempt91:
              { 
                if((term_cons == editor_2._consModelDatabase_3))
                {
                  mainFile39=null;
                  clauseUpdates40=null;
                  clauseUpdates_Tl42=null;
                  mainFile39=term.getSubterm(0);
                  IStrategoTerm tmp_20 = term.getSubterm(1);
                  clauseUpdates40=tmp_20;
                  if(tmp_20.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_20).isEmpty())
                  {
                    clauseUpdates_Tl42=term.getSubterm(2);
                    IStrategoTerm tmp92_21 = term;
                    IStrategoTerm tmp93_23 = reverse_0_0.instance.invoke(context, clauseUpdates40);

                    if(tmp93_23 != null && (tmp93_23 = execute$Updates$Now_0_1.instance.invoke(context, term, tmp93_23)) != null)
                    {
                      term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                      _iife_failed90 = false;
                      break attempt91;
                    }
                    term = tmp92_21;
                    frameNames5=null;
                    $2_1=null;
                    $1_1=term;
                    IStrategoTerm tmp96_23 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(tmp96_23 != null)
                    {
                      frameNames5=tmp96_23;
                      $2_1=$1_1;
                      IStrategoTerm tmp97_18 = report_with_failure_0_2.instance.invoke(context, $2_1, editor_2.const36, frameNames5);

                      if(tmp97_18 != null)
                      {
                        term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                        _iife_failed90 = false;
                        break attempt91;
                      }
                    }
                    term = tmp92_21;
                  }
                }
              }

              if(_iife_failed90)
              {
                boolean _iife_failed99 = true;
                attempt100:
                { 
                  if((term_cons == editor_2._consModelDatabase_3))
                  {
                    IStrategoTerm tmp_24 = term.getSubterm(1);
                    IStrategoTerm tmp101_25 = term;
                    if(tmp_24.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_24).isEmpty())
                    {
                      _iife_failed99 = false;
                      break attempt100;
                    }
                    term = tmp101_25;
                  }
                }

                if(_iife_failed99)
                {
                  boolean _iife_failed108 = true;
                  attempt109:
                  { 
                    // This is the same constructor test as in the earlier blocks, written as a
                    // double negation.
                    if(!(term_cons != editor_2._consModelDatabase_3))
                    {
                      mainFile39=null;
                      clauseUpdates40=null;
                      clauseUpdates_Tl42=null;
                      mainFile39=term.getSubterm(0);
                      IStrategoTerm tmp_27 = term.getSubterm(1);
                      clauseUpdates40=tmp_27;
                      if(tmp_27.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_27).isEmpty())
                      {
                        clauseUpdates_Tl42=term.getSubterm(2);
                        IStrategoTerm tmp110_28 = term;
                        IStrategoTerm tmp111_30 = reverse_0_0.instance.invoke(context, clauseUpdates40);

                        if(tmp111_30 != null && (tmp111_30 = execute$Updates$Now_0_1.instance.invoke(context, term, tmp111_30)) != null)
                        {
                          term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                          _iife_failed108 = false;
                          break attempt109;
                        }
                        term = tmp110_28;
                        frameNames5=null;
                        $2_1=null;
                        $1_1=term;
                        IStrategoTerm tmp114_30 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(tmp114_30 != null)
                        {
                          frameNames5=tmp114_30;
                          $2_1=$1_1;
                          IStrategoTerm tmp115_25 = report_with_failure_0_2.instance.invoke(context, $2_1, editor_2.const36, frameNames5);

                          if(tmp115_25 != null)
                          {
                            term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{mainFile39, editor_2.constNil0, clauseUpdates_Tl42});
                            _iife_failed108 = false;
                            break attempt109;
                          }
                        }
                        term = tmp110_28;
                      }
                    }
                  }

                  // Every attempt failed: pop the frame and fail with null.
                  if(_iife_failed108)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
              }
            }
          }
        }
      }
    }

    // On any success path term holds either the unchanged input (empty list) or the rebuilt
    // database.
    context.popOnSuccess();
    return term;
  }
}
