/*
 * Updates an object by comparing an old and a new version and inserting the changed attributes
 * into the input term. get$Changed$Atts_0_0 yields the changes for the pair; an empty list returns
 * the input unchanged. Otherwise conveyor_1_1 threads a seed pair of editor_2.constNil0 and the
 * input through a collector holding both object references, and the resulting pair of inserts and
 * target feeds execute$Update_0_1 with a _consInsert_1 term. The sequence is tried up to five
 * times from the original input, each time with its own collector class, and only the fifth
 * failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_0_2 extends Strategy 
{ 
  public static update$Object_0_2 instance = new update$Object_0_2();

  /**
   * Returns the update's result, the unchanged input when no attribute changed, or null when all
   * five attempts fail; both object arguments must be non-null for any attempt to proceed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_oldObject, IStrategoTerm ref_newObject)
  { 
    ITermFactory factory = context.getFactory();
    // Wrapped as references so the collectors can hold them; this method only reads them.
    TermReference oldObject = new TermReference(ref_oldObject);
    TermReference newObject = new TermReference(ref_newObject);
    // The frame is popped once on every exit: popOnSuccess after l1, popOnFailure before each null
    // return.
    context.push("updateObject_0_2");
    IStrategoTerm originalTerm = term;
    IStrategoTerm input1 = null;
    IStrategoTerm target1 = null;
    IStrategoTerm inserts1 = null;
    input1 = term;
    l1:
    { 
      // Without both objects this attempt is skipped and the next one runs; only the last attempt
      // turns this into a failure.
      if (oldObject.value != null && newObject.value != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ oldObject.value, newObject.value} );
        // Compares the pair (old, new); a null result skips to the next attempt.
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        { 
          IStrategoTerm changedAtts = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          // nothing changed: keep the input
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          { 
            term = changedCopy;
            term = input1;
            // Leaving l1 goes straight to popOnSuccess, so no update runs and the input is the
            // result.
            break l1;
          }
          term = changedAtts;
          IStrategoTerm seed = null;
          IStrategoTerm attsCopy = null;
          IStrategoTerm updateTarget = null;
          attsCopy = term;
          // The input travels as the second component of the seed and comes back as the target the
          // update runs on.
          term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input1} );
          seed = term;
          term = attsCopy;
          // The collector holds both object references and works on the changed attribute list.
          lifted236 collector = new lifted236();
          collector.x_657 = newObject;
          collector.w_657 = oldObject;
          term = conveyor_1_1.instance.invoke(context, term, collector, seed);
          // Only a 2-tuple result is used: the first component goes into the _consInsert_1 term,
          // the second is the update's target; any other shape moves on to the next attempt.
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            inserts1 = term.getSubterm(0);
            target1 = term.getSubterm(1);
            updateTarget = target1;
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts1} );
            // A successful update leaves l1 with its result as the return value.
            term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
            if (term != null)
              break l1;
          }
        }
      }
      // Second attempt from the original input, with the same steps and collector lifted260.
      term = originalTerm;
      IStrategoTerm originalTerm2 = term;
      IStrategoTerm input2 = null;
      IStrategoTerm target2 = null;
      IStrategoTerm inserts2 = null;
      input2 = term;
      if (oldObject.value != null && newObject.value != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ oldObject.value, newObject.value} );
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        { 
          IStrategoTerm changedAtts = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          { 
            term = changedCopy;
            term = input2;
            break l1;
          }
          term = changedAtts;
          IStrategoTerm seed = null;
          IStrategoTerm attsCopy = null;
          IStrategoTerm updateTarget = null;
          attsCopy = term;
          term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input2} );
          seed = term;
          term = attsCopy;
          lifted260 collector = new lifted260();
          collector.x_657 = newObject;
          collector.w_657 = oldObject;
          term = conveyor_1_1.instance.invoke(context, term, collector, seed);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            inserts2 = term.getSubterm(0);
            target2 = term.getSubterm(1);
            updateTarget = target2;
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts2} );
            term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
            if (term != null)
              break l1;
          }
        }
      }
      // Third attempt, with collector lifted321.
      term = originalTerm2;
      IStrategoTerm originalTerm3 = term;
      IStrategoTerm input3 = null;
      IStrategoTerm target3 = null;
      IStrategoTerm inserts3 = null;
      input3 = term;
      if (oldObject.value != null && newObject.value != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ oldObject.value, newObject.value} );
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        { 
          IStrategoTerm changedAtts = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          { 
            term = changedCopy;
            term = input3;
            break l1;
          }
          term = changedAtts;
          IStrategoTerm seed = null;
          IStrategoTerm attsCopy = null;
          IStrategoTerm updateTarget = null;
          attsCopy = term;
          term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input3} );
          seed = term;
          term = attsCopy;
          lifted321 collector = new lifted321();
          collector.x_657 = newObject;
          collector.w_657 = oldObject;
          term = conveyor_1_1.instance.invoke(context, term, collector, seed);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            inserts3 = term.getSubterm(0);
            target3 = term.getSubterm(1);
            updateTarget = target3;
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts3} );
            term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
            if (term != null)
              break l1;
          }
        }
      }
      // Fourth attempt, with collector lifted336.
      term = originalTerm3;
      IStrategoTerm originalTerm4 = term;
      IStrategoTerm input4 = null;
      IStrategoTerm target4 = null;
      IStrategoTerm inserts4 = null;
      input4 = term;
      if (oldObject.value != null && newObject.value != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ oldObject.value, newObject.value} );
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        { 
          IStrategoTerm changedAtts = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          { 
            term = changedCopy;
            term = input4;
            break l1;
          }
          term = changedAtts;
          IStrategoTerm seed = null;
          IStrategoTerm attsCopy = null;
          IStrategoTerm updateTarget = null;
          attsCopy = term;
          term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input4} );
          seed = term;
          term = attsCopy;
          lifted336 collector = new lifted336();
          collector.x_657 = newObject;
          collector.w_657 = oldObject;
          term = conveyor_1_1.instance.invoke(context, term, collector, seed);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            inserts4 = term.getSubterm(0);
            target4 = term.getSubterm(1);
            updateTarget = target4;
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts4} );
            term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
            if (term != null)
              break l1;
          }
        }
      }
      // Fifth and final attempt: each failure now pops the frame as a failure and returns null
      // instead of falling through.
      term = originalTerm4;
      IStrategoTerm input5 = null;
      IStrategoTerm target5 = null;
      IStrategoTerm inserts5 = null;
      input5 = term;
      if (oldObject.value == null || newObject.value == null)
      { 
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{ oldObject.value, newObject.value} );
      term = get$Changed$Atts_0_0.instance.invoke(context, term);
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm changedAtts5 = term;
      IStrategoTerm changedCopy5 = null;
      changedCopy5 = term;
      // An empty change list still succeeds here, leaving the input as the result.
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      { 
        term = changedCopy5;
        term = input5;
      }
      else
      { 
        term = changedAtts5;
        IStrategoTerm seed5 = null;
        IStrategoTerm attsCopy5 = null;
        IStrategoTerm updateTarget5 = null;
        attsCopy5 = term;
        term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input5} );
        seed5 = term;
        term = attsCopy5;
        lifted342 collector = new lifted342();
        collector.x_657 = newObject;
        collector.w_657 = oldObject;
        term = conveyor_1_1.instance.invoke(context, term, collector, seed5);
        // Anything other than a 2-tuple from the conveyor fails the whole strategy.
        if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        { 
          context.popOnFailure();
          return null;
        }
        inserts5 = term.getSubterm(0);
        target5 = term.getSubterm(1);
        updateTarget5 = target5;
        term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts5} );
        term = execute$Update_0_1.instance.invoke(context, updateTarget5, term);
        if (term == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached by every break out of l1 and by the final attempt's success; term holds the input or
    // the update's result.
    context.popOnSuccess();
    return term;
  }

}
