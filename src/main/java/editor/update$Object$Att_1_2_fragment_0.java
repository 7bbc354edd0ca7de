/*
 * Supplies the fallback attempts for updating one object attribute, run by update$Object$Att_1_2
 * once its own attempt gives up. invoke makes up to four attempts, each restarting from the
 * original input with fresh string binders: derive constructor and object id, build id,
 * constructor and attribute strings, execute a _consDelete_1 update when condition succeeds, then
 * fetch and map the attribute values. The first attempt that obtains a mapped list returns it
 * paired with the updated term. The fourth attempt returns null at its first failure. All three
 * fields must be assigned before invoke runs.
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

/**
 * invoke reads the three fields but never reassigns them, so the caller's reference objects and
 * their bindings stay as the caller set them.
 */
final class update$Object$Att_1_2_fragment_0 extends Strategy 
{ 
  /**
   * The same TermReference object the caller created; an unbound value sends each constructor and
   * id lookup in every attempt to its reporting path.
   */
  TermReference object;
  /**
   * Feeds the attribute string and is passed to get$Atts_0_1 as it stands, even when its value is
   * null.
   */
  TermReference attName;
  /**
   * Tried on the input term in each attempt; its failure only skips the delete and never ends an
   * attempt.
   */
  Strategy condition;

