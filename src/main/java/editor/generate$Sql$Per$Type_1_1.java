/*
 * generates SQL for one type from a pair (type, target) and returns what on$Type_2_2 produces on
 * the target, or null. The type must be a Type term whose first subterm is a Name. Its key type
 * name is the type's own name when the second subterm is None, and the inner name when that
 * subterm is a Name. Any other shape is reported through report_failure. The attributes are
 * filtered once with lifted831 and once with is$Plural$Att, and the first selection is mapped to
 * fields that become a column tuple. These results, eSQL and the target are shared through
 * references with lifted836, which on$Type_2_2 runs on the target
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * current must be a two-element tuple; termArg is passed to on$Type_2_2 unchanged
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy eSQL, IStrategoTerm termArg) 
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm atts = null;
    // the references act as bind-once variables: the first binding stores a value, later ones
    // succeed only if the new value matches, and several are shared with lifted strategies
    TermReference typeNameRef = new TermReference();
    IStrategoTerm attFields = null;
    TermReference filteredAttsRef = new TermReference();
    TermReference columnTupleRef = new TermReference();
    TermReference targetRef = new TermReference();
    TermReference pluralAttsRef = new TermReference();
    TermReference keyTypeNameRef = new TermReference();
    // savedType, savedType2 and savedType3 each hold the type term, so each stage restarts from it
    // after earlier steps reassign current
    IStrategoTerm type = null;
    IStrategoTerm savedType = null;
    IStrategoTerm savedType2 = null;
    IStrategoTerm savedType3 = null;
    fail:
    {
      // any other input, including a tuple of another size, fails without a report
      if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      {
        type = current.getSubterm(0);
        if(targetRef.value == null)
        {
          // targetRef is fresh, so the second tuple element is bound here
          targetRef.value = current.getSubterm(1);
        }
        else if(targetRef.value != current.getSubterm(1) && !targetRef.value.match(current.getSubterm(1)))
        {
          break fail;
        }
        current = type;
        savedType = type;
        IStrategoTerm typeBackup = current;
        IStrategoTerm typeBackup2 = current;
        typeMatched:
        {
          // Type(Name(name), None(), atts): the key type is the type itself
          noneKey:
          {
            // current is still the type here, so the first test always holds and the decision
            // rests on the constructor checks
            if((current == type || type.match(current)) && current.getTermType() == IStrategoTerm.APPL
                && editor.editor_2._consType_3 == ((IStrategoAppl)current).getConstructor())
            {
              IStrategoTerm nameTerm = current.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL
                  && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                // typeNameRef stays bound if this alternative fails later, and the second
                // alternative reads the same subterm, so its comparison succeeds
                if(typeNameRef.value == null)
                {
                  typeNameRef.value = nameTerm.getSubterm(0);
                }
                else if(typeNameRef.value != nameTerm.getSubterm(0) && !typeNameRef.value.match(nameTerm.getSubterm(0)))
                {
                  break noneKey;
                }
                IStrategoTerm keyTerm = current.getSubterm(1);
                if(keyTerm.getTermType() == IStrategoTerm.APPL
                    && editor.editor_2._consNone_0 == ((IStrategoAppl)keyTerm).getConstructor())
                {
                  // atts is set before the key check, so it may already be filled when this
                  // alternative is abandoned; the second alternative sets it again
                  atts = current.getSubterm(2);
                  if(typeNameRef.value != null)
                  {
                    // e.g. Type(Name(Item), None(), atts) gives the key type name Item
                    current = typeNameRef.value;
                    if(keyTypeNameRef.value == null)
                    {
                      keyTypeNameRef.value = current;
                      break typeMatched;
                    }
                    if(keyTypeNameRef.value == current || keyTypeNameRef.value.match(current))
                    {
                      break typeMatched;
                    }
                  }
                }
              }
            }
          }
          current = typeBackup2;
          // Type(Name(name), Name(key), atts)
          namedKey:
          {
            if((current == type || type.match(current)) && current.getTermType() == IStrategoTerm.APPL
                && editor.editor_2._consType_3 == ((IStrategoAppl)current).getConstructor())
            {
              IStrategoTerm nameTerm = current.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL
                  && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                if(typeNameRef.value == null)
                {
                  typeNameRef.value = nameTerm.getSubterm(0);
                }
                else if(typeNameRef.value != nameTerm.getSubterm(0) && !typeNameRef.value.match(nameTerm.getSubterm(0)))
                {
                  break namedKey;
                }
                IStrategoTerm keyTerm = current.getSubterm(1);
                if(keyTerm.getTermType() == IStrategoTerm.APPL
                    && editor.editor_2._consName_1 == ((IStrategoAppl)keyTerm).getConstructor())
                {
                  // e.g. Type(Name(A), Name(B), atts) gives the key type name B
                  if(keyTypeNameRef.value == null)
                  {
                    keyTypeNameRef.value = keyTerm.getSubterm(0);
                  }
                  else if(keyTypeNameRef.value != keyTerm.getSubterm(0) && !keyTypeNameRef.value.match(keyTerm.getSubterm(0)))
                  {
                    break namedKey;
                  }
                  atts = current.getSubterm(2);
                  break typeMatched;
                }
              }
            }
          }
          // when neither alternative matched, the type is traced and reported with lifted830; the
          // strategy fails here only if report_failure returns null
          current = typeBackup;
          TermReference traceRef = new TermReference();
          if(traceRef.value == null)
          {
            traceRef.value = current;
          }
          else if(traceRef.value != current && !traceRef.value.match(current))
          {
            break fail;
          }
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null)
          {
            break fail;
          }
          lifted830 reportMessage = new lifted830();
          reportMessage.l_402 = traceRef;
          current = report_failure_1_0.instance.invoke(context, current, reportMessage);
          if(current == null)
          {
            break fail;
          }
        }
        current = savedType;
        savedType2 = savedType;
        IStrategoTerm typeBackup3 = current;
        attsDone:
        {
          attsFailed:
          {
            if(atts != null)
            {
              // filter keeps lifted831's results for the attributes it succeeds on and drops the
              // others
              current = filter_1_0.instance.invoke(context, atts, lifted831.instance);
              if(current != null)
              {
                if(filteredAttsRef.value == null)
                {
                  filteredAttsRef.value = current;
                }
                else if(filteredAttsRef.value != current && !filteredAttsRef.value.match(current))
                {
                  break attsFailed;
                }
                if(atts != null)
                {
                  // the second filter runs over the full atts again, not over the first selection,
                  // so one attribute can end up in both lists
                  current = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
                  if(current != null)
                  {
                    if(pluralAttsRef.value == null)
                    {
                      pluralAttsRef.value = current;
                    }
                    else if(pluralAttsRef.value != current && !pluralAttsRef.value.match(current))
                    {
                      break attsFailed;
                    }
                    if(filteredAttsRef.value != null)
                    {
                      current = filteredAttsRef.value;
                      // lifted833 maps each selected attribute using the type name shared through
                      // typeNameRef
                      lifted833 fieldStrategy = new lifted833();
                      fieldStrategy.b_402 = typeNameRef;
                      current = map_1_0.instance.invoke(context, current, fieldStrategy);
                      if(current != null)
                      {
                        attFields = current;
                        IStrategoList tail_0 = Term.checkListTail(attFields);
                        if(tail_0 != null)
                        {
                          // three constants lead the column tuple, e.g. fields f1, f2 give
                          // [const67, const108, const109, f1, f2] before
                          // make$Comma$Separated$Tuple joins them
                          current = factory.makeListCons(editor.editor_2.const67, factory.makeListCons(editor.editor_2.const108, factory.makeListCons(editor.editor_2.const109, tail_0)));
                          current = make$Comma$Separated$Tuple_0_0.instance.invoke(context, current);
                          if(current != null)
                          {
                            if(columnTupleRef.value == null)
                            {
                              columnTupleRef.value = current;
                              break attsDone;
                            }
                            if(columnTupleRef.value == current || columnTupleRef.value.match(current))
                            {
                              break attsDone;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // a failure anywhere in the attribute stage is reported with lifted834 about the type
          // term
          current = typeBackup3;
          TermReference attsTraceRef = new TermReference();
          if(attsTraceRef.value == null)
          {
            attsTraceRef.value = current;
          }
          else if(attsTraceRef.value != current && !attsTraceRef.value.match(current))
          {
            break fail;
          }
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null)
          {
            break fail;
          }
          lifted834 attsReportMessage = new lifted834();
          attsReportMessage.n_402 = attsTraceRef;
          current = report_failure_1_0.instance.invoke(context, current, attsReportMessage);
          if(current == null)
          {
            break fail;
          }
        }
        current = savedType2;
        savedType3 = savedType2;
        // type$Name and debug, with lifted835 as message, only have to succeed; current is
        // restored to the type afterwards
        current = type$Name_0_0.instance.invoke(context, current);
        if(current != null)
        {
          current = debug_1_0.instance.invoke(context, current, lifted835.instance);
          if(current != null)
          {
            current = savedType3;
            // keyTypeNameRef is bound by whichever type alternative matched; it is still null only
            // after a reported type failure, which ends the strategy here
            if((current == type || type.match(current)) && keyTypeNameRef.value != null)
            {
              current = factory.makeListCons(editor.editor_2.const111, factory.makeListCons(keyTypeNameRef.value, (IStrategoList)editor.editor_2.constNil0));
              current = concat_strings_0_0.instance.invoke(context, current);
              if(current != null && targetRef.value != null)
              {
                current = targetRef.value;
                // lifted836 receives eSQL and the collected references; on$Type_2_2 runs it on the
                // target, with _Fail as its second strategy and the type and termArg as terms
                lifted836 typeStrategy = new lifted836();
                typeStrategy.t_402 = eSQL;
                typeStrategy.e_402 = filteredAttsRef;
                typeStrategy.f_402 = columnTupleRef;
                typeStrategy.g_402 = targetRef;
                typeStrategy.h_402 = pluralAttsRef;
                typeStrategy.i_402 = keyTypeNameRef;
                current = on$Type_2_2.instance.invoke(context, current, typeStrategy, _Fail.instance, type, termArg);
                if(current != null)
                {
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
        }
      }
    }
    // each failed step ends here, popping the frame and returning null
    context.popOnFailure();
    return null;
  }

}
