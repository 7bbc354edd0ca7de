/*
 * Derives a pair of column-name strings from an attribute term of the shape Att(Name(n),
 * DeclType(Name(t)), annos), where n becomes attName and t becomes typeName. It first looks up the
 * attribute's annotation value for editor_2.const364. It then checks annos for editor_2.const265,
 * or for editor_2.const238 together with has$Inverse_0_1 under scope. If either check holds, the
 * columns are built from that annotation value and typeName; otherwise they are built from the
 * type name of ownerType and attName. Every piece passes through the same to-string chain, a
 * string_replace_0_2 and a concatenation. A failed build is reported with the current frame names,
 * and the strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * scope reaches only has$Inverse_0_1 and ownerType only type$Name_0_0. Returns (firstColumn,
   * secondColumn) on success and null otherwise; when term does not match the Att pattern, nothing
   * is reported.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm ownerType)
  {
    ITermFactory factory = context.getFactory();
    context.push("connectionTableColNames_0_2");
    IStrategoTerm annos = null;
    IStrategoTerm att = null;
    IStrategoTerm annValue = null;
    IStrategoTerm typeName = null;
    IStrategoTerm firstColumn = null;
    IStrategoTerm attName = null;
    IStrategoTerm secondColumn = null;
    IStrategoTerm matched = null;
    att = term;
    // Every nested constructor check must hold. A mismatch at any level goes straight to
    // popOnFailure without a failure report.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
        attName = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
          IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
            typeName = typeNameTerm.getSubterm(0);
            annos = term.getSubterm(2);
            matched = term;
            // beforeColumns keeps the matched Att term, so the final failure report receives the
            // attribute rather than a partial string.
            IStrategoTerm beforeColumns = term;
            IStrategoTerm annValueInput = null;
            annValueInput = att;
            // The value lookup takes the whole Att term, while the annotation checks below take
            // only annos. Both column branches need this lookup to succeed, so an attribute
            // without this value is reported and fails even when the owner-name columns would
            // apply.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annValueInput, editor_2.const364);
            done: {
              failed: {
                if (term != null) {
                  annValue = term;
                  IStrategoTerm annValueCopy = null;
                  annValueCopy = term;
                  term = annos;
                  IStrategoTerm beforeAnnCheck = term;
                  IStrategoTerm firstAnnInput = null;
                  firstAnnInput = term;
                  // A const265 annotation on its own selects the annotation-value columns. Without
                  // it, const238 must be present and has$Inverse_0_1 must succeed for the same
                  // choice.
                  term = get$Att$Ann_0_1.instance.invoke(context, firstAnnInput, editor_2.const265);
                  if (term == null) {
                    term = beforeAnnCheck;
                    IStrategoTerm secondAnnInput = null;
                    secondAnnInput = term;
                    term = get$Att$Ann_0_1.instance.invoke(context, secondAnnInput, editor_2.const238);
                    // Short-circuit: when the const238 lookup fails, has$Inverse_0_1 is not called
                    // and the owner-name columns are built. The inverse check's result term is
                    // discarded in either case.
                    if (term == null || (term = has$Inverse_0_1.instance.invoke(context, att, scope)) == null) {
                      // columns derived from the owner type name and the attribute name
                      IStrategoTerm ownerPattern = null;
                      IStrategoTerm ownerString = null;
                      IStrategoTerm ownerInput = null;
                      IStrategoTerm namePattern = null;
                      IStrategoTerm nameString = null;
                      IStrategoTerm nameInput = null;
                      // A failure to get the owner type's name jumps to the failure report.
                      term = type$Name_0_0.instance.invoke(context, ownerType);
                      if (term == null) {
                        break failed;
                      }
                      // convert to a string, reporting a failure if that is impossible
                      IStrategoTerm beforeOwnerString = term;
                      // concat_strings_0_0 joins a list of strings. Any other term falls back to
                      // is_string_0_0, then int_to_string_0_0, then real_to_string_0_0: an integer
                      // 7 yields "7", and a plain string is kept unchanged.
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeOwnerString;
                        IStrategoTerm beforeIsString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIsString;
                          IStrategoTerm beforeIntToString = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIntToString;
                            IStrategoTerm beforeRealToString = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeRealToString;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frames = null;
                              IStrategoTerm callerFrames = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              // The frame list must be a non-empty list. Its tail, without the
                              // first frame name, goes to report_failure_0_2 together with
                              // editor_2.const365 and the value that could not be converted.
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                break failed;
                              }
                              frames = ((IStrategoList) term).tail();
                              callerFrames = frames;
                              // If report_failure_0_2 returns a term, that term is used as the
                              // converted string and construction continues.
                              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const365, failedTerm);
                              if (term == null) {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      ownerString = term;
                      ownerPattern = editor_2.const4;
                      ownerInput = ownerString;
                      // Occurrences of editor_2.const4 in the name are replaced by
                      // editor_2.const334 before the name is embedded.
                      term = string_replace_0_2.instance.invoke(context, ownerInput, ownerPattern, editor_2.const334);
                      if (term == null) {
                        break failed;
                      }
                      // The column name is editor_2.const111, then the replaced name, then the
                      // strings in editor_2.constCons36, all joined into one string by
                      // concat_strings_0_0.
                      term = factory.makeListCons(editor_2.const111, factory.makeListCons(term, (IStrategoList) editor_2.constCons36));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        break failed;
                      }
                      // Sets the annotations of the joined string from editor_2.constNil0 through
                      // checkListAnnos.
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      firstColumn = term;
                      term = attName;
                      // convert to a string, reporting a failure if that is impossible
                      IStrategoTerm beforeNameString = term;
                      // Same conversion chain as for the owner name, now applied to attName. The
                      // attribute column gets the same prefix, replacement and suffix.
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeNameString;
                        IStrategoTerm beforeIsString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIsString;
                          IStrategoTerm beforeIntToString = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIntToString;
                            IStrategoTerm beforeRealToString = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeRealToString;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frames = null;
                              IStrategoTerm callerFrames = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                break failed;
                              }
                              frames = ((IStrategoList) term).tail();
                              callerFrames = frames;
                              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const365, failedTerm);
                              if (term == null) {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      nameString = term;
                      namePattern = editor_2.const4;
                      nameInput = nameString;
                      term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const334);
                      if (term == null) {
                        break failed;
                      }
                      term = factory.makeListCons(editor_2.const111, factory.makeListCons(term, (IStrategoList) editor_2.constCons36));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        break failed;
                      }
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      secondColumn = term;
                      // Both columns are set only here or at the end of the other branch, each
                      // time followed by break done. So whenever the report below is reached,
                      // secondColumn is still null.
                      break done;
                    }
                  }
                  // columns derived from the annotation value and the type name
                  term = annValueCopy;
                  IStrategoTerm annPattern = null;
                  IStrategoTerm annString = null;
                  IStrategoTerm annInput = null;
                  IStrategoTerm typePattern = null;
                  IStrategoTerm typeString = null;
                  IStrategoTerm typeInput = null;
                  term = annValue;
                  // convert to a string, reporting a failure if that is impossible
                  IStrategoTerm beforeAnnString = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = beforeAnnString;
                    IStrategoTerm beforeIsString = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeIsString;
                      IStrategoTerm beforeIntToString = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeIntToString;
                        IStrategoTerm beforeRealToString = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeRealToString;
                          IStrategoTerm failedTerm = null;
                          IStrategoTerm frames = null;
                          IStrategoTerm callerFrames = null;
                          failedTerm = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                            break failed;
                          }
                          frames = ((IStrategoList) term).tail();
                          callerFrames = frames;
                          term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const365, failedTerm);
                          if (term == null) {
                            break failed;
                          }
                        }
                      }
                    }
                  }
                  annString = term;
                  annPattern = editor_2.const4;
                  annInput = annString;
                  // The annotation column is the replaced value followed by the strings of
                  // editor_2.constCons69. Unlike the owner-name branch, it has no
                  // editor_2.const111 prefix.
                  term = string_replace_0_2.instance.invoke(context, annInput, annPattern, editor_2.const4);
                  // A failed replace or concatenation here exits the nested ifs and ends at the
                  // failure report.
                  if (term != null) {
                    term = factory.makeListCons(term, (IStrategoList) editor_2.constCons69);
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      firstColumn = term;
                      term = typeName;
                      // convert to a string, reporting a failure if that is impossible
                      IStrategoTerm beforeTypeString = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeTypeString;
                        IStrategoTerm beforeIsString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIsString;
                          IStrategoTerm beforeIntToString = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIntToString;
                            IStrategoTerm beforeRealToString = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeRealToString;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frames = null;
                              IStrategoTerm callerFrames = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                break failed;
                              }
                              frames = ((IStrategoList) term).tail();
                              callerFrames = frames;
                              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const365, failedTerm);
                              if (term == null) {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      typeString = term;
                      typePattern = editor_2.const4;
                      typeInput = typeString;
                      term = string_replace_0_2.instance.invoke(context, typeInput, typePattern, editor_2.const4);
                      if (term != null) {
                        // The type column ends with the strings of editor_2.constCons70 and
                        // likewise has no prefix.
                        term = factory.makeListCons(term, (IStrategoList) editor_2.constCons70);
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null) {
                          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                          secondColumn = term;
                          break done;
                        }
                      }
                    }
                  }
                }
              }
              // Shared failure path: every break failed, and every failed step in the annotation
              // branch, lands here with term reset to the Att term.
              term = beforeColumns;
              IStrategoTerm failedInput = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportInput = null;
              failedInput = term;
              // Unlike the conversion failures above, the full frame list is passed here, together
              // with editor_2.const368, to report_with_failure_0_2.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                context.popOnFailure();
                return null;
              }
              frames = term;
              reportInput = failedInput;
              term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const368, frames);
              // If report_with_failure_0_2 returns a term, control reaches the final check with
              // secondColumn still null, so the strategy still fails.
              if (term == null) {
                context.popOnFailure();
                return null;
              }
            }
            term = matched;
            // Both columns must be set. For example, an Att whose annotation value and typeName
            // convert to strings on the annotation path returns a two-element tuple of the first
            // and second column strings.
            if (firstColumn != null && secondColumn != null) {
              term = factory.makeTuple(new IStrategoTerm[]{firstColumn, secondColumn});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
