/*
 * Turns a model-transformation term into a string by trying a fixed series of rewrite alternatives
 * in order; the first one that succeeds gives the result, and null means failure. A Transformation
 * that substitutes a DeclType is rendered with lookups against the term held in u_663: when the
 * parent-location lookup yields a Type/3 with None as its second subterm, the output is a column
 * list, an insert-like statement and a trailing statement joined into one string. Some-wrapped
 * substitutions are rebuilt without the Some and passed back through mmt2sql_0_1. A
 * TransformationList is translated head first, and its remaining elements are translated against
 * the result of transform_0_1. Several other Transformation shapes yield editor_2.const2 directly,
 * and every other input goes to mmt2sql_0_1_fragment_1, which shares the same u_663 reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy with no term arguments of its own: its only input besides the current term is u_663,
 * which must be assigned before invoke is called. Helpers created here receive it the same way:
 * each lifted helper and the fallback fragment get the same reference object, not a copy of its
 * value.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy
{
  /**
   * Shared reference whose value is passed as the extra argument to every lookup and recursive
   * call below. When the value is null, the DeclType alternative fails at its first check. The
   * Some-unwrapping and list alternatives pass the value on unchanged, null included.
   */
  TermReference u_663;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Kept so that every alternative and the final delegation start from the unmodified input,
    // whatever earlier alternatives did to term.
    IStrategoTerm originalTerm = term;
    // TermReference rather than local variables because the lifted helpers read these bindings:
    // parentType is handed to lifted921 and lifted922, and superTableName to lifted923. Each
    // binding follows the match rule below: unbound means bind, bound means the new term must
    // match.
    TermReference parentType = new TermReference();
    TermReference superTableName = new TermReference();
    // These three hold results across labelled blocks. They stay null until the statement-building
    // chain reaches their step, and each is null-checked later before use.
    IStrategoTerm columnNames = null;
    IStrategoTerm insertStatement = null;
    IStrategoTerm trailingStatement = null;
    // Breaking to this label abandons the whole DeclType alternative and resumes at the
    // Some-unwrapping alternatives below.
    matchDeclType:
    {
      // Matches Transformation(location, Substitution(DeclType(Name(typeName))), _). The third
      // subterm is not inspected by this alternative.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm location = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
        {
          IStrategoTerm declType = substitution.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm name = declType.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            {
              IStrategoTerm typeName = name.getSubterm(0);
              // The matched Transformation is saved because term is overwritten by every lookup.
              // It is restored before each new stage and passed to the error report.
              IStrategoTerm transformation = term;
              // There is no else branch, so an unset u_663 makes the alternative fail here without
              // any report.
              if (u_663.value != null)
              {
                // Looks up the term at the transformation's location, using the u_663 value as the
                // first term argument. A null result fails the alternative.
                term = get$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                if (term != null)
                {
                  // Standard binding rule: the first result is stored, and a later result that is
                  // neither the same object nor match-equal fails the alternative. parentType is
                  // fresh at this point, so this call binds it.
                  if (parentType.value == null)
                  {
                    parentType.value = term;
                  }
                  else if (parentType.value != term && !parentType.value.match(term))
                  {
                    break matchDeclType;
                  }
                  // The looked-up term must be a Type/3 whose second subterm is None. Any other
                  // shape falls through to the next alternative without an error report.
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm superType = term.getSubterm(1);
                    if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
                    {
                      // From here on, a failure inside statementsFailed is reported as an error. A
                      // failure before this point is only a non-match.
                      term = transformation;
                      // The two nested labels split the outcomes: break buildStatements jumps past
                      // the error report once all three results are built, while break
                      // statementsFailed, or simply falling out of the nested ifs, reaches the
                      // report code.
                      buildStatements:
                      {
                        statementsFailed:
                        {
                          if (u_663.value != null)
                          {
                            // Resolves the substituted type by name. Its result feeds both the
                            // ultimate-supertype lookup and, indirectly, the super table name.
                            term = get$Type_0_1.instance.invoke(context, u_663.value, typeName);
                            if (term != null)
                            {
                              IStrategoTerm type = term;
                              if (parentType.value != null)
                              {
                                // The table name of the parent type is computed once here and
                                // reused for both the insert statement and the trailing statement.
                                term = table$Name_0_1.instance.invoke(context, parentType.value, u_663.value);
                                if (term != null)
                                {
                                  IStrategoTerm tableName = term;
                                  // Walks from the substituted type to its ultimate supertype and
                                  // then takes that type's table name. The result is bound into
                                  // superTableName, which lifted923 reads when mapping columns.
                                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, u_663.value);
                                  if (term != null)
                                  {
                                    term = table$Name_0_1.instance.invoke(context, term, u_663.value);
                                    if (term != null)
                                    {
                                      // Same bind-or-match rule as parentType. A mismatch goes to
                                      // statementsFailed, so it is reported rather than silently
                                      // skipped.
                                      if (superTableName.value == null)
                                      {
                                        superTableName.value = term;
                                      }
                                      else if (superTableName.value != term && !superTableName.value.match(term))
                                      {
                                        break statementsFailed;
                                      }
                                      if (parentType.value != null)
                                      {
                                        // Gets the attributes of the parent type, then keeps only
                                        // the elements that lifted921 accepts. Both helpers in
                                        // this step see the same parentType binding.
                                        term = type$Atts_0_0.instance.invoke(context, parentType.value);
                                        if (term != null)
                                        {
                                          lifted921 attributeFilter = new lifted921();
                                          attributeFilter.u_663 = u_663;
                                          attributeFilter.g_459 = parentType;
                                          term = filter_1_0.instance.invoke(context, term, attributeFilter);
                                          if (term != null)
                                          {
                                            // The filtered attribute list is kept here because it
                                            // is used twice: mapped into column names first, and
                                            // again into values further down.
                                            IStrategoTerm attributes = term;
                                            lifted922 attributeMap = new lifted922();
                                            attributeMap.u_663 = u_663;
                                            attributeMap.g_459 = parentType;
                                            // Two passes over the filtered attributes: lifted922
                                            // maps each element, and lifted923 maps those results
                                            // with access to superTableName. The final list
                                            // becomes columnNames. For three kept attributes, both
                                            // passes yield three-element lists, or the step fails.
                                            term = map_1_0.instance.invoke(context, term, attributeMap);
                                            if (term != null)
                                            {
                                              lifted923 columnMap = new lifted923();
                                              columnMap.k_459 = superTableName;
                                              term = map_1_0.instance.invoke(context, term, columnMap);
                                              if (term != null)
                                              {
                                                columnNames = term;
                                                term = attributes;
                                                // Second, independent pass over the same filtered
                                                // attributes through lifted924. Its result must be a
                                                // proper list, because checkListTail returns null
                                                // for a non-list and the statement building then
                                                // fails.
                                                lifted924 valueMap = new lifted924();
                                                valueMap.u_663 = u_663;
                                                term = map_1_0.instance.invoke(context, term, valueMap);
                                                if (term != null)
                                                {
                                                  IStrategoList values = Term.checkListTail(term);
                                                  if (values != null)
                                                  {
                                                    // Three fixed elements are placed ahead of the
                                                    // mapped values. The whole list is then interleaved
                                                    // with editor_2.const46, so for values [v1, v2] the
                                                    // list [const67, const108, const109, v1, v2] becomes
                                                    // five items separated by four const46 entries.
                                                    term = factory.makeListCons(editor_2.const67, factory.makeListCons(editor_2.const108, factory.makeListCons(editor_2.const109, values)));
                                                    term = interleave_0_1.instance.invoke(context, term, editor_2.const46);
                                                    if (term != null)
                                                    {
                                                      IStrategoTerm valueList = term;
                                                      if (superTableName.value != null)
                                                      {
                                                        // superTableName was bound above, so this check
                                                        // passes on every path that reaches it. The
                                                        // conversion below tries each converter on the
                                                        // original value, never on a previous converter's
                                                        // output.
                                                        IStrategoTerm superTableInput = superTableName.value;
                                                        term = superTableInput;
                                                        // convert to a string; report a failure if no conversion applies
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        {
                                                          term = superTableInput;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          {
                                                            term = superTableInput;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            {
                                                              term = superTableInput;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                // Reached only when none of the four converters
                                                                // succeeded. The stack-frame names are fetched, and
                                                                // the first entry is dropped with tail before
                                                                // report_failure is called with const269 and the
                                                                // value. An absent, non-list or empty frame list
                                                                // fails at once instead.
                                                                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", superTableInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                                                {
                                                                  break statementsFailed;
                                                                }
                                                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, superTableInput);
                                                                if (term == null)
                                                                {
                                                                  break statementsFailed;
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                        // The converted super table name is post-processed
                                                        // with string_replace, using editor_2.const4 and
                                                        // editor_2.const276 as its two term arguments. Each
                                                        // later string_replace here uses const4 with a
                                                        // different second constant.
                                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const276);
                                                        if (term != null)
                                                        {
                                                          IStrategoTerm superTableString = term;
                                                          // The interleaved value list is converted twice in
                                                          // succession, each time from valueList. Only the
                                                          // replacement constant differs, const277 here and
                                                          // const278 next, so firstValues and secondValues may
                                                          // differ.
                                                          term = valueList;
                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          {
                                                            term = valueList;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            {
                                                              term = valueList;
                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = valueList;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", valueList, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                                                  {
                                                                    break statementsFailed;
                                                                  }
                                                                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, valueList);
                                                                  if (term == null)
                                                                  {
                                                                    break statementsFailed;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const277);
                                                          if (term != null)
                                                          {
                                                            IStrategoTerm firstValues = term;
                                                            term = valueList;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            {
                                                              term = valueList;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = valueList;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  term = valueList;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  {
                                                                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", valueList, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                                                    {
                                                                      break statementsFailed;
                                                                    }
                                                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, valueList);
                                                                    if (term == null)
                                                                    {
                                                                      break statementsFailed;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const278);
                                                            if (term != null)
                                                            {
                                                              IStrategoTerm secondValues = term;
                                                              // The parent table name goes through the same
                                                              // conversion chain, post-processed with const279. It
                                                              // becomes the last variable piece of the insert
                                                              // statement.
                                                              term = tableName;
                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = tableName;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  term = tableName;
                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  {
                                                                    term = tableName;
                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                    if (term == null)
                                                                    {
                                                                      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                      if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                                                      {
                                                                        break statementsFailed;
                                                                      }
                                                                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, tableName);
                                                                      if (term == null)
                                                                      {
                                                                        break statementsFailed;
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                              term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const279);
                                                              if (term != null)
                                                              {
                                                                // The insert statement is the concatenation of eight
                                                                // pieces in order: const282, super table string,
                                                                // const281, firstValues, const280, secondValues,
                                                                // const114 and table string. The list's tail is
                                                                // constCons17 rather than an empty list, so that
                                                                // tail's contents are also concatenated.
                                                                term = factory.makeListCons(editor_2.const282, factory.makeListCons(superTableString, factory.makeListCons(editor_2.const281, factory.makeListCons(firstValues, factory.makeListCons(editor_2.const280, factory.makeListCons(secondValues, factory.makeListCons(editor_2.const114, factory.makeListCons(term, (IStrategoList)editor_2.constCons17))))))));
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term != null)
                                                                {
                                                                  // The concatenated string is given annotations built
                                                                  // from editor_2.constNil0, so it does not carry
                                                                  // whatever annotations concat_strings left on it.
                                                                  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                                                                  insertStatement = term;
                                                                  // Second statement from the same tableName, this
                                                                  // time post-processed with const270 instead of
                                                                  // const279, so the two uses of the table name can
                                                                  // differ in form.
                                                                  term = tableName;
                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  {
                                                                    term = tableName;
                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                    if (term == null)
                                                                    {
                                                                      term = tableName;
                                                                      term = int_to_string_0_0.instance.invoke(context, term);
                                                                      if (term == null)
                                                                      {
                                                                        term = tableName;
                                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                                        if (term == null)
                                                                        {
                                                                          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                          if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                                                          {
                                                                            break statementsFailed;
                                                                          }
                                                                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, tableName);
                                                                          if (term == null)
                                                                          {
                                                                            break statementsFailed;
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const270);
                                                                  if (term != null)
                                                                  {
                                                                    // Trailing statement: const283, then the table
                                                                    // string, then the contents of constCons17, joined
                                                                    // into one string and re-annotated like the insert
                                                                    // statement.
                                                                    term = factory.makeListCons(editor_2.const283, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if (term != null)
                                                                    {
                                                                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                                                                      trailingStatement = term;
                                                                      // The only way to skip the error report: all three
                                                                      // of columnNames, insertStatement and
                                                                      // trailingStatement are now set.
                                                                      break buildStatements;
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
                        // Reached after any failure inside statementsFailed. The stack frames and
                        // const268 are handed to report_with_failure together with the saved
                        // transformation. Null frames or a null report result fail the whole
                        // alternative.
                        term = transformation;
                        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", transformation, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (frames == null)
                        {
                          break matchDeclType;
                        }
                        term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const268, frames);
                        if (term == null)
                        {
                          break matchDeclType;
                        }
                      }
                      // Execution also gets here if report_with_failure returned a term. In that
                      // case some of the three results may still be null, and the null checks
                      // below then make the alternative fail.
                      term = transformation;
                      if (columnNames != null)
                      {
                        // Columns are interleaved with editor_2.const4 and concatenated. The
                        // resulting string then goes through the usual conversion chain and
                        // string_replace like every other piece.
                        term = interleave_0_1.instance.invoke(context, columnNames, editor_2.const4);
                        if (term != null)
                        {
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            IStrategoTerm columnsInput = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = columnsInput;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = columnsInput;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = columnsInput;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnsInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                    {
                                      break matchDeclType;
                                    }
                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, columnsInput);
                                    if (term == null)
                                    {
                                      break matchDeclType;
                                    }
                                  }
                                }
                              }
                            }
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
                            if (term != null)
                            {
                              IStrategoTerm columnsString = term;
                              term = transformation;
                              // Only assigned at the end of the statement chain. If the chain
                              // broke after columnNames was set but before this, the alternative
                              // ends here.
                              if (insertStatement != null)
                              {
                                term = insertStatement;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = insertStatement;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = insertStatement;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = insertStatement;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", insertStatement, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                        {
                                          break matchDeclType;
                                        }
                                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, insertStatement);
                                        if (term == null)
                                        {
                                          break matchDeclType;
                                        }
                                      }
                                    }
                                  }
                                }
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
                                if (term != null)
                                {
                                  IStrategoTerm insertString = term;
                                  term = transformation;
                                  // Set by the very last step of the chain, so reaching this
                                  // branch means every earlier piece exists.
                                  if (trailingStatement != null)
                                  {
                                    term = trailingStatement;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = trailingStatement;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = trailingStatement;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = trailingStatement;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", trailingStatement, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                                            {
                                              break matchDeclType;
                                            }
                                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, trailingStatement);
                                            if (term == null)
                                            {
                                              break matchDeclType;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
                                    if (term != null)
                                    {
                                      // Final output: const2, columns, const4, insert statement,
                                      // const4, trailing statement, with constNil0 as the list
                                      // tail, concatenated in that order.
                                      term = factory.makeListCons(editor_2.const2, factory.makeListCons(columnsString, factory.makeListCons(editor_2.const4, factory.makeListCons(insertString, factory.makeListCons(editor_2.const4, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))))));
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term != null)
                                      {
                                        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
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
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The next two alternatives normalise substitutions wrapped in Some and run the rebuilt term
    // through mmt2sql_0_1. The DeclType alternative above therefore sees the unwrapped form on the
    // retry.
    term = originalTerm;
    // The constructor is read once from the original input, and all later alternatives compare
    // against it. A non-application input gives null, so it matches none of them and goes straight
    // to the fallback fragment.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
      {
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
        {
          IStrategoTerm declType = some.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm name = declType.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            {
              IStrategoTerm typeName = name.getSubterm(0);
              IStrategoTerm body = term.getSubterm(2);
              // Example: Transformation(p, Substitution(Some(DeclType(Name(n)))), b) becomes
              // Transformation(p, Substitution(DeclType(Name(n))), b). Path, name and body are
              // kept as they are, and u_663's value is passed on unchanged.
              term = factory.makeAppl(editor_2._consTransformation_3, path, factory.makeAppl(editor_2._consSubstitution_1, factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, typeName))), body);
              term = mmt2sql_0_1.instance.invoke(context, term, u_663.value);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
      // Reset after a partial match, so the next alternative tests the original input rather than
      // a rebuilt term.
      term = originalTerm;
    }
    // Like the previous alternative, but for Some(Name(n)) with no DeclType around the name: the
    // rebuilt term adds the DeclType wrapper, so both shapes reach mmt2sql_0_1 in the same form.
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
      {
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
        {
          IStrategoTerm name = some.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            IStrategoTerm body = term.getSubterm(2);
            term = factory.makeAppl(editor_2._consTransformation_3, path, factory.makeAppl(editor_2._consSubstitution_1, factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, typeName))), body);
            term = mmt2sql_0_1.instance.invoke(context, term, u_663.value);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = originalTerm;
    }
    // Base case of the list recursion: an empty TransformationList yields const2. Every recursive
    // call on a list's tail ends here.
    if (constructor == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = term.getSubterm(0);
      if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      {
        term = editor_2.const2;
        return term;
      }
      term = originalTerm;
    }
    // Non-empty list: the head is translated, and the tail is translated by a recursive call. For
    // [t1, t2] that is two recursive calls, the second on the empty list.
    if (constructor == editor_2._consTransformationList_1)
    {
      IStrategoTerm headSql = null;
      IStrategoTerm tailSql = null;
      IStrategoTerm transformations = term.getSubterm(0);
      matchList:
      {
        if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        {
          IStrategoTerm first = ((IStrategoList)transformations).head();
          IStrategoTerm remaining = ((IStrategoList)transformations).tail();
          IStrategoTerm listTerm = term;
          // The head is desugared against u_663's value first. Both the transformation step and
          // the translation step then use the desugared form, never the raw head.
          term = desugar_mmt_m3_0_1.instance.invoke(context, first, u_663.value);
          converted:
          {
            conversionFailed:
            {
              if (term != null)
              {
                IStrategoTerm desugared = term;
                // The transformed result is kept only as the term argument for the recursive call
                // on the tail. The head itself is still translated against the old u_663 value.
                term = transform_0_1.instance.invoke(context, term, u_663.value);
                if (term != null)
                {
                  IStrategoTerm transformedModel = term;
                  term = desugared;
                  // If translating the head fails, errf_0_1 is called with const285 and the
                  // desugared head, and its result takes the place of headSql. Only when errf_0_1
                  // also fails does the alternative go to the error report.
                  term = mmt2sql_0_1.instance.invoke(context, term, u_663.value);
                  if (term == null)
                  {
                    term = desugared;
                    term = errf_0_1.instance.invoke(context, desugared, editor_2.const285);
                    if (term == null)
                    {
                      break conversionFailed;
                    }
                  }
                  headSql = term;
                  // Both translated parts pass through debug_1_0 with lifted925 or lifted926 as
                  // its strategy argument. Execution continues only when debug returns a term.
                  term = debug_1_0.instance.invoke(context, term, lifted925.instance);
                  if (term != null)
                  {
                    // the remaining transformations are translated against the transformed model
                    term = factory.makeAppl(editor_2._consTransformationList_1, remaining);
                    // The rebuilt list holds only the remaining elements. The list's size drops by
                    // one per call, so the recursion always reaches the empty-list base case if no
                    // step fails.
                    term = mmt2sql_0_1.instance.invoke(context, term, transformedModel);
                    if (term != null)
                    {
                      tailSql = term;
                      term = debug_1_0.instance.invoke(context, term, lifted926.instance);
                      if (term != null)
                      {
                        break converted;
                      }
                    }
                  }
                }
              }
            }
            // Any failure in desugaring, transforming or translating is reported through
            // report_with_failure with const268. If that returns a term, execution continues with
            // headSql or tailSql possibly null, and the null checks below end the alternative.
            term = listTerm;
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", listTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (frames == null)
            {
              break matchList;
            }
            term = report_with_failure_0_2.instance.invoke(context, listTerm, editor_2.const268, frames);
            if (term == null)
            {
              break matchList;
            }
          }
          term = listTerm;
          // headSql and tailSql each go through the same string conversion chain as the DeclType
          // statements, with the same failure reporting.
          if (headSql != null)
          {
            term = headSql;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = headSql;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = headSql;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = headSql;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", headSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                    {
                      break matchList;
                    }
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, headSql);
                    if (term == null)
                    {
                      break matchList;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
            if (term != null)
            {
              IStrategoTerm headString = term;
              term = listTerm;
              if (tailSql != null)
              {
                term = tailSql;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = tailSql;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = tailSql;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = tailSql;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tailSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                        {
                          break matchList;
                        }
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const269, tailSql);
                        if (term == null)
                        {
                          break matchList;
                        }
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
                if (term != null)
                {
                  // Result: const2, the head string, const4, the tail string. For [t1, t2] the
                  // nesting gives const2 + s1 + const4 + (const2 + s2 + const4 + const2), the
                  // innermost const2 coming from the empty-list case.
                  term = factory.makeListCons(editor_2.const2, factory.makeListCons(headString, factory.makeListCons(editor_2.const4, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = originalTerm;
    }
    // Transformation(APath(RootPath), Identity, _) produces const2 with no lookups. Any other path
    // or change falls through to the next test.
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm path = term.getSubterm(0);
      if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      {
        IStrategoTerm root = path.getSubterm(0);
        if (root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
        {
          IStrategoTerm change = term.getSubterm(1);
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor())
          {
            term = editor_2.const2;
            return term;
          }
        }
      }
      term = originalTerm;
    }
    // An added attribute Att(Name(_), DeclType(Name(_)), annotations) produces const2 when the
    // annotation lookup with const137 returns MinCard(0). MinCard(1), a non-integer, a different
    // constructor or a failed lookup falls through to the next alternative.
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm attribute = change.getSubterm(0);
        if (attribute.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)attribute).getConstructor())
        {
          IStrategoTerm attributeName = attribute.getSubterm(0);
          if (attributeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attributeName).getConstructor())
          {
            IStrategoTerm attributeType = attribute.getSubterm(1);
            if (attributeType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attributeType).getConstructor())
            {
              IStrategoTerm typeName = attributeType.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
              {
                IStrategoTerm annotations = attribute.getSubterm(2);
                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const137);
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm minimum = term.getSubterm(0);
                  if (minimum.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minimum).intValue())
                  {
                    term = editor_2.const2;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = originalTerm;
    }
    // Any addition of an Inverse/2 term produces const2. Its two subterms are not examined.
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm added = change.getSubterm(0);
        if (added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)added).getConstructor())
        {
          term = editor_2.const2;
          return term;
        }
      }
      term = originalTerm;
    }
    // Every remaining input, including non-application terms, is handed to mmt2sql_0_1_fragment_1
    // with the same u_663 reference. Its result, or its failure as null, becomes this strategy's
    // result.
    mmt2sql_0_1_fragment_1 remainingCases = new mmt2sql_0_1_fragment_1();
    remainingCases.u_663 = u_663;
    term = remainingCases.invoke(context, term);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
