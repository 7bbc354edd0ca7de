/*
 * Translates a transformation on a model into a string term, or fails by returning null. invoke
 * dispatches on the input's constructor and tries its cases in order: a rename via Substitution, a
 * Move onto an attribute, two kinds of Addition, an empty and a non-empty TransformationList, and
 * Identity at the root path. Each case reads the model held in the shared origin reference and
 * locates nodes relative to the transformation's path. It builds its output by coercing pieces to
 * strings, rewriting them with string_replace and concatenating them with fixed constants from
 * editor_2. The list case calls mmt2sql_0_1 recursively, applying each transformation to the model
 * before translating the rest of the list against the result.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy whose invoke returns a string term on success; a null return is how a Stratego strategy
 * signals failure to its caller.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy
{ 

  /**
   * Holds the model that paths are resolved against. Every case reads origin.value and fails if it
   * is null, and the list case passes it to the recursive calls as their model argument.
   */
  TermReference origin;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {  ITermFactory factory = context.getFactory();
    // term is reused as a scratch value by every step, so each case that falls through resets it
    // to original before the next case reads its subterms; without that reset a later case would
    // take apart a lookup result instead of the input.
    IStrategoTerm term = original;
    // Non-application inputs get a null constructor, which matches no case, so the method ends at
    // the final return null.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Transformation(path, Substitution(newName)): rename a column
    if(constructor == editor_2._consTransformation_3)
    {  IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // The labelled block is a failure scope: any break abandons the rename case, and control
      // resumes at the reset to original after the block.
      substitution:
      {  if(operation.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)operation).getConstructor())
        {  break substitution;
        }
        IStrategoTerm newName = operation.getSubterm(0);
        // The matched transformation is kept because term is overwritten by the location lookups;
        // it is restored before each string step and is the subject of any failure report.
        IStrategoTerm transformation = term;
        if(origin.value == null)
        {  break substitution;
        }
        // The node directly above path in the model must be Name(oldName); oldName is the current
        // name that the rename replaces.
        term = get$Parent$Location_0_1.instance.invoke(context, origin.value, path);
        if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
        {  break substitution;
        }
        IStrategoTerm oldName = term.getSubterm(0);
        if(origin.value == null)
        {  break substitution;
        }
        // The grandparent must be an Att; it is kept whole because its type and annotations are
        // reused below to build the renamed attribute.
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, origin.value, path);
        if(term == null)
        {  break substitution;
        }
        IStrategoTerm attribute = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        {  break substitution;
        }
        IStrategoTerm attName = term.getSubterm(0);
        // the attribute must carry the column's current name
        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor()
            || (attName.getSubterm(0) != oldName && !oldName.match(attName.getSubterm(0))))
        {  break substitution;
        }
        IStrategoTerm attType = term.getSubterm(1);
        IStrategoTerm attAnnos = term.getSubterm(2);
        // The rename case only proceeds when is$Plural succeeds on the attribute; the value it
        // returns is not used.
        term = is$Plural_0_0.instance.invoke(context, term);
        if(term == null || origin.value == null)
        {  break substitution;
        }
        // Four levels above path lies the location that owns the attribute; both table-name
        // lookups are resolved against it.
        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, origin.value, path);
        if(term == null)
        {  break substitution;
        }
        IStrategoTerm ownerLocation = term;
        term = transformation;
        IStrategoTerm oldTable = null;
        // These stay null unless their lookups succeed, and the null checks after the tables block
        // rely on that to end the case.
        IStrategoTerm newTable = null;
        tables:
        {  term = type$Name_0_0.instance.invoke(context, ownerLocation);
          if(term != null)
          {  term = table$Name_0_2.instance.invoke(context, attribute, origin.value, ownerLocation);
            if(term != null)
            {  oldTable = term;
              // Builds a copy of the attribute with newName in place of the old name, keeping its
              // type and annotations, so table$Name computes the table name the attribute will
              // have after the rename.
              term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
              term = table$Name_0_2.instance.invoke(context, term, origin.value, ownerLocation);
              if(term != null)
              {  newTable = term;
                break tables;
              }
            }
          }
          // Reached only when one of the three lookups failed; the current stack frame names are
          // collected and passed to report_with_failure together with the transformation and
          // const268.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", transformation, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {  break substitution;
          }
          term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const268, term);
          if(term == null)
          {  break substitution;
          }
        }
        term = transformation;
        // Whether or not the report call returned a term, a failed lookup leaves oldTable or
        // newTable null, and this check or the one for newTable ends the case.
        if(oldTable == null)
        {  break substitution;
        }
        // The value is turned into a string by trying concatenation of a string list, acceptance
        // as a string, integer conversion and real conversion, in that order; the first that
        // succeeds wins. If all fail, the stack frames other than the first are reported with
        // const269, and the case goes on only if that report returns a term. The same chain is
        // used for every piece below.
        term = concat_strings_0_0.instance.invoke(context, oldTable);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, oldTable);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, oldTable);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, oldTable);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldTable, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break substitution;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, oldTable);
                if(term == null)
                {  break substitution;
                }
              }
            }
          }
        }
        // Every occurrence of const4 in the old table string is replaced by const276; the result
        // is the first computed piece of the output.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const276);
        if(term == null)
        {  break substitution;
        }
        IStrategoTerm oldTableSql = term;
        term = transformation;
        if(newTable == null)
        {  break substitution;
        }
        term = concat_strings_0_0.instance.invoke(context, newTable);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, newTable);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, newTable);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, newTable);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTable, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break substitution;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, newTable);
                if(term == null)
                {  break substitution;
                }
              }
            }
          }
        }
        // Here const4 is replaced by const278, giving newTableSql; the same new table name is
        // converted again below with const276 as the replacement instead.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const278);
        if(term == null)
        {  break substitution;
        }
        IStrategoTerm newTableSql = term;
        term = transformation;
        if(newTable == null)
        {  break substitution;
        }
        term = concat_strings_0_0.instance.invoke(context, newTable);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, newTable);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, newTable);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, newTable);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTable, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break substitution;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, newTable);
                if(term == null)
                {  break substitution;
                }
              }
            }
          }
        }
        // Uses the same replacement as the old table name, so newTableRef and oldTableSql are
        // rewritten alike.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const276);
        if(term == null)
        {  break substitution;
        }
        IStrategoTerm newTableRef = term;
        term = concat_strings_0_0.instance.invoke(context, oldName);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, oldName);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, oldName);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, oldName);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldName, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break substitution;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, oldName);
                if(term == null)
                {  break substitution;
                }
              }
            }
          }
        }
        // The old column name is rewritten with const296 as the replacement for const4.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const296);
        if(term == null)
        {  break substitution;
        }
        IStrategoTerm oldNameSql = term;
        term = concat_strings_0_0.instance.invoke(context, newName);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, newName);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, newName);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, newName);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newName, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break substitution;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, newName);
                if(term == null)
                {  break substitution;
                }
              }
            }
          }
        }
        // The new column name is rewritten with const279; the result stays in term as the last
        // computed piece.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const279);
        if(term == null)
        {  break substitution;
        }
        // The list alternates fixed constants with the five computed strings (old table, new
        // table, new table reference, old name, new name) and ends with the list constCons48, so
        // everything is joined by a single concatenation.
        term = factory.makeListCons(editor_2.const292,
            factory.makeListCons(oldTableSql,
            factory.makeListCons(editor_2.const301,
            factory.makeListCons(newTableSql,
            factory.makeListCons(editor_2.const300,
            factory.makeListCons(newTableRef,
            factory.makeListCons(editor_2.const299,
            factory.makeListCons(oldNameSql,
            factory.makeListCons(editor_2.const298,
            factory.makeListCons(term,
            (IStrategoList)editor_2.constCons48))))))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
          return term;
        }
      }
      term = original;
    }

    // Transformation(path, Move(target)): moving onto an attribute produces no SQL
    if(constructor == editor_2._consTransformation_3)
    {  IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // This case matches only a Move operation; target is resolved as a location in the model,
      // and that location must be an Att.
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)operation).getConstructor())
      {  IStrategoTerm target = operation.getSubterm(0);
        if(origin.value != null)
        {  term = get$Location_0_1.instance.invoke(context, origin.value, target);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {  term = factory.makeTuple(new IStrategoTerm[]{path, target});
            // last$Index$Difference must succeed on the pair (path, target). Only then is the
            // fixed result const2 returned; otherwise the input falls through to the Addition
            // cases.
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null)
            {  term = editor_2.const2;
              return term;
            }
          }
        }
      }
      term = original;
    }

    // Transformation(path, Addition(Att(_, PrimType(_), _))): add a singular primitive column
    if(constructor == editor_2._consTransformation_3)
    {  IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      primitiveAddition:
      {  if(operation.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)operation).getConstructor())
        {  break primitiveAddition;
        }
        IStrategoTerm component = operation.getSubterm(0);
        if(component.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)component).getConstructor())
        {  break primitiveAddition;
        }
        IStrategoTerm componentType = component.getSubterm(1);
        if(componentType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)componentType).getConstructor())
        {  break primitiveAddition;
        }
        // Saved for the same reason as in the rename case: term is reused for lookups and restored
        // before each string step.
        IStrategoTerm transformation = term;
        // Only components for which is$Singular succeeds are handled here; components of declared
        // type go to the next case.
        term = is$Singular_0_0.instance.invoke(context, component);
        if(term == null || origin.value == null)
        {  break primitiveAddition;
        }
        IStrategoTerm model = origin.value;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        // the grandparent owns the new column unless it is missing or a list; then the parent does
        owner:
        {  if(term != null)
          {  IStrategoTerm grandParent = term;
            // When is_list succeeds, the grandparent is a list and control falls to the parent
            // lookup. When the grandparent is, for example, an Att term, is_list fails and the
            // grandparent becomes the owner.
            term = is_list_0_0.instance.invoke(context, term);
            if(term == null)
            {  term = grandParent;
              break owner;
            }
          }
          // A missing parent ends the case, so nothing is produced when both the grandparent and
          // the parent lookups fail.
          term = get$Parent$Location_0_1.instance.invoke(context, model, path);
          if(term == null)
          {  break primitiveAddition;
          }
        }
        IStrategoTerm owner = term;
        term = transformation;
        IStrategoTerm tableName = null;
        IStrategoTerm componentSql = null;
        tables:
        {  term = table$Name_0_1.instance.invoke(context, owner, origin.value);
          if(term != null)
          {  tableName = term;
            term = m3$Component2schema_0_2.instance.invoke(context, component, origin.value, owner);
            if(term != null)
            {  term = fst_0_0.instance.invoke(context, term);
              if(term != null)
              {  componentSql = term;
                break tables;
              }
            }
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", transformation, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {  break primitiveAddition;
          }
          term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const268, term);
          if(term == null)
          {  break primitiveAddition;
          }
        }
        term = transformation;
        if(tableName == null)
        {  break primitiveAddition;
        }
        term = concat_strings_0_0.instance.invoke(context, tableName);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, tableName);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, tableName);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, tableName);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break primitiveAddition;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, tableName);
                if(term == null)
                {  break primitiveAddition;
                }
              }
            }
          }
        }
        // The table name is rewritten with const276, the same replacement the rename case applies
        // to table names.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const276);
        if(term == null)
        {  break primitiveAddition;
        }
        IStrategoTerm tableSql = term;
        term = transformation;
        if(componentSql == null)
        {  break primitiveAddition;
        }
        term = concat_strings_0_0.instance.invoke(context, componentSql);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, componentSql);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, componentSql);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, componentSql);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", componentSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break primitiveAddition;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, componentSql);
                if(term == null)
                {  break primitiveAddition;
                }
              }
            }
          }
        }
        // The component text is rewritten with const302 as the replacement for const4.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const302);
        if(term == null)
        {  break primitiveAddition;
        }
        // Joins const292, the table string, const303 and the component string with the tail list
        // constCons17 into one string.
        term = factory.makeListCons(editor_2.const292,
            factory.makeListCons(tableSql,
            factory.makeListCons(editor_2.const303,
            factory.makeListCons(term,
            (IStrategoList)editor_2.constCons17))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
          return term;
        }
      }
      term = original;
    }

    // Transformation(path, Addition(Att(Name(name), DeclType(_), annos))): add a declared-type component
    if(constructor == editor_2._consTransformation_3)
    {  IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      declAddition:
      {  if(operation.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)operation).getConstructor())
        {  break declAddition;
        }
        IStrategoTerm component = operation.getSubterm(0);
        if(component.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)component).getConstructor())
        {  break declAddition;
        }
        IStrategoTerm componentName = component.getSubterm(0);
        if(componentName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)componentName).getConstructor())
        {  break declAddition;
        }
        IStrategoTerm name = componentName.getSubterm(0);
        IStrategoTerm declType = component.getSubterm(1);
        if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
        {  break declAddition;
        }
        IStrategoTerm annos = component.getSubterm(2);
        IStrategoTerm transformation = term;
        // debug_1_0 prints the term using the message strategy lifted927 and hands back its input,
        // so these calls do not alter the value being checked.
        term = debug_1_0.instance.invoke(context, term, lifted927.instance);
        if(term == null)
        {  break declAddition;
        }
        // The component must pass is$Optional and then is$Plural; each check is applied to the
        // previous check's result, passed through the debug call between them.
        term = is$Optional_0_0.instance.invoke(context, component);
        if(term == null)
        {  break declAddition;
        }
        term = debug_1_0.instance.invoke(context, term, lifted928.instance);
        if(term == null)
        {  break declAddition;
        }
        term = is$Plural_0_0.instance.invoke(context, term);
        if(term == null)
        {  break declAddition;
        }
        term = debug_1_0.instance.invoke(context, term, lifted929.instance);
        if(term == null || origin.value == null)
        {  break declAddition;
        }
        IStrategoTerm model = origin.value;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        // the grandparent owns the new component unless it is missing or a list; then the parent does
        owner:
        {  if(term != null)
          {  IStrategoTerm grandParent = term;
            term = is_list_0_0.instance.invoke(context, term);
            if(term == null)
            {  term = grandParent;
              break owner;
            }
          }
          term = get$Parent$Location_0_1.instance.invoke(context, model, path);
          if(term == null)
          {  break declAddition;
          }
        }
        IStrategoTerm owner = term;
        term = debug_1_0.instance.invoke(context, term, lifted930.instance);
        if(term == null)
        {  break declAddition;
        }
        // Unlike the rename case, the owner's type name is kept here; it becomes the
        // SourceTypeName annotation of the new component.
        term = type$Name_0_0.instance.invoke(context, owner);
        if(term == null)
        {  break declAddition;
        }
        IStrategoTerm ownerType = term;
        term = transformation;
        // checkListTail gives null when annos is not a list, which ends the case instead of
        // building an annotation list on a non-list tail.
        IStrategoList annoList = Term.checkListTail(annos);
        if(annoList == null)
        {  break declAddition;
        }
        // record the owning type as the component's source type
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), declType,
            factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{ownerType}), annoList)});
        // The rebuilt attribute, with SourceTypeName prepended to its existing annotations, is
        // translated against the model and the owner.
        term = m3$Component2schema_0_2.instance.invoke(context, term, origin.value, owner);
        if(term == null)
        {  break declAddition;
        }
        term = debug_1_0.instance.invoke(context, term, lifted931.instance);
        if(term == null)
        {  break declAddition;
        }
        // snd_0_0 and then fst_0_0 select into the schema result. Unlike the primitive case, this
        // value is returned without coercion, string_replace or any change to its annotations.
        term = snd_0_0.instance.invoke(context, term);
        if(term == null)
        {  break declAddition;
        }
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        {  return term;
        }
      }
      term = original;
    }

    // TransformationList([]): nothing to emit
    if(constructor == editor_2._consTransformationList_1)
    {  IStrategoTerm transformations = term.getSubterm(0);
      // Only an empty list matches; a TransformationList whose field is not a list matches neither
      // list case.
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      {  term = editor_2.const2;
        return term;
      }
      term = original;
    }

    // TransformationList([head | tail]): translate the head, then the rest against the transformed model
    if(constructor == editor_2._consTransformationList_1)
    {  IStrategoTerm transformations = term.getSubterm(0);
      nonEmptyList:
      {  if(transformations.getTermType() != IStrategoTerm.LIST || ((IStrategoList)transformations).isEmpty())
        {  break nonEmptyList;
        }
        IStrategoTerm head = ((IStrategoList)transformations).head();
        IStrategoTerm tail = ((IStrategoList)transformations).tail();
        // Kept as the subject of the failure report and restored before the string steps.
        IStrategoTerm listTerm = term;
        IStrategoTerm headSql = null;
        IStrategoTerm restSql = null;
        translated:
        {  failed:
          {  term = desugar_mmt_m3_0_1.instance.invoke(context, head, origin.value);
            if(term == null)
            {  break failed;
            }
            IStrategoTerm desugared = term;
            term = transform_0_1.instance.invoke(context, term, origin.value);
            if(term == null)
            {  break failed;
            }
            IStrategoTerm transformedModel = term;
            // The desugared head is translated against the model as it was before the
            // transformation. If that fails, errf with const285 supplies the head's result, and
            // the list is abandoned only if errf fails too.
            term = mmt2sql_0_1.instance.invoke(context, desugared, origin.value);
            if(term == null)
            {  term = errf_0_1.instance.invoke(context, desugared, editor_2.const285);
              if(term == null)
              {  break failed;
              }
            }
            headSql = term;
            term = debug_1_0.instance.invoke(context, term, lifted932.instance);
            if(term == null)
            {  break failed;
            }
            // A fresh TransformationList holding the tail is built so the recursion passes through
            // the same dispatch, making one call per element. For [t1, t2] with model M, t1 is
            // translated against M and yields M1; then [t2] is translated against M1, t2 yields
            // M2, and the empty list yields const2.
            term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
            term = mmt2sql_0_1.instance.invoke(context, term, transformedModel);
            if(term == null)
            {  break failed;
            }
            restSql = term;
            term = debug_1_0.instance.invoke(context, term, lifted933.instance);
            if(term != null)
            {  break translated;
            }
          }
          // Reached when any step of the head or tail translation failed; the frame names are
          // reported with const268 before the null checks below end the case.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", listTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {  break nonEmptyList;
          }
          term = report_with_failure_0_2.instance.invoke(context, listTerm, editor_2.const268, term);
          if(term == null)
          {  break nonEmptyList;
          }
        }
        term = listTerm;
        if(headSql == null)
        {  break nonEmptyList;
        }
        // headSql is coerced to a string with the same fallback chain used for the table and
        // column names.
        term = concat_strings_0_0.instance.invoke(context, headSql);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, headSql);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, headSql);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, headSql);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", headSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break nonEmptyList;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, headSql);
                if(term == null)
                {  break nonEmptyList;
                }
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
        if(term == null)
        {  break nonEmptyList;
        }
        IStrategoTerm headText = term;
        term = listTerm;
        if(restSql == null)
        {  break nonEmptyList;
        }
        term = concat_strings_0_0.instance.invoke(context, restSql);
        if(term == null)
        {  term = is_string_0_0.instance.invoke(context, restSql);
          if(term == null)
          {  term = int_to_string_0_0.instance.invoke(context, restSql);
            if(term == null)
            {  term = real_to_string_0_0.instance.invoke(context, restSql);
              if(term == null)
              {  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", restSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {  break nonEmptyList;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const269, restSql);
                if(term == null)
                {  break nonEmptyList;
                }
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
        if(term == null)
        {  break nonEmptyList;
        }
        // Joins const2, the head text, const4 and the rest text in that order. For [t1, t2] this
        // gives const2, t1's text, const4, then the text for [t2], which itself starts with const2
        // and ends with the const2 from the empty list.
        term = factory.makeListCons(editor_2.const2,
            factory.makeListCons(headText,
            factory.makeListCons(editor_2.const4,
            factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
          return term;
        }
      }
      term = original;
    }

    // Transformation(APath(RootPath()), Identity()): nothing to emit
    if(constructor == editor_2._consTransformation_3)
    {  IStrategoTerm path = term.getSubterm(0);
      // Only Identity at APath(RootPath()) is matched; Identity at any other path reaches the
      // final return null.
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      {  IStrategoTerm root = path.getSubterm(0);
        if(root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
        {  IStrategoTerm operation = term.getSubterm(1);
          if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)operation).getConstructor())
          {  term = editor_2.const2;
            return term;
          }
        }
      }
    }
    // Reached when no case produced a result; null reports failure to the caller.
    return null;
  }

}