  /**
   * Pushes and pops no context frame: the caller's frame is the one the frame-name primitive sees,
   * and the caller pops it after this returns.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    // Kept so every later attempt restarts from the same input; originalTerm2 and originalTerm3
    // below end up holding this same reference.
    IStrategoTerm originalTerm = term;
    IStrategoTerm objectId1 = null;
    IStrategoTerm constructor1 = null;
    TermReference idString1 = new TermReference();
    TermReference conString1 = new TermReference();
    // Each attempt allocates its own binders, so a string bound during a failed attempt cannot
    // cause a mismatch in the next one; this attempt's mapper receives these objects.
    TermReference attString1 = new TermReference();
    IStrategoTerm atts1 = null;
    IStrategoTerm input1 = null;
    IStrategoTerm afterConstructor1 = null;
    IStrategoTerm afterId1 = null;
    IStrategoTerm updated1 = null;
    IStrategoTerm resultUpdated1 = null;
    IStrategoTerm updatedCopy1 = null;
    input1 = term;
    IStrategoTerm beforeConstructor1 = term;
    l1:
    { 
      // An unbound object or a missing constructor name leads to the reporting branch.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      { 
        constructor1 = term;
      }
      else
      { 
        term = beforeConstructor1;
        // Created with no value, so the following check binds it to the current input, which the
        // report helper then receives.
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        // Lists the names of the frames on the context stack; null gives up this attempt and moves
        // on to the next.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted378 failure = new lifted378();
        failure.a_223 = failed;
        // A report that returns a term lets the attempt go on with constructor1 unset, so the
        // string block fails and reports again; a null report ends the attempt.
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      // Lookups restart from the input term; the report helpers' output is discarded.
      term = input1;
      afterConstructor1 = input1;
      IStrategoTerm beforeId1 = term;
      // Same pattern as the constructor lookup, with get$Object$Id_0_0 and the lifted380 report
      // helper.
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      { 
        objectId1 = term;
      }
      else
      { 
        term = beforeId1;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted380 failure = new lifted380();
        failure.c_223 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      term = afterConstructor1;
      afterId1 = afterConstructor1;
      IStrategoTerm beforeStrings1 = term;
      l2:
      { 
        l3:
        { 
          // Chains three string builds in order; any null result, unset input or binder mismatch
          // exits l3 to the report, while full success exits l2 past it.
          if (objectId1 != null)
          { 
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId1);
            if (term != null)
            { 
              if (idString1.value == null)
                idString1.value = term;
              else
                if (idString1.value != term && !idString1.value.match(term))
                  break l3;
              if (constructor1 != null)
              { 
                // The constructor name sits between editor_2.const49 and the tail
                // editor_2.constCons13 before concatenation, so for a constructor string C the
                // result is the text of const49, then C, then the texts in constCons13.
                term = factory.makeListCons(editor_2.const49, factory.makeListCons(constructor1, (IStrategoList)editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                { 
                  if (conString1.value == null)
                    conString1.value = term;
                  else
                    if (conString1.value != term && !conString1.value.match(term))
                      break l3;
                  if (attName.value != null)
                  { 
                    // The attribute string is built the same way from attName's value, so an
                    // unbound attName fails the whole string block.
                    term = factory.makeListCons(editor_2.const49, factory.makeListCons(attName.value, (IStrategoList)editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    { 
                      // On first binding the block is complete; leaving l2 skips the failure
                      // report.
                      if (attString1.value == null)
                      { 
                        attString1.value = term;
                        break l2;
                      }
                      if (attString1.value == term || attString1.value.match(term))
                        break l2;
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when the id, constructor or attribute string could not be built or did not match
        // its binder.
        term = beforeStrings1;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted381 failure = new lifted381();
        failure.f_223 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      term = afterId1;
      IStrategoTerm beforeCondition1 = term;
      IStrategoTerm conditionInput1 = null;
      conditionInput1 = term;
      // condition sees the input term; on failure the input is restored and the delete is skipped.
      term = condition.invoke(context, term);
      if (term == null)
      { 
        term = beforeCondition1;
      }
      else
      { 
        term = conditionInput1;
        IStrategoTerm deleteTarget1 = null;
        deleteTarget1 = term;
        // With any string still unbound no delete term can be built, and the attempt is dropped.
        if (idString1.value == null || conString1.value == null || attString1.value == null)
          break l1;
        // _consDelete_1 wraps a one-element list holding the list of id, constructor and attribute
        // strings ended by editor_2.constNil0.
        term = factory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{ factory.makeListCons(factory.makeListCons(idString1.value, factory.makeListCons(conString1.value, factory.makeListCons(attString1.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)} );
        // Runs the delete against the condition's input; null ends the attempt, otherwise the
        // output becomes the updated term paired below.
        term = execute$Update_0_1.instance.invoke(context, deleteTarget1, term);
        if (term == null)
          break l1;
      }
      updated1 = term;
      IStrategoTerm beforeAtts1 = term;
      l4:
      { 
        if (object.value != null)
        { 
          // Fetches the values for attName and maps lifted383 over them with this attempt's three
          // binders; map_1_0 fails if the mapper fails on any element.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          { 
            lifted383 mapper = new lifted383();
            mapper.p_222 = idString1;
            mapper.r_222 = conString1;
            mapper.s_222 = attString1;
            term = map_1_0.instance.invoke(context, term, mapper);
            if (term != null)
            { 
              atts1 = term;
              break l4;
            }
          }
        }
        // Lookup or mapping failed: the report starts from the updated term, and if it returns a
        // term atts1 stays null and the attempt still falls through.
        term = beforeAtts1;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted384 failure = new lifted384();
        failure.i_223 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l1;
      }
      term = updated1;
      updatedCopy1 = updated1;
      resultUpdated1 = term;
      term = updatedCopy1;
      // Only a mapped list makes the attempt succeed; the second component is the updated term,
      // not any report output.
      if (atts1 != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ atts1, resultUpdated1} );
        return term;
      }
    }
    // Second attempt: the same steps from the original input, with fresh binders and its own
    // lifted helper classes.
    term = originalTerm;
    IStrategoTerm originalTerm2 = term;
    IStrategoTerm objectId2 = null;
    IStrategoTerm constructor2 = null;
    TermReference idString2 = new TermReference();
    TermReference conString2 = new TermReference();
    TermReference attString2 = new TermReference();
    IStrategoTerm atts2 = null;
    IStrategoTerm input2 = null;
    IStrategoTerm afterConstructor2 = null;
    IStrategoTerm afterId2 = null;
    IStrategoTerm updated2 = null;
    IStrategoTerm resultUpdated2 = null;
    IStrategoTerm updatedCopy2 = null;
    input2 = term;
    IStrategoTerm beforeConstructor2 = term;
    // Any failure inside this block leaves through l5 to the third attempt.
    l5:
    { 
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      { 
        constructor2 = term;
      }
      else
      { 
        term = beforeConstructor2;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l5;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l5;
        lifted422 failure = new lifted422();
        failure.z_220 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l5;
      }
      term = input2;
      afterConstructor2 = input2;
      IStrategoTerm beforeId2 = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      { 
        objectId2 = term;
      }
      else
      { 
        term = beforeId2;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l5;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l5;
        lifted423 failure = new lifted423();
        failure.b_221 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l5;
      }
      term = afterConstructor2;
      afterId2 = afterConstructor2;
      IStrategoTerm beforeStrings2 = term;
      l6:
      { 
        l7:
        { 
          if (objectId2 != null)
          { 
            // The id, constructor and attribute strings are rebuilt into idString2, conString2 and
            // attString2.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId2);
            if (term != null)
            { 
              if (idString2.value == null)
                idString2.value = term;
              else
                if (idString2.value != term && !idString2.value.match(term))
                  break l7;
              if (constructor2 != null)
              { 
                term = factory.makeListCons(editor_2.const49, factory.makeListCons(constructor2, (IStrategoList)editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                { 
                  if (conString2.value == null)
                    conString2.value = term;
                  else
                    if (conString2.value != term && !conString2.value.match(term))
                      break l7;
                  if (attName.value != null)
                  { 
                    term = factory.makeListCons(editor_2.const49, factory.makeListCons(attName.value, (IStrategoList)editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    { 
                      if (attString2.value == null)
                      { 
                        attString2.value = term;
                        break l6;
                      }
                      if (attString2.value == term || attString2.value.match(term))
                        break l6;
                    }
                  }
                }
              }
            }
          }
        }
        term = beforeStrings2;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l5;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l5;
        lifted424 failure = new lifted424();
        failure.e_221 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l5;
      }
      term = afterId2;
      IStrategoTerm beforeCondition2 = term;
      IStrategoTerm conditionInput2 = null;
      conditionInput2 = term;
      // Condition and delete work as in the first attempt, using this attempt's strings.
      term = condition.invoke(context, term);
      if (term == null)
      { 
        term = beforeCondition2;
      }
      else
      { 
        term = conditionInput2;
        IStrategoTerm deleteTarget2 = null;
        deleteTarget2 = term;
        if (idString2.value == null || conString2.value == null || attString2.value == null)
          break l5;
        term = factory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{ factory.makeListCons(factory.makeListCons(idString2.value, factory.makeListCons(conString2.value, factory.makeListCons(attString2.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)} );
        term = execute$Update_0_1.instance.invoke(context, deleteTarget2, term);
        if (term == null)
          break l5;
      }
      updated2 = term;
      IStrategoTerm beforeAtts2 = term;
      l8:
      { 
        if (object.value != null)
        { 
          // Mapping uses lifted425 with the second set of binders.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          { 
            lifted425 mapper = new lifted425();
            mapper.t_220 = idString2;
            mapper.u_220 = conString2;
            mapper.v_220 = attString2;
            term = map_1_0.instance.invoke(context, term, mapper);
            if (term != null)
            { 
              atts2 = term;
              break l8;
            }
          }
        }
        term = beforeAtts2;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l5;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l5;
        lifted426 failure = new lifted426();
        failure.j_221 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l5;
      }
      term = updated2;
      updatedCopy2 = updated2;
      resultUpdated2 = term;
      term = updatedCopy2;
      // Returns the pair as soon as the second attempt has mapped the attribute values.
      if (atts2 != null)
      { 
        term = factory.makeTuple(new IStrategoTerm[]{ atts2, resultUpdated2} );
        return term;
      }
    }
    // Third attempt, again from the original input; failures leave through l9 to the last attempt.
    term = originalTerm2;
    IStrategoTerm originalTerm3 = term;
    IStrategoTerm objectId3 = null;
    IStrategoTerm constructor3 = null;
    TermReference idString3 = new TermReference();
    TermReference conString3 = new TermReference();
    TermReference attString3 = new TermReference();
    IStrategoTerm atts3 = null;
    IStrategoTerm input3 = null;
    IStrategoTerm afterConstructor3 = null;
    IStrategoTerm afterId3 = null;
    IStrategoTerm updated3 = null;
    IStrategoTerm resultUpdated3 = null;
    IStrategoTerm updatedCopy3 = null;
    input3 = term;
    IStrategoTerm beforeConstructor3 = term;
    l9:
    { 
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      { 
        constructor3 = term;
      }
      else
      { 
        term = beforeConstructor3;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l9;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l9;
        lifted427 failure = new lifted427();
        failure.v_218 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l9;
      }
      term = input3;
      afterConstructor3 = input3;
      IStrategoTerm beforeId3 = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      { 
        objectId3 = term;
      }
      else
      { 
        term = beforeId3;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l9;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l9;
        lifted428 failure = new lifted428();
        failure.z_218 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l9;
      }
      term = afterConstructor3;
      afterId3 = afterConstructor3;
      IStrategoTerm beforeStrings3 = term;
      l10:
      { 
        l11:
        { 
          if (objectId3 != null)
          { 
            // Strings are rebuilt into the third set of binders.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId3);
            if (term != null)
            { 
              if (idString3.value == null)
                idString3.value = term;
              else
                if (idString3.value != term && !idString3.value.match(term))
                  break l11;
              if (constructor3 != null)
              { 
                term = factory.makeListCons(editor_2.const49, factory.makeListCons(constructor3, (IStrategoList)editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                { 
                  if (conString3.value == null)
                    conString3.value = term;
                  else
                    if (conString3.value != term && !conString3.value.match(term))
                      break l11;
                  if (attName.value != null)
                  { 
                    term = factory.makeListCons(editor_2.const49, factory.makeListCons(attName.value, (IStrategoList)editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    { 
                      if (attString3.value == null)
                      { 
                        attString3.value = term;
                        break l10;
                      }
                      if (attString3.value == term || attString3.value.match(term))
                        break l10;
                    }
                  }
                }
              }
            }
          }
        }
        term = beforeStrings3;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l9;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l9;
        lifted429 failure = new lifted429();
        failure.c_219 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l9;
      }
      term = afterId3;
      IStrategoTerm beforeCondition3 = term;
      IStrategoTerm conditionInput3 = null;
      conditionInput3 = term;
      term = condition.invoke(context, term);
      if (term == null)
      { 
        term = beforeCondition3;
      }
      else
      { 
        term = conditionInput3;
        IStrategoTerm deleteTarget3 = null;
        deleteTarget3 = term;
        if (idString3.value == null || conString3.value == null || attString3.value == null)
          break l9;
        // The delete term has the same shape as before, built from idString3, conString3 and
        // attString3.
        term = factory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{ factory.makeListCons(factory.makeListCons(idString3.value, factory.makeListCons(conString3.value, factory.makeListCons(attString3.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)} );
        term = execute$Update_0_1.instance.invoke(context, deleteTarget3, term);
        if (term == null)
          break l9;
      }
      updated3 = term;
      IStrategoTerm beforeAtts3 = term;
      l12:
      { 
        if (object.value != null)
        { 
          // Mapping uses lifted430 with the third set of binders.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          { 
            lifted430 mapper = new lifted430();
            mapper.y_217 = idString3;
            mapper.d_218 = conString3;
            mapper.g_218 = attString3;
            term = map_1_0.instance.invoke(context, term, mapper);
            if (term != null)
            { 
              atts3 = term;
              break l12;
            }
          }
        }
        term = beforeAtts3;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
          if (failed.value != term && !failed.value.match(term))
            break l9;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l9;
        lifted431 failure = new lifted431();
        failure.j_219 = failed;
        term = report_failure_1_0.instance.invoke(context, term, failure);
        if (term == null)
          break l9;
      }
      term = updated3;
      updatedCopy3 = updated3;
      resultUpdated3 = term;
      term = updatedCopy3;
      if (atts3 != null)
      { 
        // Third attempt succeeded; its pair is the result.
        term = factory.makeTuple(new IStrategoTerm[]{ atts3, resultUpdated3} );
        return term;
      }
    }
    // Last attempt: with no further fallback, every failure returns null directly, and the caller
    // then pops its frame as a failure.
    term = originalTerm3;
    IStrategoTerm objectId4 = null;
    IStrategoTerm constructor4 = null;
    TermReference idString4 = new TermReference();
    TermReference conString4 = new TermReference();
    TermReference attString4 = new TermReference();
    IStrategoTerm atts4 = null;
    IStrategoTerm input4 = null;
    IStrategoTerm afterConstructor4 = null;
    IStrategoTerm afterId4 = null;
    IStrategoTerm updated4 = null;
    IStrategoTerm resultUpdated4 = null;
    IStrategoTerm updatedCopy4 = null;
    input4 = term;
    IStrategoTerm beforeConstructor4 = term;
    if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
    { 
      constructor4 = term;
    }
    else
    { 
      // A constructor failure is still reported first; only a failed frame lookup or report ends
      // the call here.
      term = beforeConstructor4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else
        if (failed.value != term && !failed.value.match(term))
          return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      lifted432 failure = new lifted432();
      failure.m_215 = failed;
      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        return null;
    }
    term = input4;
    afterConstructor4 = input4;
    IStrategoTerm beforeId4 = term;
    // Same id lookup; a failed or rejected report returns null.
    if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
    { 
      objectId4 = term;
    }
    else
    { 
      term = beforeId4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else
        if (failed.value != term && !failed.value.match(term))
          return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      lifted433 failure = new lifted433();
      failure.p_215 = failed;
      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        return null;
    }
    term = afterConstructor4;
    afterId4 = afterConstructor4;
    IStrategoTerm beforeStrings4 = term;
    l13:
    { 
      l14:
      { 
        // A string that cannot be built or matched still goes to the report below rather than
        // returning at once.
        if (objectId4 != null)
        { 
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId4);
          if (term != null)
          { 
            if (idString4.value == null)
              idString4.value = term;
            else
              if (idString4.value != term && !idString4.value.match(term))
                break l14;
            if (constructor4 != null)
            { 
              term = factory.makeListCons(editor_2.const49, factory.makeListCons(constructor4, (IStrategoList)editor_2.constCons13));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              { 
                if (conString4.value == null)
                  conString4.value = term;
                else
                  if (conString4.value != term && !conString4.value.match(term))
                    break l14;
                if (attName.value != null)
                { 
                  term = factory.makeListCons(editor_2.const49, factory.makeListCons(attName.value, (IStrategoList)editor_2.constCons13));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { 
                    if (attString4.value == null)
                    { 
                      attString4.value = term;
                      break l13;
                    }
                    if (attString4.value == term || attString4.value.match(term))
                      break l13;
                  }
                }
              }
            }
          }
        }
      }
      term = beforeStrings4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else
        if (failed.value != term && !failed.value.match(term))
          return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      lifted434 failure = new lifted434();
      failure.s_215 = failed;
      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        return null;
    }
    term = afterId4;
    IStrategoTerm beforeCondition4 = term;
    IStrategoTerm conditionInput4 = null;
    conditionInput4 = term;
    // The delete stays optional: a failing condition keeps the input as the updated term.
    term = condition.invoke(context, term);
    if (term == null)
    { 
      term = beforeCondition4;
    }
    else
    { 
      term = conditionInput4;
      IStrategoTerm deleteTarget4 = null;
      deleteTarget4 = term;
      // Returns null when a string is unbound, because the delete term cannot be built.
      if (idString4.value == null || conString4.value == null || attString4.value == null)
        return null;
      term = factory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{ factory.makeListCons(factory.makeListCons(idString4.value, factory.makeListCons(conString4.value, factory.makeListCons(attString4.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)} );
      term = execute$Update_0_1.instance.invoke(context, deleteTarget4, term);
      if (term == null)
        return null;
    }
    updated4 = term;
    IStrategoTerm beforeAtts4 = term;
    l15:
    { 
      if (object.value != null)
      { 
        // Mapping uses lifted435 with the fourth set of binders.
        term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
        if (term != null)
        { 
          lifted435 mapper = new lifted435();
          mapper.g_215 = idString4;
          mapper.h_215 = conString4;
          mapper.i_215 = attString4;
          term = map_1_0.instance.invoke(context, term, mapper);
          if (term != null)
          { 
            atts4 = term;
            break l15;
          }
        }
      }
      term = beforeAtts4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else
        if (failed.value != term && !failed.value.match(term))
          return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      lifted436 failure = new lifted436();
      failure.v_215 = failed;
      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        return null;
    }
    term = updated4;
    updatedCopy4 = updated4;
    resultUpdated4 = term;
    term = updatedCopy4;
    // When the attribute lookup failed but its report returned a term, atts4 is unset and the
    // method ends with null below.
    if (atts4 != null)
    { 
      term = factory.makeTuple(new IStrategoTerm[]{ atts4, resultUpdated4} );
      return term;
    }
    return null;
  }

}
