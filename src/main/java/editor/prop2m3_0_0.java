/*
 * Translates a property declaration term into an attribute term of the form Att(Name(name), type,
 * annotations), checking its alternatives in order and returning the first that succeeds. A
 * PropertyNoAnno term is first rebuilt as a Property with an empty annotation list and fed back
 * through invoke. Property terms are matched against four shapes: a Simple kind with a SimpleSort,
 * a Comp or Ref kind with a SimpleSort, and a Comp or Ref kind with a Set or a List GenericSort of
 * one SimpleSort. Each shape converts the annotation list through attribute$Annotations2m3_0_0 and
 * prepends cardinality markers. A shape that does not match restores the original term for the
 * next one, and when none succeeds the strategy fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Single shared instance used to call this strategy; the class declares no other fields, so the
   * instance carries no per-call state.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Pushes a stack frame named after the strategy; every return path below pops it exactly once,
    // with popOnSuccess before returning a term and popOnFailure before returning null, so any new
    // exit must do the same.
    context.push("prop2m3_0_0");
    final IStrategoTerm original = term;
    // The constructor is read once from the input and is not updated after the PropertyNoAnno
    // rebuild, so when that retry fails the later Property branches do not match and the call ends
    // in failure. A term that is not an application gets null and matches no branch.
    final IStrategoConstructor termConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor():null;
    if (termConstructor == editor_2._consPropertyNoAnno_3)
    {
      // A property without annotations is retried as a property with an empty annotation list
      IStrategoTerm propertyName = null;
      IStrategoTerm propertyKind = null;
      IStrategoTerm propertySort = null;
      propertyName= term.getSubterm(0);
      propertyKind= term.getSubterm(1);
      propertySort= term.getSubterm(2);
      // Example: PropertyNoAnno(n, k, s) becomes Property(n, k, s, []) with constNil0 as the
      // fourth subterm, so the Property branches below handle it.
      term = termFactory.makeAppl(editor_2._consProperty_4, new IStrategoTerm[]{propertyName, propertyKind, propertySort, editor_2.constNil0});
      // The recursive call pushes and pops its own frame; null means none of the Property shapes
      // matched the rebuilt term.
      term = invoke(context,term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      // Restores the input because term was overwritten by the rebuilt term and then by the failed
      // result.
      term = original;
    }
    // First shape: a Property whose kind is built with the Simple constructor and whose sort is a
    // SimpleSort; the sort becomes a PrimType in the result.
    if (termConstructor == editor_2._consProperty_4)
    {
      IStrategoTerm propertyName = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributeAnnotations = null;
      IStrategoTerm propertyTerm = null;
      propertyName= term.getSubterm(0);
      attempt: do {
        final IStrategoTerm kindTerm = term.getSubterm(1);
        // Any mismatch breaks out of attempt, which leads to restoring the original term for the
        // next branch.
        if (kindTerm.getTermType() != IStrategoTerm.APPL || editor_2._consSimple_0 != ((IStrategoAppl)kindTerm).getConstructor()) {
          break attempt;
        }
        final IStrategoTerm sortTerm = term.getSubterm(2);
        if (sortTerm.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)sortTerm).getConstructor()) {
          break attempt;
        }
        sortName= sortTerm.getSubterm(0);
        // The fourth subterm holds the annotations; a PropertyNoAnno input arrives here with the
        // empty list added above.
        annotations= term.getSubterm(3);
        propertyTerm=term;
        IStrategoTerm convertedList = null;
        IStrategoTerm convertedTerm = null;
        convert: do {
          // The converted annotations must form a list; if the conversion fails or
          // Term.checkListTail yields null, control falls through to the error report below
          // instead of building the result.
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
          if(term != null) 
          {
          convertedTerm = term;
          convertedList = term;
          IStrategoList annotationTail = Term.checkListTail(convertedList);
          if(annotationTail != null) {
          // Prepends constMinCard0 and then constMaxCard0, so a converted list [a, b] becomes
          // [constMinCard0, constMaxCard0, a, b]; the other shapes use different markers.
          term = termFactory.makeListCons(editor_2.constMinCard0,
          termFactory.makeListCons(editor_2.constMaxCard0,annotationTail));
          attributeAnnotations = term;
          break convert;
          }
          }
          // On the failure path term is reset to the Property term, which is reported together
          // with the current frame names.
          term = propertyTerm;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportedTerm = null;
          failedTerm = term;
          // Fetches the names of all frames on the context's stack; if this primitive fails the
          // branch is abandoned.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) break attempt;
          frameNames = term;
          reportedTerm = failedTerm;
          // Reports the Property term with the message const264 and the frame names; if the report
          // returns null the branch is abandoned, and otherwise attributeAnnotations is still
          // null, so no result is built and the original term goes on to the next branch.
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const264, frameNames);
          if (term == null) break attempt;
        } while (false);
        term = propertyTerm;
        if(attributeAnnotations != null) { 
          // Builds Att(Name(name), PrimType(Name(sort)), annotations) from the Property's name,
          // the SimpleSort's name and the prefixed list.
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{propertyName}), termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), attributeAnnotations});
          context.popOnSuccess();
          return term;
        }
      } while (false);
      // Reached after any mismatch or failed conversion, so the next branch matches against the
      // untouched input.
      term = original;
    }
    // Second shape: a kind equal to Comp or Ref with a SimpleSort; here the sort becomes a
    // DeclType rather than a PrimType.
    if (termConstructor == editor_2._consProperty_4)
    {
      IStrategoTerm propertyName = null;
      IStrategoTerm sortName = null;
      IStrategoTerm propertyKind = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributeAnnotations = null;
      IStrategoTerm propertyTerm = null;
      IStrategoTerm savedTerm = null;
      propertyName= term.getSubterm(0);
      propertyKind= term.getSubterm(1);
      attempt: do {
        final IStrategoTerm sortTerm = term.getSubterm(2);
        if (sortTerm.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)sortTerm).getConstructor()) {
          break attempt;
        }
        sortName= sortTerm.getSubterm(0);
        annotations= term.getSubterm(3);
        propertyTerm=term;
        // The property kind must be either Comp or Ref
        kindCheck: do {
          // eq_0_0 succeeds on a pair whose two elements are equal, so the kind is compared first
          // with constComp0 and then with constRef0; failing both comparisons breaks out of
          // attempt.
          term = termFactory.makeTuple(new IStrategoTerm[]{propertyKind,editor_2.constComp0});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null) break kindCheck;
          term = termFactory.makeTuple(new IStrategoTerm[]{propertyKind,editor_2.constRef0});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null) break kindCheck;
          break attempt;
        } while (false);
        term = propertyTerm;
        // savedTerm holds the Property term across the conversion, which overwrites term, so both
        // the error report and the result path start from it.
        savedTerm = term;
        IStrategoTerm convertedList = null;
        IStrategoTerm convertedTerm = null;
        convert: do {
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
          if(term != null) 
          {
          convertedTerm = term;
          convertedList = term;
          IStrategoList annotationTail = Term.checkListTail(convertedList);
          if(annotationTail != null) {
          // Uses constMinCard1 instead of constMinCard0, with the same constMaxCard0: a converted
          // [a] becomes [constMinCard1, constMaxCard0, a].
          term = termFactory.makeListCons(editor_2.constMinCard1,
          termFactory.makeListCons(editor_2.constMaxCard0,annotationTail));
          attributeAnnotations = term;
          break convert;
          }
          }
          term = savedTerm;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportedTerm = null;
          failedTerm = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) break attempt;
          frameNames = term;
          reportedTerm = failedTerm;
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const264, frameNames);
          if (term == null) break attempt;
        } while (false);
        term = savedTerm;
        if(attributeAnnotations != null) { 
          // Same Att layout as the first shape except that the type wrapper is DeclType.
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{propertyName}), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), attributeAnnotations});
          context.popOnSuccess();
          return term;
        }
      } while (false);
      term = original;
    }
    // Third shape: GenericSort("Set", [SimpleSort(elem)]) with a Comp or Ref kind; the attribute
    // is typed by the element sort.
    if (termConstructor == editor_2._consProperty_4)
    {
      IStrategoTerm propertyName = null;
      IStrategoTerm elementSortName = null;
      IStrategoTerm propertyKind = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributeAnnotations = null;
      IStrategoTerm propertyTerm = null;
      IStrategoTerm savedTerm = null;
      propertyName= term.getSubterm(0);
      propertyKind= term.getSubterm(1);
      attempt: do {
        final IStrategoTerm sortTerm = term.getSubterm(2);
        if (sortTerm.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sortTerm).getConstructor()) {
          break attempt;
        }
        final IStrategoTerm sortConstructorName = sortTerm.getSubterm(0);
        // The generic sort's name must be exactly the string "Set"; any other name, including
        // "List", is left to the next branch.
        if (sortConstructorName.getTermType() != IStrategoTerm.STRING || !"Set".equals(((IStrategoString)sortConstructorName).stringValue())) {
          break attempt;
        }
        final IStrategoTerm sortArguments = sortTerm.getSubterm(1);
        NoCons_q1: do {
          // The sort arguments must be a one-element list: an empty list, a head that is not a
          // SimpleSort or a non-empty tail each break out. If the arguments are not a list at all,
          // both loops end without a match and the original term is restored.
          if (sortArguments.getTermType() == IStrategoTerm.LIST) {
            if(((IStrategoList)sortArguments).isEmpty()) {
              break attempt;
            } else {
                  final IStrategoTerm elementSort = ((IStrategoList)sortArguments).head();
                  if (elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor()) {
                    break attempt;
                  }
                  elementSortName= elementSort.getSubterm(0);
                  final IStrategoTerm argumentsTail = ((IStrategoList)sortArguments).tail();
                  if (argumentsTail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)argumentsTail).isEmpty()) {
                    break attempt;
                  }
                  annotations= term.getSubterm(3);
                  propertyTerm=term;
                  // The property kind must be either Comp or Ref
                  kindCheck: do {
                    term = termFactory.makeTuple(new IStrategoTerm[]{propertyKind,editor_2.constComp0});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term != null) break kindCheck;
                    term = termFactory.makeTuple(new IStrategoTerm[]{propertyKind,editor_2.constRef0});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term != null) break kindCheck;
                    break attempt;
                  } while (false);
                  term = propertyTerm;
                  savedTerm = term;
                  IStrategoTerm convertedList = null;
                  IStrategoTerm convertedTerm = null;
                  convert: do {
                    term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                    if(term != null) 
                    {
                      // try_1_0 applies lifted906 to the converted list and keeps the list
                      // unchanged when lifted906 fails, so only a failed conversion or a non-list
                      // result leads to the error report.
                      term = try_1_0.instance.invoke(context, term, lifted906.instance);
                      if(term != null) {
                      convertedTerm = term;
                      convertedList = term;
                      IStrategoList annotationTail = Term.checkListTail(convertedList);
                      if(annotationTail != null) {
                      // Both markers here are the higher ones, constMinCard1 and constMaxCard1: a
                      // converted [a] becomes [constMinCard1, constMaxCard1, a].
                      term = termFactory.makeListCons(editor_2.constMinCard1,
                      termFactory.makeListCons(editor_2.constMaxCard1,annotationTail));
                      attributeAnnotations = term;
                      break convert;
                      }
                      }
                    }
                    term = savedTerm;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportedTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) break attempt;
                    frameNames = term;
                    reportedTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const264, frameNames);
                    if (term == null) break attempt;
                  } while (false);
                  term = savedTerm;
                  if(attributeAnnotations != null) { 
                    // The type is DeclType(Name(elem)) with the Set's element sort, so the Set
                    // wrapper itself does not appear in the result.
                    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{propertyName}), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{elementSortName})}), attributeAnnotations});
                    context.popOnSuccess();
                    return term;
                  }
                  // Reached only when the report returned a term without a result being built;
                  // leaves both loops so the original term is restored.
                  break NoCons_q1;
            }
          }
        } while (false);
      } while (false);
      term = original;
    }
    // Fourth shape: the same as the Set branch but for GenericSort("List", [SimpleSort(elem)]),
    // with lifted907 applied to the annotations and an extra constIndexed0 marker.
    if (termConstructor == editor_2._consProperty_4)
    {
      IStrategoTerm propertyName = null;
      IStrategoTerm elementSortName = null;
      IStrategoTerm propertyKind = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributeAnnotations = null;
      IStrategoTerm propertyTerm = null;
      IStrategoTerm savedTerm = null;
      propertyName= term.getSubterm(0);
      propertyKind= term.getSubterm(1);
      attempt: do {
        final IStrategoTerm sortTerm = term.getSubterm(2);
        if (sortTerm.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sortTerm).getConstructor()) {
          break attempt;
        }
        final IStrategoTerm sortConstructorName = sortTerm.getSubterm(0);
        if (sortConstructorName.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortConstructorName).stringValue())) {
          break attempt;
        }
        final IStrategoTerm sortArguments = sortTerm.getSubterm(1);
        NoCons_q2: do {
          if (sortArguments.getTermType() == IStrategoTerm.LIST) {
            if(((IStrategoList)sortArguments).isEmpty()) {
              break attempt;
            } else {
                  final IStrategoTerm elementSort = ((IStrategoList)sortArguments).head();
                  if (elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor()) {
                    break attempt;
                  }
                  elementSortName= elementSort.getSubterm(0);
                  final IStrategoTerm argumentsTail = ((IStrategoList)sortArguments).tail();
                  if (argumentsTail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)argumentsTail).isEmpty()) {
                    break attempt;
                  }
                  annotations= term.getSubterm(3);
                  propertyTerm=term;
                  // The property kind must be either Comp or Ref
                  kindCheck: do {
                    term = termFactory.makeTuple(new IStrategoTerm[]{propertyKind,editor_2.constComp0});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term != null) break kindCheck;
                    term = termFactory.makeTuple(new IStrategoTerm[]{propertyKind,editor_2.constRef0});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term != null) break kindCheck;
                    break attempt;
                  } while (false);
                  term = propertyTerm;
                  savedTerm = term;
                  IStrategoTerm convertedList = null;
                  IStrategoTerm convertedTerm = null;
                  convert: do {
                    term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                    if(term != null) 
                    {
                  term = try_1_0.instance.invoke(context, term, lifted907.instance);
                  if(term != null) {
                    convertedTerm = term;
                   convertedList = term;
                   IStrategoList annotationTail = Term.checkListTail(convertedList);
                   if(annotationTail != null) {
                   // Adds constIndexed0 after the two cardinality markers: a converted [a] becomes
                   // [constMinCard1, constMaxCard1, constIndexed0, a].
                   term = termFactory.makeListCons(editor_2.constMinCard1,
                   termFactory.makeListCons(editor_2.constMaxCard1,termFactory.makeListCons(
                                                         editor_2.constIndexed0,annotationTail)));
                   attributeAnnotations = term;
                   break convert;
                  }
                  }
                    }
                    term = savedTerm;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportedTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) break attempt;
                    frameNames = term;
                    reportedTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const264, frameNames);
                    if (term == null) break attempt;
                  } while (false);
                  term = savedTerm;
                  if(attributeAnnotations != null) { 
                    // As in the Set branch, the result is typed by the list's element sort alone.
                    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{propertyName}), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{elementSortName})}), attributeAnnotations});
                    context.popOnSuccess();
                    return term;
                  }
                  break NoCons_q2;
            }
          }
        } while (false);
      } while (false);
      term = original;
    }
    // Reached when the input is neither a PropertyNoAnno nor a Property application, or when every
    // branch it matched has failed.
    context.popOnFailure();
    return null;
  } 
}
