/*
 * Turns one attribute term, an Att application with name, type and annotation subterms, into a
 * schema contribution for the class passed as currentClass. The strategy first tries a singular
 * reading, which yields a pair of one column-definition string and an empty list. If any step of
 * that fails, it restarts from the original term and tries a plural reading, which yields a pair
 * of editor_2.const2 and a one-element list holding a separate table statement. The plural path
 * collects table name, column names, annotation value and key length into TermReference cells and
 * hands them to the nested ConnectionTable strategy, which reads them and writes the finished
 * statement into another cell. Helper strategies are reached through their static instance fields,
 * and every return pops the frame pushed on entry.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stratego strategy taking the current term plus two term arguments; it has no instance fields, so
 * each call works only on its own locals.
 */
public class m3$Component2schema_0_2 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy, in the same way this code calls
   * its helpers through their instance fields.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  /**
   * Returns the result pair, or null when neither reading applies. currentClass feeds the column,
   * type and table lookups, while spawned is passed only to the plural helpers table$Name_0_2,
   * type$Name_0_0 and connection$Table$Col$Names_0_2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentClass, IStrategoTerm spawned) {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's frame name; each return below pairs it with popOnSuccess or
    // popOnFailure, and any new exit path must do the same to keep the context stack balanced.
    context.push("m3Component2schema_0_2");
    // Keeps the untouched input so the plural alternative can start over from it after the
    // singular attempt has overwritten term.
    IStrategoTerm input = term;
    IStrategoTerm att = null;
    IStrategoTerm colName = null;
    IStrategoTerm typeAnnos = null;
    IStrategoTerm attType = null;
    IStrategoTerm columnType = null;
    IStrategoTerm singular = null;
    IStrategoTerm current = null;
    IStrategoTerm escapedColName = null;
    IStrategoTerm restore = null;
    IStrategoTerm colNameSearch = null;
    IStrategoTerm colNameString = null;
    IStrategoTerm colNameInput = null;
    IStrategoTerm typeSearch = null;
    IStrategoTerm typeString = null;
    IStrategoTerm typeInput = null;
    // att keeps the whole Att term for col$Name_0_1, while term is reassigned by every helper
    // call.
    att = term;
    // Singular attribute: a single column definition
    l1: {
      // The singular path needs an Att with three subterms: subterm 1 is the declared type and
      // subterm 2 is the term handed to m3$Type2schema_0_2 as typeAnnos.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        attType = term.getSubterm(1);
        typeAnnos = term.getSubterm(2);
        singular = term;
        // is$Singular_0_0 serves only as a test; its result is thrown away and the saved Att term
        // is restored, so any non-null answer lets the singular path go on.
        term = is$Singular_0_0.instance.invoke(context, term);
        
        if (term!=null)
        {
          term = singular;
          current = singular;
          // Saved so that a failed name or type lookup is reported against the Att term, not
          // against a helper's partial output.
          IStrategoTerm beforeColName = term;
          // Both lookups must succeed; block l2 is left early only when the column type is known
          // as well, otherwise control falls to the failure report below.
          term = col$Name_0_1.instance.invoke(context, att, currentClass);
          
          l2: {
            if (term!=null)
            {
              colName = term;
              term = m3$Type2schema_0_2.instance.invoke(context, attType, currentClass, typeAnnos);
              
              if (term!=null)
              {
                columnType = term;
                break l2;
              }
            }
            term = beforeColName;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportInput = null;
            failedTerm = term;
            // Fetches the frame names to pass to report_with_failure_0_2 together with the message
            // term editor_2.const324; a null from either call leaves l1, so the plural alternative
            // runs.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) {
              break l1;
            }
            frameNames = term;
            reportInput = failedTerm;
            term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const324, frameNames);
            // If the report does return a term, execution goes on with colName or columnType still
            // null, and the null checks below then send control to the plural alternative too.
            if (term == null) {
              break l1;
            }
          }
          // Restores the Att term; restore keeps it so term can be reset once the column name has
          // been made into a string.
          term = current;
          restore = term;
          if (colName!=null)
          {
            term = colName;
            IStrategoTerm toStringInput = term;
            // Turns the column name into a string by trying four conversions in turn on the same
            // saved value: concat_strings for a list of strings, is_string for a string, then
            // int_to_string and real_to_string. An integer 3, for example, fails the first two and
            // becomes "3" at int_to_string.
            term = concat_strings_0_0.instance.invoke(context, term);
            
            if (term==null)
            {
              term = toStringInput;
              toStringInput = term;
              term = is_string_0_0.instance.invoke(context, term);
              
              if (term==null)
              {
                term = toStringInput;
                toStringInput = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                
                if (term==null)
                {
                  term = toStringInput;
                  toStringInput = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  
                  if (term==null)
                  {
                    term = toStringInput;
                    IStrategoTerm unconverted = null;
                    IStrategoTerm callerFrames = null;
                    IStrategoTerm reportFrames = null;
                    unconverted = term;
                    // All four conversions failed: the frame list must be a non-empty list, its
                    // first name is dropped, and report_failure_0_2 gets the rest with
                    // editor_2.const327 and the unconverted value; a null anywhere here leaves l1
                    // for the plural alternative.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
                      break l1;
                    }
                    callerFrames = ((IStrategoList)term).tail();
                    reportFrames = callerFrames;
                    term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const327, unconverted);
                    if (term == null) {
                      break l1;
                    }
                  }
                }
              }
            }
            // The result of the first conversion that succeeded, or the report's result, is taken
            // as the column name string.
            colNameString = term;
            colNameSearch = editor_2.const4;
            colNameInput = colNameString;
            // Every occurrence of editor_2.const4 in the column name is replaced by
            // editor_2.const334 before it goes into the definition; a failing replace skips
            // straight to the plural alternative.
            term = string_replace_0_2.instance.invoke(context, colNameInput, colNameSearch, editor_2.const334);
            
            if (term!=null)
            {
              escapedColName = term;
              term = restore;
              // columnType is null when the type lookup failed but its report returned a term; in
              // that case the singular path is given up here.
              if (columnType!=null)
              {
                term = columnType;
                IStrategoTerm typeToStringInput = term;
                // Same four-step string conversion and failure report as for the column name,
                // applied to the schema type from m3$Type2schema_0_2.
                term = concat_strings_0_0.instance.invoke(context, term);
                
                if (term==null)
                {
                  term = typeToStringInput;
                  typeToStringInput = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  
                  if (term==null)
                  {
                    term = typeToStringInput;
                    typeToStringInput = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    
                    if (term==null)
                    {
                      term = typeToStringInput;
                      typeToStringInput = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      
                      if (term==null)
                      {
                        term = typeToStringInput;
                        IStrategoTerm unconverted = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm reportFrames = null;
                        unconverted = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
                          break l1;
                        }
                        callerFrames = ((IStrategoList)term).tail();
                        reportFrames = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const327, unconverted);
                        if (term == null) {
                          break l1;
                        }
                      }
                    }
                  }
                }
                typeString = term;
                typeSearch = editor_2.const4;
                typeInput = typeString;
                // The type string searches for the same editor_2.const4 but replaces it with
                // editor_2.const276 rather than editor_2.const334.
                term = string_replace_0_2.instance.invoke(context, typeInput, typeSearch, editor_2.const276);
                
                if (term!=null)
                {
                  // Joins four pieces into one string: editor_2.const335, the escaped column name,
                  // editor_2.const344 and the escaped type. A name "title" with type text T gives
                  // const335 + "title" + const344 + T.
                  term = termFactory.makeListCons(editor_2.const335, termFactory.makeListCons(escapedColName, termFactory.makeListCons(editor_2.const344, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  
                  if (term!=null)
                  {
                    // The singular result is a pair of the definition string, its annotations set
                    // to the empty list, and an empty list; the plural result instead puts
                    // editor_2.const2 first and a one-element list second.
                    term = termFactory.makeTuple(new IStrategoTerm[] { termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0 });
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
    // Plural attribute: the fragment builds the schema entry
    term = input;
    // attTerm keeps the Att term for every plural helper call, since each of them overwrites term.
    IStrategoTerm attTerm = null;
    // Each TermReference is a binding cell: a null value means unbound and the first match stores
    // the term, while a later match against a bound cell succeeds only if the terms are the same
    // object or match() holds. Cells are handed to ConnectionTable by reference, so values bound
    // here are what it reads.
    TermReference annValue = new TermReference();
    TermReference outerBinding1 = new TermReference();
    TermReference attName = new TermReference();
    TermReference keyLength = new TermReference();
    TermReference tableName = new TermReference();
    TermReference connectionColumns = new TermReference();
    TermReference connectionTable = new TermReference();
    TermReference outerBinding2 = new TermReference();
    TermReference outerBinding3 = new TermReference();
    TermReference attAnnos = new TermReference();
    TermReference outerBinding4 = new TermReference();
    TermReference outerBinding5 = new TermReference();
    // Written by ConnectionTable.invoke and read after the fragment returns; a null value at the
    // end means the plural path produced no statement.
    TermReference schemaEntry = new TermReference();
    IStrategoTerm pluralInput = null;
    IStrategoTerm pluralTerm = null;
    attTerm = term;
    // The plural path requires Att(Name(n), DeclType(Name(_)), annos): n is bound to attName and
    // annos to attAnnos, and any other shape goes to the final failure exit without a report.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        if (attName.value == null)
        {
          attName.value = nameTerm.getSubterm(0);
        }
        else
        {
          // When the cell is already bound, the new name must equal it; a mismatch fails the whole
          // strategy at once, with no report.
          if (attName.value != nameTerm.getSubterm(0))
          {
            if (!attName.value.match(nameTerm.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
          }
        }
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        {
          IStrategoTerm typeName = declType.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            if (attAnnos.value == null)
            {
              attAnnos.value = term.getSubterm(2);
            }
            else
            {
              if (attAnnos.value != term.getSubterm(2))
              {
                if (!attAnnos.value.match(term.getSubterm(2)))
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
            pluralInput = term;
            // is$Plural_0_0 is likewise used only as a test; its result is discarded and
            // pluralInput restores the Att term.
            term = is$Plural_0_0.instance.invoke(context, term);
            
            if (term!=null)
            {
              term = pluralInput;
              pluralTerm = pluralInput;
              // The term reported against if any plural lookup or the fragment fails.
              IStrategoTerm beforeTable = term;
              IStrategoTerm annInput = null;
              // Bindings shared with the fragment
              TermReference binding1 = new TermReference();
              TermReference binding2 = new TermReference();
              TermReference binding3 = new TermReference();
              TermReference binding4 = new TermReference();
              TermReference binding5 = new TermReference();
              TermReference binding6 = new TermReference();
              TermReference binding7 = new TermReference();
              TermReference binding8 = new TermReference();
              TermReference binding9 = new TermReference();
              TermReference binding10 = new TermReference();
              TermReference binding11 = new TermReference();
              TermReference binding12 = new TermReference();
              TermReference binding13 = new TermReference();
              TermReference binding14 = new TermReference();
              TermReference binding15 = new TermReference();
              TermReference binding16 = new TermReference();
              TermReference binding17 = new TermReference();
              TermReference binding18 = new TermReference();
              TermReference binding19 = new TermReference();
              TermReference binding20 = new TermReference();
              TermReference binding21 = new TermReference();
              TermReference binding22 = new TermReference();
              TermReference binding23 = new TermReference();
              TermReference binding24 = new TermReference();
              TermReference binding25 = new TermReference();
              TermReference binding26 = new TermReference();
              TermReference binding27 = new TermReference();
              TermReference binding28 = new TermReference();
              TermReference binding29 = new TermReference();
              TermReference binding30 = new TermReference();
              TermReference binding31 = new TermReference();
              TermReference binding32 = new TermReference();
              TermReference binding33 = new TermReference();
              TermReference binding34 = new TermReference();
              TermReference binding35 = new TermReference();
              TermReference binding36 = new TermReference();
              TermReference binding37 = new TermReference();
              TermReference binding38 = new TermReference();
              TermReference binding39 = new TermReference();
              TermReference binding40 = new TermReference();
              TermReference binding41 = new TermReference();
              TermReference binding42 = new TermReference();
              TermReference binding43 = new TermReference();
              TermReference binding44 = new TermReference();
              TermReference binding45 = new TermReference();
              TermReference binding46 = new TermReference();
              TermReference binding47 = new TermReference();
              TermReference binding48 = new TermReference();
              TermReference binding49 = new TermReference();
              TermReference binding50 = new TermReference();
              TermReference binding51 = new TermReference();
              TermReference binding52 = new TermReference();
              TermReference binding53 = new TermReference();
              TermReference binding54 = new TermReference();
              TermReference binding55 = new TermReference();
              TermReference binding56 = new TermReference();
              TermReference binding57 = new TermReference();
              TermReference binding58 = new TermReference();
              TermReference binding59 = new TermReference();
              TermReference binding60 = new TermReference();
              TermReference binding61 = new TermReference();
              TermReference binding62 = new TermReference();
              TermReference binding63 = new TermReference();
              TermReference binding64 = new TermReference();
              // The table name from table$Name_0_2 is bound to tableName and becomes j_478, the
              // table named in the statement.
              term = table$Name_0_2.instance.invoke(context, attTerm, currentClass, spawned);
              
              // l4 is left on any lookup or binding failure, which leads to the report below; l3
              // is left only once the fragment has produced its statement, skipping the report.
              l3: {
                l4: {
                  if (term!=null)
                  {
                    if (tableName.value == null)
                    {
                      tableName.value = term;
                    }
                    else
                    {
                      if (tableName.value != term)
                      {
                        if (!tableName.value.match(term))
                        {
                          break l4;
                        }
                      }
                    }
                    // type$Name_0_0 on spawned must succeed, but its result is not kept.
                    term = type$Name_0_0.instance.invoke(context, spawned);
                    
                    if (term!=null)
                    {
                      annInput = attTerm;
                      // The attribute's annotation value looked up with editor_2.const364 is
                      // required; without it the plural path ends in the failure report.
                      term = get$Att$Ann$Value_0_1.instance.invoke(context, annInput, editor_2.const364);
                      
                      if (term!=null)
                      {
                        if (annValue.value == null)
                        {
                          annValue.value = term;
                        }
                        else
                        {
                          if (annValue.value != term)
                          {
                            if (!annValue.value.match(term))
                            {
                              break l4;
                            }
                          }
                        }
                        // The result must be exactly a 2-tuple: its first item is bound to
                        // connectionTable and used as the fragment's first column, its second to
                        // connectionColumns and used as the second column; any other shape breaks
                        // to the report.
                        term = connection$Table$Col$Names_0_2.instance.invoke(context, attTerm, currentClass, spawned);
                        
                        if (term!=null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                        {
                          if (connectionTable.value == null)
                          {
                            connectionTable.value = term.getSubterm(0);
                          }
                          else
                          {
                            if (connectionTable.value != term.getSubterm(0))
                            {
                              if (!connectionTable.value.match(term.getSubterm(0)))
                              {
                                break l4;
                              }
                            }
                          }
                          if (connectionColumns.value == null)
                          {
                            connectionColumns.value = term.getSubterm(1);
                          }
                          else
                          {
                            if (connectionColumns.value != term.getSubterm(1))
                            {
                              if (!connectionColumns.value.match(term.getSubterm(1)))
                              {
                                break l4;
                              }
                            }
                          }
                          term = attTerm;
                          // Keeps the Att term for the fallback att$Type_0_0 call, since the
                          // annotation branch overwrites term.
                          IStrategoTerm beforeKeyLength = term;
                          IStrategoTerm lengthAnnInput = null;
                          IStrategoTerm lengthSearch = null;
                          IStrategoTerm lengthString = null;
                          IStrategoTerm lengthReplaceInput = null;
                          lengthAnnInput = term;
                          // An explicit key length is looked up with editor_2.const341; a null
                          // here goes straight to the fallback.
                          term = get$Att$Ann$Value_0_1.instance.invoke(context, lengthAnnInput, editor_2.const341);
                          // Key length from the annotation, else derived from the attribute type
                          l5: {
                            l6: {
                              if (term!=null)
                              {
                                IStrategoTerm lengthToStringInput = term;
                                // Same four-way string conversion; an annotation value of integer
                                // 20 becomes "20" at int_to_string.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                
                                if (term==null)
                                {
                                  term = lengthToStringInput;
                                  lengthToStringInput = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  
                                  if (term==null)
                                  {
                                    term = lengthToStringInput;
                                    lengthToStringInput = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    
                                    if (term==null)
                                    {
                                      term = lengthToStringInput;
                                      lengthToStringInput = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      
                                      if (term==null)
                                      {
                                        term = lengthToStringInput;
                                        IStrategoTerm unconverted = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm reportFrames = null;
                                        unconverted = term;
                                        // Here a failed frame fetch or report only leaves l6, so
                                        // the key length falls back to the attribute type instead
                                        // of failing the whole path.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
                                          break l6;
                                        }
                                        callerFrames = ((IStrategoList)term).tail();
                                        reportFrames = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const327, unconverted);
                                        if (term == null) {
                                          break l6;
                                        }
                                      }
                                    }
                                  }
                                }
                                lengthString = term;
                                lengthSearch = editor_2.const4;
                                lengthReplaceInput = lengthString;
                                // Same replacement as the column name: editor_2.const4 becomes
                                // editor_2.const334.
                                term = string_replace_0_2.instance.invoke(context, lengthReplaceInput, lengthSearch, editor_2.const334);
                                
                                if (term!=null)
                                {
                                  // Puts editor_2.const69 in front and the elements of the list
                                  // constant editor_2.constCons21 after, then concatenates, so
                                  // "20" becomes const69 + "20" + the constCons21 strings; the
                                  // annotated result leaves l5 as the key length.
                                  term = termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons21));
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  
                                  if (term!=null)
                                  {
                                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                    break l5;
                                  }
                                }
                              }
                            }
                            // Fallback, also taken when the annotation string could not be built:
                            // the attribute type is passed through suitable$Key$Length$Braced_0_0,
                            // and failure of either step leaves l4 for the report.
                            term = att$Type_0_0.instance.invoke(context, beforeKeyLength);
                            
                            if (term==null)
                            {
                              break l4;
                            }
                            
                            term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                            
                            if (term==null)
                            {
                              break l4;
                            }
                          }
                          // The key length is bound here and also stays in term as the fragment's
                          // current term, which ConnectionTable puts into both key clauses.
                          if (keyLength.value == null)
                          {
                            keyLength.value = term;
                          }
                          else
                          {
                            if (keyLength.value != term)
                            {
                              if (!keyLength.value.match(term))
                              {
                                break l4;
                              }
                            }
                          }
                          // Wires the binding cells into the fragment; of these its invoke reads
                          // tableName as j_478, connectionTable as l_478, connectionColumns as
                          // k_478, attAnnos as o_478 and attName as h_478, and writes schemaEntry
                          // through r_478.
                          ConnectionTable fragment = new ConnectionTable();
                          fragment.f_478 = annValue;
                          fragment.g_478 = outerBinding1;
                          fragment.h_478 = attName;
                          fragment.f_482 = binding7;
                          fragment.g_482 = binding8;
                          fragment.d_482 = binding5;
                          fragment.e_482 = binding6;
                          fragment.p_487 = binding4;
                          fragment.p_482 = binding13;
                          fragment.r_482 = binding14;
                          fragment.n_482 = binding11;
                          fragment.o_482 = binding12;
                          fragment.q_487 = binding10;
                          fragment.i_478 = keyLength;
                          fragment.z_482 = binding19;
                          fragment.a_483 = binding20;
                          fragment.w_482 = binding17;
                          fragment.y_482 = binding18;
                          fragment.r_487 = binding16;
                          fragment.m_487 = binding3;
                          fragment.n_487 = binding9;
                          fragment.o_487 = binding15;
                          fragment.l_487 = binding2;
                          fragment.k_487 = binding1;
                          fragment.j_478 = tableName;
                          fragment.i_483 = binding27;
                          fragment.j_483 = binding28;
                          fragment.g_483 = binding25;
                          fragment.h_483 = binding26;
                          fragment.b_488 = binding24;
                          fragment.r_483 = binding33;
                          fragment.s_483 = binding34;
                          fragment.p_483 = binding31;
                          fragment.q_483 = binding32;
                          fragment.c_488 = binding30;
                          fragment.k_478 = connectionColumns;
                          fragment.d_484 = binding39;
                          fragment.e_484 = binding40;
                          fragment.b_484 = binding37;
                          fragment.c_484 = binding38;
                          fragment.d_488 = binding36;
                          fragment.l_478 = connectionTable;
                          fragment.o_484 = binding45;
                          fragment.p_484 = binding46;
                          fragment.m_484 = binding43;
                          fragment.n_484 = binding44;
                          fragment.e_488 = binding42;
                          fragment.m_478 = outerBinding2;
                          fragment.w_484 = binding51;
                          fragment.x_484 = binding52;
                          fragment.u_484 = binding49;
                          fragment.v_484 = binding50;
                          fragment.f_488 = binding48;
                          fragment.n_478 = outerBinding3;
                          fragment.e_485 = binding57;
                          fragment.f_485 = binding58;
                          fragment.c_485 = binding55;
                          fragment.d_485 = binding56;
                          fragment.g_488 = binding54;
                          fragment.o_478 = attAnnos;
                          fragment.p_478 = outerBinding4;
                          fragment.q_478 = outerBinding5;
                          fragment.t_485 = binding63;
                          fragment.u_485 = binding64;
                          fragment.p_485 = binding61;
                          fragment.s_485 = binding62;
                          fragment.h_488 = binding60;
                          fragment.u_487 = binding23;
                          fragment.v_487 = binding29;
                          fragment.w_487 = binding35;
                          fragment.x_487 = binding41;
                          fragment.y_487 = binding47;
                          fragment.z_487 = binding53;
                          fragment.a_488 = binding59;
                          fragment.t_487 = binding22;
                          fragment.s_487 = binding21;
                          fragment.r_478 = schemaEntry;
                          // Runs the fragment on the key length; on success schemaEntry holds the
                          // statement.
                          term = fragment.invoke(context, term);
                          if (term!=null)
                          {
                            break l3;
                          }
                        }
                      }
                    }
                  }
                }
                // Shared failure report for the plural path, against the Att term and with
                // editor_2.const324 as in the singular path; if the frame fetch or the report
                // returns null the strategy fails.
                term = beforeTable;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameNames = null;
                IStrategoTerm reportInput = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
                frameNames = term;
                reportInput = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const324, frameNames);
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
              }
              // Reached after the fragment succeeded, or after a failure report that returned a
              // term; only a bound schemaEntry gives a result, so the second case ends in failure
              // below.
              term = pluralTerm;
              if (schemaEntry.value != null)
              {
                // Plural result: editor_2.const2 paired with a list holding only the built
                // statement.
                term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const2, termFactory.makeListCons(schemaEntry.value, (IStrategoList)editor_2.constNil0) });
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Neither alternative produced a result.
    context.popOnFailure();
    return null;
  }

  /**
   * The plural alternative of m3$Component2schema_0_2: on the key length it builds the connection table
   * of a collection attribute, with the owner column (l_478) and the element column (k_478) that
   * connection$Table$Col$Names_0_2 named, an index column when the attribute is Indexed, and a key on
   * each of the two columns; the statement goes to r_478. The caller binds the other references for
   * its own alternatives.
   */
  static final class ConnectionTable extends Strategy 
  { 
    TermReference f_478;
    TermReference g_478;
    /**
     * Attribute name; it becomes the extra column's name when the attribute is Indexed.
     */
    TermReference h_478;
    TermReference f_482;
    TermReference g_482;
    TermReference d_482;
    TermReference e_482;
    TermReference p_487;
    TermReference p_482;
    TermReference r_482;
    TermReference n_482;
    TermReference o_482;
    TermReference q_487;
    /**
     * Same cell as the caller's keyLength; invoke takes the key length from its term argument
     * instead.
     */
    TermReference i_478;
    TermReference z_482;
    TermReference a_483;
    TermReference w_482;
    TermReference y_482;
    TermReference r_487;
    TermReference m_487;
    TermReference n_487;
    TermReference o_487;
    TermReference l_487;
    TermReference k_487;
    /**
     * Table name, placed right after editor_2.const350 at the start of the statement.
     */
    TermReference j_478;
    TermReference i_483;
    TermReference j_483;
    TermReference g_483;
    TermReference h_483;
    TermReference b_488;
    TermReference r_483;
    TermReference s_483;
    TermReference p_483;
    TermReference q_483;
    TermReference c_488;
    /**
     * Second column, from item 1 of the connection$Table$Col$Names_0_2 tuple.
     */
    TermReference k_478;
    TermReference d_484;
    TermReference e_484;
    TermReference b_484;
    TermReference c_484;
    TermReference d_488;
    /**
     * First column, from item 0 of that tuple; its key clause closes with editor_2.const326.
     */
    TermReference l_478;
    TermReference o_484;
    TermReference p_484;
    TermReference m_484;
    TermReference n_484;
    TermReference e_488;
    TermReference m_478;
    TermReference w_484;
    TermReference x_484;
    TermReference u_484;
    TermReference v_484;
    TermReference f_488;
    TermReference n_478;
    TermReference e_485;
    TermReference f_485;
    TermReference c_485;
    TermReference d_485;
    TermReference g_488;
    /**
     * Attribute annotations, tested with is$Indexed_0_0 to decide on the extra column.
     */
    TermReference o_478;
    TermReference p_478;
    TermReference q_478;
    TermReference t_485;
    TermReference u_485;
    TermReference p_485;
    TermReference s_485;
    TermReference h_488;
    TermReference u_487;
    TermReference v_487;
    TermReference w_487;
    TermReference x_487;
    TermReference y_487;
    TermReference z_487;
    TermReference a_488;
    TermReference t_487;
    TermReference s_487;
    /**
     * Output cell: receives the finished statement, which the caller reads as schemaEntry.
     */
    TermReference r_478;

    /**
     * Builds the statement from the bound cells and the key length passed as term. term is
     * returned unchanged so the caller can tell success from a non-null result, while the
     * statement itself travels through r_478.
     */
    @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm table = j_478.value;
      IStrategoTerm ownerColumn = l_478.value;
      IStrategoTerm elementColumn = k_478.value;
      // Parts are collected in order and joined once; for an attribute that is not Indexed the
      // list holds 3 + 4 + 4 + 2 × 8 = 27 terms, and 31 with the extra column.
      List<IStrategoTerm> parts = new ArrayList<IStrategoTerm>();
      parts.add(editor_2.const350); parts.add(table); parts.add(editor_2.const330);
      parts.add(editor_2.const335); parts.add(ownerColumn); parts.add(editor_2.const345); parts.add(editor_2.const326);
      parts.add(editor_2.const335); parts.add(elementColumn); parts.add(editor_2.const345); parts.add(editor_2.const326);
      // When the Indexed test passes, an extra column named after the attribute is added, with
      // editor_2.const348 where the two columns above use editor_2.const345.
      if (is$Indexed_0_0.instance.invoke(context, o_478.value) != null)
      {
        parts.add(editor_2.const335); parts.add(h_478.value); parts.add(editor_2.const348); parts.add(editor_2.const326);
      }
      // One key clause per column, each naming the column twice and carrying the key length term.
      for (IStrategoTerm column : new IStrategoTerm[] { ownerColumn, elementColumn })
      {
        parts.add(editor_2.const346); parts.add(column); parts.add(editor_2.const347); parts.add(column);
        parts.add(editor_2.const335); parts.add(term); parts.add(editor_2.const349);
        // Chooses the closing piece by object identity: the first column ends with
        // editor_2.const326, the second with the head of editor_2.constCons63. If both cells held
        // the same term object, both clauses would end with const326.
        parts.add(column == ownerColumn ? editor_2.const326 : ((IStrategoList)editor_2.constCons63).head());
      }
      // concat_strings_0_0 needs every part to be a string; if a bound value such as the table
      // name is not one, entry is null, the fragment fails and the caller reports against the Att
      // term.
      IStrategoTerm entry = concat_strings_0_0.instance.invoke(context, termFactory.makeList(parts.toArray(new IStrategoTerm[0])));
      if (entry == null)
        return null;
      // The statement reaches the caller only through this shared cell.
      r_478.value = entry;
      return term;
    }
  }
}
