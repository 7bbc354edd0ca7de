/*
 * Translates a Transformation term into SQL text by trying four rules in order, with the model
 * passed as a term argument. The first rule returns const2 when the model locates the transformed
 * name as an AbstractType. The second rule takes an added type with no supertype, prepends three
 * standard attributes and passes it to the schema generator. The third takes an added type with a
 * supertype and builds statements for the table of its ultimate supertype. The fourth builds a
 * string from the table name of a removed Type. Each rule restores the input before the next one
 * runs, and input that no rule handles goes to a fragment strategy that shares the same model
 * reference.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stratego strategy with one term argument, used through the shared singleton in instance.
 */
@SuppressWarnings("all") public class mmt2sql_0_1 extends Strategy 
{ 
public static mmt2sql_0_1 instance = new mmt2sql_0_1();

/**
 * Returns the translated term, or null after popOnFailure when the fragment fails too. The frame
 * pushed below is popped exactly once on each return path.
 */
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refModel)
{
  final ITermFactory termFactory = context.getFactory();
  // The model is wrapped in a TermReference so that the lifted closures and the fragment read the
  // same binding. When model.value is null, every rule that looks up the model is skipped.
  final TermReference model = new TermReference(refModel);
  final String sourceName = "mmt2sql_0_1";
  context.push(sourceName);
  IStrategoTerm originalTerm = term;
  // cons is null for lists, strings and other non-application terms, so both Transformation checks
  // below skip them.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

  if(cons == editor_2._consTransformation_3)
  {
    IStrategoTerm name = null;
    name = term.getSubterm(0);
    if(model.value != null)
    {
      // get$Location_0_1 takes the model as its current term and the name as its argument. The
      // rule fires only when the lookup yields an AbstractType application.
      term = get$Location_0_1.instance.invoke(context, model.value, name);
      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
      {
        term = editor_2.const2;
        context.popOnSuccess();
        return term;
      }
    }
    // The lookup overwrote term, so the input is restored for the next rule.
    term = originalTerm;
  }
  if(cons == editor_2._consTransformation_3)
  {
    IStrategoTerm typeName = null;
    IStrategoTerm atts = null;
    IStrategoTerm schema = null;
    IStrategoTerm matched = null;
    IStrategoTerm change = term.getSubterm(1);
    // Any mismatch, or a failed report, leaves this block and falls through to the next rule with
    // the original term.
    noSchema: 
    { 
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm addedType = change.getSubterm(0);
        if(addedType.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)addedType).getConstructor())
        {
          typeName = addedType.getSubterm(0);
          IStrategoTerm superType = addedType.getSubterm(1);
          // Only a None supertype is handled here; a Some supertype goes to the third rule.
          if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
          {
            atts = addedType.getSubterm(2);
            matched = term;
            IStrategoTerm beforeSchema = term;
            // checkListTail gives null when atts is not a list, which skips schema generation and
            // goes straight to the failure report.
            IStrategoList attList = Term.checkListTail(atts);
            schemaDone: 
            {
              if(attList != null)
              {
                // prepend the three standard attributes to the declared ones
                term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm []{typeName, editor_2.constNone0, termFactory.makeListCons(editor_2.constAtt2, termFactory.makeListCons(editor_2.constAtt1, termFactory.makeListCons(editor_2.constAtt0, attList)))});
                // The widened Type is the current term and the model is the argument; a null
                // model.value is passed on unchanged.
                term = m3$Component2schema_0_1.instance.invoke(context, term, model.value);
                if(term != null)
                {
                  schema = term;
                  break schemaDone;
                }
              }
              // Schema generation failed, so the matched term is reported with const268 and the
              // stack frame names. If the report itself fails, the rule is abandoned.
              term = beforeSchema;
              IStrategoTerm failed = null;
              IStrategoTerm frames = null;
              IStrategoTerm reported = null;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break noSchema;
              frames = term;
              reported = failed;
              // Even when the report succeeds, schema stays null, so the check below fails and the
              // next rule is tried.
              term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const268, frames);
              if(term == null)
                break noSchema;
            }
            term = matched;
            if(schema != null)
            {
              term = schema;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = originalTerm;
  }
  // Third rule: an Addition of a Type whose supertype is Some(Name(n)). beforeAddition is the term
  // that the fourth rule starts from.
  IStrategoTerm beforeAddition = term;
  IStrategoTerm addedTypeName = null;
  // These bindings are TermReferences so that the lifted closures built below can read them. Both
  // start unbound.
  final TermReference addedType = new TermReference();
  final TermReference tableName = new TermReference();
  IStrategoTerm attResults = null;
  IStrategoTerm columns = null;
  IStrategoTerm parts = null;
  IStrategoTerm matchedAddition = null;
  IStrategoTerm statements = null;

  noAddition: 
  { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm added = change.getSubterm(0);
        // addedType is fresh at this point, so this step binds the added term. The match
        // comparison applies only to a reference that is already bound.
        if(addedType.value == null)
          addedType.value = added;
        else if(addedType.value != added && !addedType.value.match(added))
          break noAddition;
        if(added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor())
        {
          IStrategoTerm superType = added.getSubterm(1);
          if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
          {
            IStrategoTerm superName = superType.getSubterm(0);
            if(superName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superName).getConstructor())
            {
              // n is the supertype name used for the model lookups below, not the name of the
              // added type.
              addedTypeName = superName.getSubterm(0);
              matchedAddition = term;
              IStrategoTerm beforeParts = term;
              partsDone: 
              {
                partsFailed: 
                {
                  if(model.value != null)
                  {
                    // The chain runs from the supertype's Type in the model, to its ultimate
                    // supertype, to that type's table name, with the model passed at each step. A
                    // null at any step skips to the report.
                    term = get$Type_0_1.instance.invoke(context, model.value, addedTypeName);
                    if(term != null)
                    {
                      term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, model.value);
                      if(term != null)
                      {
                        term = table$Name_0_1.instance.invoke(context, term, model.value);
                        if(term != null)
                        {
                          if(tableName.value == null)
                            tableName.value = term;
                          else if(tableName.value != term && !tableName.value.match(term))
                            break partsFailed;
                          if(addedType.value != null)
                          {
                            // The attributes are read from the added type itself; the supertype
                            // contributes only the table name.
                            term = type$Atts_0_0.instance.invoke(context, addedType.value);
                            if(term != null)
                            {
                              // The mapper reads the model and the added type through their
                              // references, so it sees the bindings made above.
                              lifted917 attMapper = new lifted917();
                              attMapper.u_663 = model;
                              attMapper.h_465 = addedType;
                              term = map_1_0.instance.invoke(context, term, attMapper);
                              if(term != null)
                              {
                                attResults = term;
                                // attResults is used twice: once filtered through lifted918 and
                                // mapped with the table name into columns, and once mapped with
                                // snd_0_0 and flattened.
                                term = filter_1_0.instance.invoke(context, term, lifted918.instance);
                                if(term != null)
                                {
                                  lifted919 columnMapper = new lifted919();
                                  columnMapper.i_465 = tableName;
                                  term = map_1_0.instance.invoke(context, term, columnMapper);
                                  if(term != null)
                                  {
                                    columns = term;
                                    term = map_1_0.instance.invoke(context, attResults, snd_0_0.instance);
                                    if(term != null)
                                    {
                                      term = concat_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        // Builds the list [columns, flattened] and concatenates
                                        // it, so the column entries come first. For example,
                                        // columns [c1, c2] and others [s1] give [c1, c2, s1].
                                        term = termFactory.makeListCons(columns, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                                        term = concat_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          parts = term;
                                          break partsDone;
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
                }
                // The parts could not be built, so the matched term is reported with const268. The
                // rule then ends, because parts is still null.
                term = beforeParts;
                IStrategoTerm failed = null;
                IStrategoTerm frames = null;
                IStrategoTerm reported = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                  break noAddition;
                frames = term;
                reported = failed;
                term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const268, frames);
                if(term == null)
                  break noAddition;
              }
              term = matchedAddition;
              if(parts != null)
              {
                statements = parts;
                // The statements go with const4 to interleave_0_1, and concat_strings_0_0 joins
                // the result into the single returned string.
                term = interleave_0_1.instance.invoke(context, statements, editor_2.const4);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  // Steps that failed may have left term changed, so the input saved before the third rule is
  // restored.
  term = beforeAddition;
  IStrategoTerm beforeRemoval = term;
  IStrategoTerm removedName = null;
  IStrategoTerm location = null;
  IStrategoTerm pattern = null;
  IStrategoTerm tableString = null;
  IStrategoTerm replaceInput = null;

  noRemoval: 
  { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      removedName = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // A removal needs the model to locate the name; when model.value is null the rule is
      // skipped.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && model.value != null)
      {
        term = get$Location_0_1.instance.invoke(context, model.value, removedName);
        if(term != null)
        {
          location = term;
          // Only a name located as a Type has a table; any other location falls through to the
          // fragment.
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
          {
            term = table$Name_0_1.instance.invoke(context, location, model.value);
            if(term != null)
            {
              // turn the table name into a string, trying each conversion in turn
              IStrategoTerm beforeConcat = term;
              // Each conversion is tried on the table name as it came from table$Name_0_1: a list
              // of strings is joined, a string is accepted as it is, and numbers become text.
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = beforeConcat;
                IStrategoTerm beforeIsString = term;
                term = is_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = beforeIsString;
                  IStrategoTerm beforeIntToString = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeIntToString;
                    IStrategoTerm beforeRealToString = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = beforeRealToString;
                      IStrategoTerm failed = null;
                      IStrategoTerm frames = null;
                      IStrategoTerm callers = null;
                      failed = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      // If the frame list is missing or empty, the rule is abandoned. Otherwise
                      // tail drops the first frame, so the report lists only the callers.
                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        break noRemoval;
                      frames = ((IStrategoList)term).tail();
                      callers = frames;
                      // A successful report leaves its result in term, and that result is used
                      // below as the table string.
                      term = report_failure_0_2.instance.invoke(context, callers, editor_2.const269, failed);
                      if(term == null)
                        break noRemoval;
                    }
                  }
                }
              }
              tableString = term;
              pattern = editor_2.const4;
              replaceInput = tableString;
              // string_replace_0_2 replaces each occurrence of const4 in the table string with
              // const273.
              term = string_replace_0_2.instance.invoke(context, replaceInput, pattern, editor_2.const273);
              if(term != null)
              {
                // The replaced name is placed after const275 and before the elements of
                // constCons47, and the list is joined into one string.
                term = termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons47));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // Annotating with constNil0 gives the returned string an empty annotation list.
                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
  }
  term = beforeRemoval;

  // No rule matched, so the fragment receives the same model reference and decides the result. If
  // it fails, the whole strategy fails.
  mmt2sql_0_1_fragment_2 fragment = new mmt2sql_0_1_fragment_2();
  fragment.u_663 = model;
  term = fragment.invoke(context, term);
  if(term == null)
    {
      context.popOnFailure();
      return null;
    }
  context.popOnSuccess();
  return term;

}
}
