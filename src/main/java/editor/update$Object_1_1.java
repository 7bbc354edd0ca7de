/*
 * Updates an object in the input term by running a caller-supplied attribute update over the
 * object's attribute names and inserting what it collects. get$Object$Att$Names_0_0 supplies the
 * names, and conveyor_1_1 threads a seed pair of editor_2.constNil0 and the input through a
 * collector holding attUpdate and the object reference. Its resulting pair of inserts and target
 * drives execute$Update_0_1 with a _consInsert_1 term. The sequence is tried up to five times from
 * the original input, each time with its own collector class; only the last failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_1_1 extends Strategy 
{ 
  public static update$Object_1_1 instance = new update$Object_1_1();

  /**
   * attUpdate is handed to the collectors and never called directly here; the object must be
   * non-null for any attempt to succeed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy attUpdate, IStrategoTerm ref_object)
  { 
    ITermFactory factory = context.getFactory();
    TermReference object = new TermReference(ref_object);
    // Popped once on every exit, as success before each returned result and as failure before each
    // null.
    context.push("updateObject_1_1");
    IStrategoTerm originalTerm = term;
    IStrategoTerm input1 = null;
    IStrategoTerm target1 = null;
    IStrategoTerm inserts1 = null;
    IStrategoTerm seed1 = null;
    IStrategoTerm attNames1 = null;
    IStrategoTerm updateTarget1 = null;
    input1 = term;
    // An unbound object skips this attempt; only the final attempt turns it into a failure.
    if (object.value != null)
    { 
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      { 
        attNames1 = term;
        // There is no empty-list shortcut: an empty name list still passes through the conveyor
        // and the update.
        term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input1} );
        seed1 = term;
        term = attNames1;
        // The collector holds attUpdate and the object reference and receives the attribute names
        // as its input list.
        lifted208 collector = new lifted208();
        collector.u_657 = attUpdate;
        collector.v_657 = object;
        term = conveyor_1_1.instance.invoke(context, term, collector, seed1);
        // Only a 2-tuple is used: inserts go into the _consInsert_1 term and the second component
        // is the term the update runs on.
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          inserts1 = term.getSubterm(0);
          target1 = term.getSubterm(1);
          updateTarget1 = target1;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts1} );
          // A null update result moves on to the next attempt rather than failing.
          term = execute$Update_0_1.instance.invoke(context, updateTarget1, term);
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt from the original input, with collector lifted211.
    term = originalTerm;
    IStrategoTerm originalTerm2 = term;
    IStrategoTerm input2 = null;
    IStrategoTerm target2 = null;
    IStrategoTerm inserts2 = null;
    IStrategoTerm seed2 = null;
    IStrategoTerm attNames2 = null;
    IStrategoTerm updateTarget2 = null;
    input2 = term;
    if (object.value != null)
    { 
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      { 
        attNames2 = term;
        term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input2} );
        seed2 = term;
        term = attNames2;
        lifted211 collector = new lifted211();
        collector.u_657 = attUpdate;
        collector.v_657 = object;
        term = conveyor_1_1.instance.invoke(context, term, collector, seed2);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          inserts2 = term.getSubterm(0);
          target2 = term.getSubterm(1);
          updateTarget2 = target2;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts2} );
          term = execute$Update_0_1.instance.invoke(context, updateTarget2, term);
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Third attempt, with collector lifted218.
    term = originalTerm2;
    IStrategoTerm originalTerm3 = term;
    IStrategoTerm input3 = null;
    IStrategoTerm target3 = null;
    IStrategoTerm inserts3 = null;
    IStrategoTerm seed3 = null;
    IStrategoTerm attNames3 = null;
    IStrategoTerm updateTarget3 = null;
    input3 = term;
    if (object.value != null)
    { 
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      { 
        attNames3 = term;
        term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input3} );
        seed3 = term;
        term = attNames3;
        lifted218 collector = new lifted218();
        collector.u_657 = attUpdate;
        collector.v_657 = object;
        term = conveyor_1_1.instance.invoke(context, term, collector, seed3);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          inserts3 = term.getSubterm(0);
          target3 = term.getSubterm(1);
          updateTarget3 = target3;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts3} );
          term = execute$Update_0_1.instance.invoke(context, updateTarget3, term);
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Fourth attempt, with collector lifted221.
    term = originalTerm3;
    IStrategoTerm originalTerm4 = term;
    IStrategoTerm input4 = null;
    IStrategoTerm target4 = null;
    IStrategoTerm inserts4 = null;
    IStrategoTerm seed4 = null;
    IStrategoTerm attNames4 = null;
    IStrategoTerm updateTarget4 = null;
    input4 = term;
    if (object.value != null)
    { 
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      { 
        attNames4 = term;
        term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input4} );
        seed4 = term;
        term = attNames4;
        lifted221 collector = new lifted221();
        collector.u_657 = attUpdate;
        collector.v_657 = object;
        term = conveyor_1_1.instance.invoke(context, term, collector, seed4);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          inserts4 = term.getSubterm(0);
          target4 = term.getSubterm(1);
          updateTarget4 = target4;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{ inserts4} );
          term = execute$Update_0_1.instance.invoke(context, updateTarget4, term);
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Fifth and final attempt: each failure pops the frame and returns null.
    term = originalTerm4;
    IStrategoTerm input5 = null;
    IStrategoTerm target5 = null;
    IStrategoTerm inserts5 = null;
    IStrategoTerm seed5 = null;
    IStrategoTerm attNames5 = null;
    IStrategoTerm updateTarget5 = null;
    input5 = term;
    if (object.value == null)
    { 
      context.popOnFailure();
      return null;
    }
    term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    attNames5 = term;
    term = factory.makeTuple(new IStrategoTerm[]{ editor_2.constNil0, input5} );
    seed5 = term;
    term = attNames5;
    lifted224 collector = new lifted224();
    collector.u_657 = attUpdate;
    collector.v_657 = object;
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
    context.popOnSuccess();
    return term;
  }

}
