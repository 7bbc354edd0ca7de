/*
 * builds one SQL string from a subject term and an attribute term, passes it to the eSQL strategy,
 * and returns eSQL's result or null on failure. invoke first checks that the subject is a
 * constructor application with two arguments and that the attribute is an Att whose first subterm
 * is a Name. When either check fails, it reports the stack frame names through report_failure. The
 * subject, the attribute name and the attribute type then go through atts$To$String, make_set,
 * reset$Index and a map with lifted844. The mapped entries are joined with a separator and put
 * between fixed constants around the table name from get$Table$Name. Every exit pops the frame
 * pushed at entry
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  /**
   * shared instance; invoke keeps its working state in locals and references made per call
   */
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy eSQL, IStrategoTerm extraArg, IStrategoTerm attArg, IStrategoTerm extraArg2) 
  {
    ITermFactory factory = context.getFactory();
    // wrapping attArg in a reference lets lifted844 and the checks below read it as a bound
    // variable
    TermReference attRef = new TermReference(attArg);
    // pushes a frame name used in stack traces; each return below pops it with popOnSuccess or
    // popOnFailure
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm subject = null;
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    // firstArgRef and constructorRef start unbound, are filled by the shape check, and are later
    // shared with lifted844 and get$Table$Name
    TermReference firstArgRef = new TermReference();
    TermReference constructorRef = new TermReference();
    IStrategoTerm original = null;
    IStrategoTerm checked = null;
    IStrategoTerm attSet = null;
    // original and backup keep the input so it can be restored after the failure branches reassign
    // current
    original = current;
    IStrategoTerm backup = current;
    subject = current;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    fail:
    {
      shapeChecked:
      {
        // the subject must be a constructor application with exactly two arguments
        pushfail:
        {
          // constructorRef was just created, so this branch binds it to the subject's constructor
          if(constructorRef.value == null)
          {
            constructorRef.value = constructor;
          }
          else if(constructorRef.value != constructor && !constructorRef.value.match(constructor))
          {
            break pushfail;
          }
          
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
          // walks the argument list cell by cell: non-empty for the first argument, non-empty tail
          // for the second, empty rest. e.g. F(a, b) reaches break shapeChecked; F(a) or F(a, b,
          // c) fall through to the report
          if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
          {
            if(firstArgRef.value == null)
            {
              firstArgRef.value = ((IStrategoList)arguments).head();
            }
            else if(firstArgRef.value != ((IStrategoList)arguments).head() && !firstArgRef.value.match(((IStrategoList)arguments).head()))
            {
              break pushfail;
            }
            
            IStrategoTerm argumentsTail = ((IStrategoList)arguments).tail();
            if(argumentsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argumentsTail).isEmpty())
            {
              IStrategoTerm argumentsRest = ((IStrategoList)argumentsTail).tail();
              if(argumentsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argumentsRest).isEmpty())
              {
                break shapeChecked;
              }
            }
          }
        }
        // on a failed shape check the input is restored, traced and reported; the strategy fails
        // here only if report_failure returns null, otherwise execution continues past the check
        current = backup;
        TermReference traceRef = new TermReference();
        if(traceRef.value == null)
        {
          traceRef.value = current;
        }
        else if(traceRef.value != current && !traceRef.value.match(current))
        {
          break fail;
        }
        // the collected frame names become the term handed to report_failure, with lifted842
        // carrying the traced input as its message
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break fail;
        }
        lifted842 reportMessage = new lifted842();
        reportMessage.message = traceRef;
        current = report_failure_1_0.instance.invoke(context, current, reportMessage);
        if(current == null)
        {
          break fail;
        }
      }
      // both outcomes of the shape check resume with the original subject
      current = original;
      checked = original;
      IStrategoTerm attBackup = current;
      IStrategoTerm nameTerm;
      // the attribute must have the form Att(Name(name), type, _)
      if(attRef.value != null && (current = attRef.value).getTermType() == IStrategoTerm.APPL
          && editor.editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor()
          && (nameTerm = current.getSubterm(0)).getTermType() == IStrategoTerm.APPL
          && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        // attName is the term inside Name; attType is the second subterm of Att
        attName = nameTerm.getSubterm(0);
        attType = current.getSubterm(1);
      }
      else
      {
        // a malformed attribute gets the same trace-and-report handling, with lifted843 as message
        current = attBackup;
        TermReference attTraceRef = new TermReference();
        if(attTraceRef.value == null)
        {
          attTraceRef.value = current;
        }
        else if(attTraceRef.value != current && !attTraceRef.value.match(current))
        {
          break fail;
        }
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break fail;
        }
        lifted843 attReportMessage = new lifted843();
        attReportMessage.message = attTraceRef;
        current = report_failure_1_0.instance.invoke(context, current, attReportMessage);
        if(current == null)
        {
          break fail;
        }
      }
      current = checked;
      if(subject != null)
      {
        // atts$To$String runs on the subject with name and type as term arguments; make_set then
        // drops duplicate entries from its result
        current = atts$To$String_0_2.instance.invoke(context, subject, attName, attType);
        if(current != null)
        {
          current = make_set_0_0.instance.invoke(context, current);
          if(current != null)
          {
            attSet = current;
            // reset$Index is needed only to succeed; current is put back to attSet right after
            current = reset$Index_0_0.instance.invoke(context, current);
            if(current != null)
            {
              current = attSet;
              // lifted844 sees the first argument, the constructor and the attribute through the
              // shared references bound above
              lifted844 mapStrategy = new lifted844();
              mapStrategy.first = firstArgRef;
              mapStrategy.second = constructorRef;
              mapStrategy.index = attRef;
              current = map_1_0.instance.invoke(context, current, mapStrategy);
              if(current != null)
              {
                IStrategoTerm var_kv = current;
                // nothing to generate for an empty list
                if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
                {
                  current = editor.editor_2.const2;
                  context.popOnSuccess();
                  return current;
                }
                current = var_kv;
                IStrategoTerm kv = current;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                // separate_by puts const46 between neighbouring entries, so 3 entries become 5
                // before concat_strings joins them
                current = separate_by_0_1.instance.invoke(context, kv, editor.editor_2.const46);
                if(current != null)
                {
                  separated = current;
                  if(attRef.value != null)
                  {
                    // the table name is derived from the attribute and the subject's constructor,
                    // not from the subject term
                    current = get$Table$Name_0_1.instance.invoke(context, attRef.value, constructorRef.value);
                    if(current != null)
                    {
                      tableName = current;
                      current = separated;
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if(current != null)
                      {
                        // the final text concatenates const230, the table name, const75, const233,
                        // the joined entries and then the elements of constCons34, in that order
                        current = factory.makeListCons(editor.editor_2.const230, factory.makeListCons(tableName, factory.makeListCons(editor.editor_2.const75, factory.makeListCons(editor.editor_2.const233, factory.makeListCons(current, (IStrategoList)editor.editor_2.constCons34)))));
                        current = concat_strings_0_0.instance.invoke(context, current);
                        if(current != null)
                        {
                          // eSQL decides what happens with the finished string; its result is what
                          // gets returned
                          current = eSQL.invoke(context, current);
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
            }
          }
        }
      }
    }
    // every failed step ends here, popping the frame and returning null so callers see failure
    context.popOnFailure();
    return null;
  }

}
