/*
 * Updates one attribute of an object term and returns a pair: the mapped attribute values and the
 * input term after an optional delete. It derives a constructor name and an object id from the
 * object, then builds id, constructor and attribute strings. When the caller's condition succeeds
 * on the input, it executes a _consDelete_1 term made from those strings. It then fetches the
 * attribute's values with get$Atts_0_1 and maps them with a helper that shares the three string
 * references. Lookup failures go through report_failure_1_0; if a report fails or the delete
 * cannot run, update$Object$Att_1_2_fragment_0 reruns the sequence up to four more times.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class update$Object$Att_1_2 extends Strategy 
{ 
  public static update$Object$Att_1_2 instance = new update$Object$Att_1_2();

  /**
   * Returns the pair of mapped attribute values and updated input, or null when this attempt and
   * every fallback attempt fail. condition is tried on the input term. ref_object supplies the
   * constructor and id. ref_attName names the attribute to stringify and fetch.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy condition, IStrategoTerm ref_object, IStrategoTerm ref_attName)
  { 
    ITermFactory factory = context.getFactory();
    // Wrapped so the same reference objects can be handed to the fragment at the end; a null
    // argument leaves a reference unbound, which sends every lookup below to its failure path.
    TermReference object = new TermReference(ref_object);
    TermReference attName = new TermReference(ref_attName);
    // The pushed frame is what the frame-name primitive below lists; each return path pops it
    // once, with popOnSuccess or popOnFailure.
    context.push("updateObjectAtt_1_2");
    IStrategoTerm originalTerm = term;
    IStrategoTerm objectId = null;
    IStrategoTerm constructor = null;
    // Binders are set on first assignment and afterwards accept only a matching term; the mapper
    // further down receives these same objects, so it sees the strings built here.
    TermReference idString = new TermReference();
    TermReference conString = new TermReference();
    TermReference attString = new TermReference();
    IStrategoTerm atts = null;
    IStrategoTerm input = null;
    IStrategoTerm afterConstructor = null;
    IStrategoTerm afterId = null;
    IStrategoTerm updated = null;
    IStrategoTerm resultUpdated = null;
    IStrategoTerm updatedCopy = null;
    input = term;
    IStrategoTerm beforeConstructor = term;
    l1:
    { 
      // Takes the reporting branch when the object reference is unbound or get_constructor_0_0
      // yields no constructor name.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      { 
        constructor = term;
      }
      else
      { 
        // report the failing frames on the stack
        term = beforeConstructor;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        // A null list of frame names abandons this attempt and jumps to the fragment fallback.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted348 failure = new lifted348();
        failure.d_225 = failed;
        // If the report returns a term, execution continues with constructor still null, so the
        // string block below fails and reports again; a null report abandons the attempt.
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      // Every lookup restarts from the original input, so whatever the report helpers returned
      // never reaches later steps.
      term = input;
      afterConstructor = input;
      IStrategoTerm beforeId = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      { 
        objectId = term;
      }
      else
      { 
        term = beforeId;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted350 failure = new lifted350();
        failure.g_225 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      term = afterConstructor;
      afterId = afterConstructor;
      IStrategoTerm beforeStrings = term;
      l2:
      { 
        l3:
        { 
          // Builds the id string with string$To$S$Q$L$String_0_0, then the constructor and
          // attribute strings, each by placing the value between editor_2.const49 and the tail
          // editor_2.constCons13 and joining with concat_strings_0_0. A missing value, null result
          // or binder mismatch leaves through l3 to the report.
          if (objectId != null)
          { 
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId);
            if (term != null)
            { 
              if (idString.value == null)
                idString.value = term;
              else
                if (idString.value != term && !idString.value.match(term))
                  break l3;
              if (constructor != null)
              { 
                term = factory.makeListCons(editor_2.const49, factory.makeListCons(constructor, (IStrategoList)editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                { 
                  if (conString.value == null)
                    conString.value = term;
                  else
                    if (conString.value != term && !conString.value.match(term))
                      break l3;
                  if (attName.value != null)
                  { 
                    term = factory.makeListCons(editor_2.const49, factory.makeListCons(attName.value, (IStrategoList)editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    { 
                      if (attString.value == null)
                      { 
                        attString.value = term;
                        // Binding the last string finishes the block; leaving l2 skips the failure
                        // report.
                        break l2;
                      }
                      if (attString.value == term || attString.value.match(term))
                        break l2;
                    }
                  }
                }
              }
            }
          }
        }
        term = beforeStrings;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted351 failure = new lifted351();
        failure.i_225 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      term = afterId;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;
      // delete the old attribute value when the condition holds
      term = condition.invoke(context, term);
      // A failing condition is not an error: the input is restored and no delete runs.
      if (term == null)
      { 
        term = beforeCondition;
      }
      else
      { 
        term = conditionInput;
        IStrategoTerm deleteTarget = null;
        deleteTarget = term;
        // The strings are unbound only when a lookup failed and its report succeeded; without them
        // no delete can be built, so this attempt gives way to the fragment.
        if (idString.value == null || conString.value == null || attString.value == null)
          break l1;
        // _consDelete_1 is applied to a one-element list whose element is the list of id,
        // constructor and attribute strings ended by editor_2.constNil0.
        term = factory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{ factory.makeListCons(factory.makeListCons(idString.value, factory.makeListCons(conString.value, factory.makeListCons(attString.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)} );
        // Runs against the condition's input, not its output; the result becomes the second tuple
        // component.
        term = execute$Update_0_1.instance.invoke(context, deleteTarget, term);
        if (term == null)
          break l1;
      }
      updated = term;
      IStrategoTerm beforeAtts = term;
      l4:
      { 
        if (object.value != null)
        { 
          // map_1_0 applies lifted376, which holds the three binders, to each fetched value and
          // fails if any single element fails.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          { 
            lifted376 mapper = new lifted376();
            mapper.x_224 = idString;
            mapper.y_224 = conString;
            mapper.z_224 = attString;
            term = map_1_0.instance.invoke(context, term, mapper);
            if (term != null)
            { 
              atts = term;
              break l4;
            }
          }
        }
        term = beforeAtts;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted377 failure = new lifted377();
        failure.l_225 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      term = updated;
      updatedCopy = updated;
      resultUpdated = term;
      term = updatedCopy;
      // atts is null only when the attribute lookup failed but its report returned a term; that
      // case falls to the fragment instead of returning.
      if (atts != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ atts, resultUpdated} );
        context.popOnSuccess();
        return term;
      }
    }
    // fall back to the remaining alternatives
    term = originalTerm;
    // The fragment receives the same condition and reference objects and restarts from the
    // original term; its result, or null, becomes this strategy's result.
    update$Object$Att_1_2_fragment_0 fragment = new update$Object$Att_1_2_fragment_0();
    fragment.condition = condition;
    fragment.object = object;
    fragment.attName = attName;
    term = fragment.invoke(context, term);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
