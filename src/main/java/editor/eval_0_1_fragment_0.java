/*
 * Evaluates one query-expression term against the focus term held in j_667, trying a fixed
 * sequence of pattern cases and returning the first result that succeeds, or null when none does.
 * A string or int input is returned as it is. Call, Step, path, axis, predicate, node-test,
 * comparison, logic, arithmetic, Union, Literal and Numeric constructors each have their own case.
 * Subexpressions are evaluated by calling eval_0_1.instance with an explicit focus, so recursion
 * passes through eval_0_1. Binary operators give their two operands to lifted strategy objects
 * that share this object's j_667 reference, pair their results with split_2_0, and combine the
 * pair with a library strategy such as add_0_0 or eq_0_0. Every failed case restores term to the
 * input before the next case runs, so case order decides which case wins; the focus must already
 * be in j_667 before invoke is called, because this code only reads it.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A Stratego strategy whose only state is the j_667 reference. Because the field is a
 * TermReference and not a plain term, the lifted objects built in invoke get the same reference
 * object. A later change to j_667.value is therefore seen by all of them.
 */
final class eval_0_1_fragment_0 extends Strategy {
    // The focus term the expression is evaluated against
    TermReference j_667;

    /**
     * Returns the value of the first case that succeeds, or null to signal Stratego failure. Most
     * cases that read the focus first check that j_667.value is non-null and fall through when it
     * is not. Others, such as not, Step, AbsPath, the self axis, Predicate, Or and And, pass a
     * null focus straight on to eval_0_1.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory is used only to build result list cells with makeListCons and the operand
        // tuple for index_0_0.
        ITermFactory termFactory = context.getFactory();
        // The input is saved because is_string_0_0 returns null on failure, which would otherwise
        // lose the term before the int check.
        IStrategoTerm beforeStringCheck = term;
        IStrategoTerm stringTerm = null;
        stringTerm = term;
        // A string input is already a value. The matching else branch at the bottom puts
        // stringTerm back and the final return hands it out unchanged.
        term = is_string_0_0.instance.invoke(context, stringTerm);
        if (term == null) {
            term = beforeStringCheck;
            IStrategoTerm beforeIntCheck = term;
            IStrategoTerm intTerm = null;
            intTerm = term;
            // Same pattern for ints. Only a term that is neither string nor int reaches the
            // constructor cases below.
            term = is_int_0_0.instance.invoke(context, intTerm);
            if (term == null) {
                term = beforeIntCheck;
                IStrategoTerm beforeCall = term;
                // The constructor is read once and compared by identity against the editor_2
                // constants. A list, tuple, string or int gets null here, so none of the Call
                // cases can match it.
                IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Match: Call("value", [])
                if (callCons == editor_2._consCall_2) {
                    // Call has two children, a string name and an argument list. The name is
                    // compared by its Java string value, so only an exact, case-sensitive spelling
                    // matches.
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        // value() needs an empty argument list and a bound focus. A string or int
                        // focus is returned as it is, e.g. focus "abc" gives "abc" and focus 7
                        // gives 7. A focus of any other kind falls through to the later cases.
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && j_667.value != null) {
                            term = j_667.value;
                            IStrategoTerm value = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                            // is_string_0_0 replaced term with null, so the saved focus in value
                            // is what gets tested as an int.
                            term = is_int_0_0.instance.invoke(context, value);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                    // Restores the Call term so the next case sees the original input rather than
                    // null or an intermediate result.
                    term = beforeCall;
                }
                // Match: Call("term", [])
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && j_667.value != null) {
                            // Unlike value(), term() returns a focus of any kind, including
                            // applications, lists and tuples.
                            term = j_667.value;
                            return term;
                        }
                    }
                    term = beforeCall;
                }
                // Match: Call("not", [Super])
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        // Exactly one argument is required: a non-empty list whose tail is the
                        // empty list. not() with zero or two arguments falls through.
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                            operand = ((IStrategoList) args).head();
                            IStrategoTerm restArgs = ((IStrategoList) args).tail();
                            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                IStrategoTerm beforeEval = term;
                                // This is negation by failure. If the operand fails on the focus,
                                // the Call term itself is returned as the success value. If the
                                // operand succeeds, nothing is returned here and the later cases
                                // are tried.
                                term = eval_0_1.instance.invoke(context, operand, j_667.value);
                                if (term == null) {
                                    term = beforeEval;
                                    return term;
                                }
                            }
                        }
                    }
                    // Also reached after a successful operand evaluation, which overwrote term, so
                    // restoring is needed before the true() check.
                    term = beforeCall;
                }
                // Match: Call("true", [])
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && j_667.value != null) {
                            // true() succeeds with the focus itself when one is bound. With no
                            // focus it falls through like any other unmatched case.
                            term = j_667.value;
                            return term;
                        }
                    }
                    term = beforeCall;
                }
                // Match: Call("false", [_]), which never succeeds
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {}
                    }
                    // Reached whether or not the name and arguments matched, so a false(...) call
                    // always continues to the string-length cases.
                    term = beforeCall;
                }
                // Match: Call("string-length", [])
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && j_667.value != null) {
                            // Length is counted in characters. The string focus is exploded into a
                            // list of character codes and length_0_0 counts them, e.g. focus "abc"
                            // gives a three-element list and the int 3. A non-string focus fails
                            // at is_string_0_0 and the case falls through.
                            term = is_string_0_0.instance.invoke(context, j_667.value);
                            if (term != null) {
                                term = explode_string_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = length_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeCall;
                }
                // Match: Call("string-length", [Super])
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        // The one-argument form has the same shape check as not(): a head plus an
                        // empty tail.
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                            operand = ((IStrategoList) args).head();
                            IStrategoTerm restArgs = ((IStrategoList) args).tail();
                            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                // The argument is evaluated against the current focus first, and
                                // only its result is measured. An argument result of "hi" gives 2.
                                // A result that is not a string, or a failed argument, restores
                                // the input.
                                term = eval_0_1.instance.invoke(context, operand, j_667.value);
                                if (term != null) {
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = explode_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = length_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                return term;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = beforeCall;
                }
                // Match: Step(Super, Extra)
                IStrategoTerm beforeStep = term;
                // Step(head, tail) composes two evaluations. The head runs against the current
                // focus and the tail runs against what the head produced.
                IStrategoTerm stepHead = null;
                // The tail is kept in a TermReference because the same reference object is handed
                // to the lifted1112 instance in the list branch.
                TermReference stepTail = new TermReference();
                IStrategoTerm headResult = null;
                matchStep: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        stepHead = term.getSubterm(0);
                        // This bind-or-compare pattern repeats in every labelled match block. An
                        // unbound reference takes the subterm. A bound one must be the same object
                        // or match() it, otherwise the block is left by break and the input is
                        // restored after it.
                        if (stepTail.value == null) {
                            stepTail.value = term.getSubterm(1);
                        } else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1))) {
                            break matchStep;
                        }
                        // The head is evaluated against the outer focus. A null focus is passed
                        // along to eval_0_1 unchanged.
                        term = eval_0_1.instance.invoke(context, stepHead, j_667.value);
                        if (term != null) {
                            IStrategoTerm evaluatedHead = term;
                            // A list result from the head is handled element by element in the
                            // else branch. Any other result becomes the single new focus for the
                            // tail.
                            term = is_list_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = evaluatedHead;
                                headResult = evaluatedHead;
                                if (stepTail.value != null) {
                                    // Here headResult replaces the focus. The tail is evaluated
                                    // with it, not with j_667.value, so Step(h, t) behaves as t
                                    // applied to the result of h.
                                    term = eval_0_1.instance.invoke(context, stepTail.value, headResult);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            } else {
                                // Evaluate the rest of the step on every element and concatenate
                                lifted1112 mapStep = new lifted1112();
                                // The lifted object reads the tail through the shared reference.
                                // map_1_0 fails as a whole if the lifted strategy fails on any
                                // element.
                                mapStep.s_556 = stepTail;
                                term = map_1_0.instance.invoke(context, term, mapStep);
                                if (term != null) {
                                    // concat_0_0 joins the per-element results into one list. Each
                                    // of those results must itself be a list for this to succeed;
                                    // otherwise the input is restored.
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                // Step did not apply or failed, so the input is restored before the path
                // constructors are read and compared by identity.
                term = beforeStep;
                IStrategoTerm beforePath = term;
                IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // RootPath
                if (pathCons == editor_2._consRootPath_0) {
                    // RootPath yields the focus itself as the head of a list ending in constNil0,
                    // the same list form the axis cases below return. With no focus it falls
                    // through.
                    if (j_667.value != null) {
                        term = termFactory.makeListCons(j_667.value, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePath;
                }
                // Match: AbsPath(Super)
                if (pathCons == editor_2._consAbsPath_1) {
                    IStrategoTerm path = null;
                    path = term.getSubterm(0);
                    // AbsPath does not move the focus. Its inner path is evaluated against the
                    // same focus and that result is returned as it is.
                    term = eval_0_1.instance.invoke(context, path, j_667.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforePath;
                }
                // Match: FwdStep(AxisSelf(), Super)
                if (pathCons == editor_2._consFwdStep_2) {
                    IStrategoTerm selfTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                        selfTest = term.getSubterm(1);
                        // The self axis applies its test to the focus. A failing test gives
                        // constNil0 rather than failure, so this case always returns once the axis
                        // matches. A null focus is passed to the test as it is.
                        term = eval_0_1.instance.invoke(context, selfTest, j_667.value);
                        if (term == null) {
                            term = editor_2.constNil0;
                            return term;
                        }
                        // A succeeding test gives a one-item list of the test's result, e.g. a
                        // test returning the focus F yields a list holding F.
                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePath;
                }
                // Match: FwdStep(AxisDescendant(), Super)
                IStrategoTerm beforeDescendant = term;
                // The test reference is shared with the lifted1113 instance built below.
                TermReference descendantTest = new TermReference();
                matchDescendant: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantTest.value == null) {
                                descendantTest.value = term.getSubterm(1);
                            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                                break matchDescendant;
                            }
                            // The descendant axis maps lifted1113 over the focus itself, so
                            // map_1_0 only succeeds when the focus is a list. With no focus, or if
                            // map or concat fails, the input is restored and the remaining FwdStep
                            // cases are tried.
                            if (j_667.value != null) {
                                term = j_667.value;
                                lifted1113 descend = new lifted1113();
                                descend.h_556 = descendantTest;
                                // Every element's result must be a list so that concat_0_0 can
                                // join them into the single returned list.
                                term = map_1_0.instance.invoke(context, term, descend);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                term = beforeDescendant;
                // Match: FwdStep(AxisDescendantOrSelf(), Super)
                IStrategoTerm beforeDescendantOrSelf = term;
                TermReference descendantOrSelfTest = new TermReference();
                matchDescendantOrSelf: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantOrSelfTest.value == null) {
                                descendantOrSelfTest.value = term.getSubterm(1);
                            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                                break matchDescendantOrSelf;
                            }
                            // descendant-or-self passes the whole focus to collect_all_1_0
                            // together with the lifted1115 test.
                            if (j_667.value != null) {
                                term = j_667.value;
                                lifted1115 collect = new lifted1115();
                                collect.e_556 = descendantOrSelfTest;
                                // collect_all_1_0 returns the list of subterms of the focus, the
                                // focus itself included, for which lifted1115 succeeds. A focus
                                // with no hits yields an empty list, which is still returned as a
                                // success.
                                term = collect_all_1_0.instance.invoke(context, term, collect);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeDescendantOrSelf;
                // Match: FwdStep(AxisChild(), Super)
                IStrategoTerm beforeChild = term;
                TermReference childTest = new TermReference();
                matchChild: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (childTest.value == null) {
                                childTest.value = term.getSubterm(1);
                            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                                break matchChild;
                            }
                            if (j_667.value != null) {
                                term = j_667.value;
                                // SSL_get_arguments returns the focus's direct subterms as a list;
                                // for a focus like Foo(a, b) that list holds a and b.
                                IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                term = arguments;
                                lifted1116 childFilter = new lifted1116();
                                childFilter.b_556 = childTest;
                                // filter_1_0 keeps the lifted1116 results for the children where
                                // it succeeds and drops the others. A test that matches no child
                                // gives an empty list rather than failure.
                                term = filter_1_0.instance.invoke(context, term, childFilter);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeChild;
                IStrategoTerm beforeAxis = term;
                // A third constructor read for the annotation and indexed-child axes. They need it
                // because the earlier FwdStep blocks may have reassigned term before restoring it.
                IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Match: FwdStep(AxisAnnotation(), Super)
                if (axisCons == editor_2._consFwdStep_2) {
                    IStrategoTerm annotationTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
                        // Once the axis matches, this case always returns. It returns constNil0
                        // when the focus is missing, has no annotations, or the test fails on
                        // them, and a one-item list otherwise.
                        annotationTest = term.getSubterm(1);
                        IStrategoTerm beforeAnnos = term;
                        if (j_667.value != null) {
                            term = j_667.value;
                            IStrategoTerm focusTerm = term;
                            // has_annos_0_0 fails on an unannotated focus. That case returns
                            // constNil0 at once without evaluating the test.
                            term = has_annos_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = focusTerm;
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        term = beforeAnnos;
                        IStrategoTerm annotationQuery = null;
                        term = annotationTest;
                        annotationQuery = annotationTest;
                        if (j_667.value != null) {
                            // The test is evaluated with the focus's whole annotation list as its
                            // new focus, so it sees all annotations in one call rather than one
                            // per call.
                            term = get_annotations_0_0.instance.invoke(context, j_667.value);
                            if (term != null) {
                                term = eval_0_1.instance.invoke(context, annotationQuery, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                        }
                        // Reached when get_annotations_0_0 or the test failed, or when there is no
                        // focus. All three give the same constNil0 result.
                        term = editor_2.constNil0;
                        return term;
                    }
                    term = beforeAxis;
                }
                // Match: FwdStep(AxisChildIndexed(Number), _)
                if (axisCons == editor_2._consFwdStep_2) {
                    IStrategoTerm position = null;
                    IStrategoTerm arguments = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
                        // The index comes from the axis's own child. The step's second child is
                        // never read in this case.
                        position = axis.getSubterm(0);
                        if (j_667.value != null) {
                            term = j_667.value;
                            IStrategoTerm focusArguments = context.invokePrimitive("SSL_get_arguments", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            arguments = focusArguments;
                            // make_int_0_0 is applied to the position, and its result is paired
                            // with the argument list because index_0_0 takes a (position, list)
                            // tuple.
                            term = make_int_0_0.instance.invoke(context, position);
                            if (term != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{term, arguments});
                                // On success the selected child is wrapped as a one-item list
                                // ending in constNil0, so indexed access returns the same list
                                // form as the other axes.
                                term = index_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                            // Either make_int_0_0 failed or index_0_0 found no element at that
                            // position. Both give constNil0 instead of failure. A missing focus
                            // skips all of this and falls through.
                            term = editor_2.constNil0;
                            return term;
                        }
                    }
                    // A FwdStep whose axis matched none of the handled kinds ends up here and
                    // continues to the Predicate case.
                    term = beforeAxis;
                }
                // Match: Predicate(Super, Test)
                IStrategoTerm beforePredicate = term;
                IStrategoTerm predicatePath = null;
                TermReference predicateTest = new TermReference();
                matchPredicate: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                        // Predicate(path, test) first evaluates the path, then keeps only the
                        // items that pass the test.
                        predicatePath = term.getSubterm(0);
                        if (predicateTest.value == null) {
                            predicateTest.value = term.getSubterm(1);
                        } else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) {
                            break matchPredicate;
                        }
                        // The path is evaluated against the current focus, and its result is the
                        // list that is filtered.
                        term = eval_0_1.instance.invoke(context, predicatePath, j_667.value);
                        if (term != null) {
                            lifted1117 predicateFilter = new lifted1117();
                            predicateFilter.i_555 = predicateTest;
                            // filter_1_0 runs lifted1117, which holds the test reference, over
                            // that list and keeps its successes. A path result that is not a list
                            // makes filter fail, and the input is restored.
                            term = filter_1_0.instance.invoke(context, term, predicateFilter);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePredicate;
                IStrategoTerm beforeTest = term;
                IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Match: NameTest(Name)
                if (testCons == editor_2._consNameTest_1) {
                    IStrategoTerm expectedName = null;
                    expectedName = term.getSubterm(0);
                    if (j_667.value != null) {
                        term = j_667.value;
                        // SSL_get_constructor returns the focus's constructor name.
                        IStrategoTerm actualName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        // The stored name must be the same object or match() the actual name
                        // structurally. On success the focus, not the name, is the result.
                        if (actualName == expectedName || expectedName.match(actualName)) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // Wildcard
                if (testCons == editor_2._consWildcard_0) {
                    // Wildcard accepts any bound focus and returns it.
                    if (j_667.value != null) {
                        term = j_667.value;
                        return term;
                    }
                    term = beforeTest;
                }
                // ConsTest: the focus is a constructor application, not a string, int, tuple or list
                if (testCons == editor_2._consConsTest_0) {
                    if (j_667.value != null) {
                        term = j_667.value;
                        IStrategoTerm focusBeforeString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = focusBeforeString;
                            IStrategoTerm focusBeforeInt = term;
                            term = is_int_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = focusBeforeInt;
                                IStrategoTerm focusBeforeTuple = term;
                                term = is_tuple_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = focusBeforeTuple;
                                    IStrategoTerm focusBeforeList = term;
                                    term = is_list_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = focusBeforeList;
                                        // Each failed check restores the focus before the next, so
                                        // the focus returned here is the original. A focus that
                                        // passes any of the four checks falls through.
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeTest;
                }
                // AnnotationTest
                if (testCons == editor_2._consAnnotationTest_0) {
                    if (j_667.value != null) {
                        // Unlike the name and wildcard tests, these node tests return whatever the
                        // checker returns. Each falls through when the focus is null or the check
                        // fails.
                        term = has_annotation_0_0.instance.invoke(context, j_667.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // ListTest
                if (testCons == editor_2._consListTest_0) {
                    if (j_667.value != null) {
                        // The same null-focus guard and fall-through apply to the list, tuple,
                        // string and int tests that follow.
                        term = is_list_0_0.instance.invoke(context, j_667.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // TupleTest
                if (testCons == editor_2._consTupleTest_0) {
                    if (j_667.value != null) {
                        term = is_tuple_0_0.instance.invoke(context, j_667.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // StringTest
                if (testCons == editor_2._consStringTest_0) {
                    if (j_667.value != null) {
                        term = is_string_0_0.instance.invoke(context, j_667.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // IntTest
                if (testCons == editor_2._consIntTest_0) {
                    if (j_667.value != null) {
                        term = is_int_0_0.instance.invoke(context, j_667.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTest;
                }
                // Match: Eq(E1, E2)
                IStrategoTerm beforeEq = term;
                TermReference eqLeft = new TermReference();
                TermReference eqRight = new TermReference();
                matchEq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (eqLeft.value == null) {
                            eqLeft.value = term.getSubterm(0);
                        } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                            break matchEq;
                        }
                        if (eqRight.value == null) {
                            eqRight.value = term.getSubterm(1);
                        } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                            break matchEq;
                        }
                        // Each side is wrapped in its own lifted object holding that operand's
                        // reference plus the shared j_667 reference. The right one is built first,
                        // but it is still passed second.
                        lifted1119 rightEval = new lifted1119();
                        lifted1118 leftEval = new lifted1118();
                        rightEval.u_554 = eqRight;
                        rightEval.j_667 = j_667;
                        leftEval.t_554 = eqLeft;
                        leftEval.j_667 = j_667;
                        // split_2_0 applies leftEval and then rightEval to the Eq term and pairs
                        // their results as (left, right). If either fails, the whole split fails.
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // eq_0_0 succeeds only when the two results are equal, e.g. operands
                            // evaluating to 3 and 3. Unequal results restore the input.
                            term = eq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeEq;
                // Match: Neq(E1, E2)
                IStrategoTerm beforeNeq = term;
                TermReference neqLeft = new TermReference();
                TermReference neqRight = new TermReference();
                matchNeq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (neqLeft.value == null) {
                            neqLeft.value = term.getSubterm(0);
                        } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                            break matchNeq;
                        }
                        if (neqRight.value == null) {
                            neqRight.value = term.getSubterm(1);
                        } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                            break matchNeq;
                        }
                        lifted1121 rightEval = new lifted1121();
                        lifted1120 leftEval = new lifted1120();
                        rightEval.p_554 = neqRight;
                        rightEval.j_667 = j_667;
                        leftEval.o_554 = neqLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // Neq inverts eq_0_0. The pair is saved before the check and returned
                            // only when eq fails, e.g. results 2 and 3 give (2,3), while 3 and 3
                            // fall through.
                            IStrategoTerm pair = term;
                            term = eq_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = pair;
                                // The saved pair is returned because term is null after the failed
                                // eq_0_0 call.
                                return term;
                            }
                        }
                    }
                }
                term = beforeNeq;
                // Match: Gt(E1, E2)
                IStrategoTerm beforeGt = term;
                TermReference gtLeft = new TermReference();
                TermReference gtRight = new TermReference();
                matchGt: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (gtLeft.value == null) {
                            gtLeft.value = term.getSubterm(0);
                        } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                            break matchGt;
                        }
                        if (gtRight.value == null) {
                            gtRight.value = term.getSubterm(1);
                        } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                            break matchGt;
                        }
                        lifted1123 rightEval = new lifted1123();
                        lifted1122 leftEval = new lifted1122();
                        rightEval.k_554 = gtRight;
                        rightEval.j_667 = j_667;
                        leftEval.j_554 = gtLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // gt_0_0 takes the pair in left-then-right order, so Gt(a, b) succeeds
                            // when a's result exceeds b's. Geq, Lt and Leq below use the same
                            // wiring.
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGt;
                // Match: Geq(E1, E2)
                IStrategoTerm beforeGeq = term;
                TermReference geqLeft = new TermReference();
                TermReference geqRight = new TermReference();
                matchGeq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (geqLeft.value == null) {
                            geqLeft.value = term.getSubterm(0);
                        } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                            break matchGeq;
                        }
                        if (geqRight.value == null) {
                            geqRight.value = term.getSubterm(1);
                        } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                            break matchGeq;
                        }
                        lifted1125 rightEval = new lifted1125();
                        lifted1124 leftEval = new lifted1124();
                        rightEval.f_554 = geqRight;
                        rightEval.j_667 = j_667;
                        leftEval.e_554 = geqLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // geq_0_0 also succeeds for equal results, e.g. 4 and 4, where gt_0_0
                            // would fail.
                            term = geq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGeq;
                // Match: Lt(E1, E2)
                IStrategoTerm beforeLt = term;
                TermReference ltLeft = new TermReference();
                TermReference ltRight = new TermReference();
                matchLt: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (ltLeft.value == null) {
                            ltLeft.value = term.getSubterm(0);
                        } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                            break matchLt;
                        }
                        if (ltRight.value == null) {
                            ltRight.value = term.getSubterm(1);
                        } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                            break matchLt;
                        }
                        lifted1127 rightEval = new lifted1127();
                        lifted1126 leftEval = new lifted1126();
                        rightEval.a_554 = ltRight;
                        rightEval.j_667 = j_667;
                        leftEval.z_553 = ltLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // lt_0_0 succeeds on results 2 and 5, and fails on 5 and 2, which
                            // sends the input on to Leq.
                            term = lt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLt;
                // Match: Leq(E1, E2)
                IStrategoTerm beforeLeq = term;
                TermReference leqLeft = new TermReference();
                TermReference leqRight = new TermReference();
                matchLeq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (leqLeft.value == null) {
                            leqLeft.value = term.getSubterm(0);
                        } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                            break matchLeq;
                        }
                        if (leqRight.value == null) {
                            leqRight.value = term.getSubterm(1);
                        } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                            break matchLeq;
                        }
                        lifted1129 rightEval = new lifted1129();
                        lifted1128 leftEval = new lifted1128();
                        rightEval.v_553 = leqRight;
                        rightEval.j_667 = j_667;
                        leftEval.u_553 = leqLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = leq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLeq;
                IStrategoTerm beforeLogic = term;
                IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Match: Or(E1, E2)
                if (logicCons == editor_2._consOr_2) {
                    IStrategoTerm orLeft = null;
                    IStrategoTerm orRight = null;
                    orLeft = term.getSubterm(0);
                    orRight = term.getSubterm(1);
                    // Or is ordered. The right side is evaluated only when the left fails, and the
                    // left result wins when both would succeed.
                    term = eval_0_1.instance.invoke(context, orLeft, j_667.value);
                    if (term != null) {
                        return term;
                    }
                    // If both sides fail, the Or term is restored and the And check below runs on
                    // it, which cannot match.
                    term = eval_0_1.instance.invoke(context, orRight, j_667.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforeLogic;
                }
                // Match: And(E1, E2): both sides are evaluated against the same focus
                if (logicCons == editor_2._consAnd_2) {
                    IStrategoTerm andLeft = null;
                    IStrategoTerm andRight = null;
                    andLeft = term.getSubterm(0);
                    andRight = term.getSubterm(1);
                    // The left side only acts as a guard. Its result is discarded once it
                    // succeeds.
                    term = eval_0_1.instance.invoke(context, andLeft, j_667.value);
                    if (term != null) {
                        term = eval_0_1.instance.invoke(context, andRight, j_667.value);
                        if (term != null) {
                            // The value of And is the right side's result. If either side fails,
                            // the input is restored.
                            return term;
                        }
                    }
                    term = beforeLogic;
                }
                // Match: Minus(E1, E2)
                IStrategoTerm beforeMinus = term;
                TermReference minusLeft = new TermReference();
                TermReference minusRight = new TermReference();
                matchMinus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (minusLeft.value == null) {
                            minusLeft.value = term.getSubterm(0);
                        } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                            break matchMinus;
                        }
                        if (minusRight.value == null) {
                            minusRight.value = term.getSubterm(1);
                        } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                            break matchMinus;
                        }
                        // Minus pairs the two results and subt_0_0 subtracts right from left, e.g.
                        // 7 and 2 give 5.
                        lifted1131 rightEval = new lifted1131();
                        lifted1130 leftEval = new lifted1130();
                        rightEval.f_553 = minusRight;
                        rightEval.j_667 = j_667;
                        leftEval.e_553 = minusLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMinus;
                // Match: UMinus(E1)
                IStrategoTerm beforeUMinus = term;
                TermReference negated = new TermReference();
                matchUMinus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                        if (negated.value == null) {
                            negated.value = term.getSubterm(0);
                        } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
                            break matchUMinus;
                        }
                        lifted1133 operandEval = new lifted1133();
                        operandEval.a_553 = negated;
                        operandEval.j_667 = j_667;
                        // UMinus builds its pair with lifted1132.instance on the left and the
                        // operand's result on the right, then subtracts. The result is the left
                        // value minus the operand's value.
                        term = split_2_0.instance.invoke(context, term, lifted1132.instance, operandEval);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUMinus;
                // Match: Plus(E1, E2)
                IStrategoTerm beforePlus = term;
                TermReference plusLeft = new TermReference();
                TermReference plusRight = new TermReference();
                matchPlus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (plusLeft.value == null) {
                            plusLeft.value = term.getSubterm(0);
                        } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                            break matchPlus;
                        }
                        if (plusRight.value == null) {
                            plusRight.value = term.getSubterm(1);
                        } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                            break matchPlus;
                        }
                        lifted1135 rightEval = new lifted1135();
                        lifted1134 leftEval = new lifted1134();
                        rightEval.w_552 = plusRight;
                        rightEval.j_667 = j_667;
                        leftEval.v_552 = plusLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // add_0_0 sums the pair, e.g. 2 and 3 give 5. A failure in either
                            // operand or in add_0_0 restores the input.
                            term = add_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePlus;
                // Match: Mul(E1, E2)
                IStrategoTerm beforeMul = term;
                TermReference mulLeft = new TermReference();
                TermReference mulRight = new TermReference();
                matchMul: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (mulLeft.value == null) {
                            mulLeft.value = term.getSubterm(0);
                        } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                            break matchMul;
                        }
                        if (mulRight.value == null) {
                            mulRight.value = term.getSubterm(1);
                        } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                            break matchMul;
                        }
                        lifted1137 rightEval = new lifted1137();
                        lifted1136 leftEval = new lifted1136();
                        rightEval.r_552 = mulRight;
                        rightEval.j_667 = j_667;
                        leftEval.q_552 = mulLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // mul_0_0 multiplies the pair, with the same split-then-combine shape
                            // as Plus.
                            term = mul_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMul;
                // Match: Div(E1, E2)
                IStrategoTerm beforeDiv = term;
                TermReference divLeft = new TermReference();
                TermReference divRight = new TermReference();
                matchDiv: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (divLeft.value == null) {
                            divLeft.value = term.getSubterm(0);
                        } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                            break matchDiv;
                        }
                        if (divRight.value == null) {
                            divRight.value = term.getSubterm(1);
                        } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                            break matchDiv;
                        }
                        lifted1139 rightEval = new lifted1139();
                        lifted1138 leftEval = new lifted1138();
                        rightEval.m_552 = divRight;
                        rightEval.j_667 = j_667;
                        leftEval.l_552 = divLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // div_0_0 divides the left result by the right one. If it fails, the
                            // input is restored and Mod is tried.
                            term = div_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeDiv;
                // Match: Mod(E1, E2)
                IStrategoTerm beforeMod = term;
                TermReference modLeft = new TermReference();
                TermReference modRight = new TermReference();
                matchMod: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (modLeft.value == null) {
                            modLeft.value = term.getSubterm(0);
                        } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                            break matchMod;
                        }
                        if (modRight.value == null) {
                            modRight.value = term.getSubterm(1);
                        } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                            break matchMod;
                        }
                        lifted1141 rightEval = new lifted1141();
                        lifted1140 leftEval = new lifted1140();
                        rightEval.h_552 = modRight;
                        rightEval.j_667 = j_667;
                        leftEval.g_552 = modLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // mod_0_0 takes the remainder of the left result divided by the right.
                            term = mod_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMod;
                // Match: Union(E1, E2)
                IStrategoTerm beforeUnion = term;
                TermReference unionLeft = new TermReference();
                TermReference unionRight = new TermReference();
                matchUnion: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (unionLeft.value == null) {
                            unionLeft.value = term.getSubterm(0);
                        } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                            break matchUnion;
                        }
                        if (unionRight.value == null) {
                            unionRight.value = term.getSubterm(1);
                        } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                            break matchUnion;
                        }
                        lifted1143 rightEval = new lifted1143();
                        lifted1142 leftEval = new lifted1142();
                        rightEval.c_552 = unionRight;
                        rightEval.j_667 = j_667;
                        leftEval.b_552 = unionLeft;
                        leftEval.j_667 = j_667;
                        term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                        if (term != null) {
                            // union_0_0 merges the two results. Both sides must evaluate to lists
                            // for it to succeed.
                            term = union_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUnion;
                IStrategoTerm beforeLiteral = term;
                IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Match: Literal(V)
                if (literalCons == editor_2._consLiteral_1) {
                    IStrategoTerm literal = null;
                    literal = term.getSubterm(0);
                    // Literal returns its child without evaluating it. Control then leaves the if
                    // chain and reaches the final return term.
                    term = literal;
                } else {
                    // Match: Numeric(V): strings are parsed as integers
                    if (literalCons == editor_2._consNumeric_1) {
                        IStrategoTerm numeral = null;
                        IStrategoTerm number = null;
                        numeral = term.getSubterm(0);
                        // A Numeric child that is not a string is returned as it is.
                        term = is_string_0_0.instance.invoke(context, numeral);
                        if (term == null) {
                            term = numeral;
                            number = numeral;
                            term = number;
                            return term;
                        }
                        // A string child is parsed with string_to_int_0_0, e.g. "42" gives the int
                        // 42.
                        term = string_to_int_0_0.instance.invoke(context, term);
                        if (term != null) {
                            number = term;
                            term = number;
                            return term;
                        }
                        // An unparsable numeral restores the Numeric term and continues to the
                        // checks below rather than failing at once.
                        term = beforeLiteral;
                    }
                    // Reached when the term is not Literal, or is a Numeric whose string failed to
                    // parse. Every failed case restored the input, so term is the original input
                    // here when these checks run again.
                    IStrategoTerm beforeLiteralString = term;
                    IStrategoTerm literalString = null;
                    literalString = term;
                    term = is_string_0_0.instance.invoke(context, literalString);
                    if (term == null) {
                        term = beforeLiteralString;
                        IStrategoTerm beforeLiteralInt = term;
                        IStrategoTerm literalInt = null;
                        literalInt = term;
                        term = is_int_0_0.instance.invoke(context, literalInt);
                        if (term == null) {
                            term = beforeLiteralInt;
                            IStrategoTerm beforeLiteralCall = term;
                            // The Call cases below repeat the ones tried at the start, with the
                            // same conditions and the same results.
                            IStrategoConstructor literalCallCons = term.getTermType() == IStrategoTerm.APPL
                                    ? ((IStrategoAppl) term).getConstructor() : null;
                            // Match: Call("value", [])
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "value".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && j_667.value != null) {
                                        term = j_667.value;
                                        IStrategoTerm value = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                        term = is_int_0_0.instance.invoke(context, value);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                                term = beforeLiteralCall;
                            }
                            // Match: Call("term", [])
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "term".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && j_667.value != null) {
                                        term = j_667.value;
                                        return term;
                                    }
                                }
                                term = beforeLiteralCall;
                            }
                            // Match: Call("not", [Super])
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "not".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                                        operand = ((IStrategoList) args).head();
                                        IStrategoTerm restArgs = ((IStrategoList) args).tail();
                                        if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                            IStrategoTerm beforeEval = term;
                                            // As in the earlier not() case, a failing operand
                                            // returns the Call term and a succeeding one falls
                                            // through.
                                            term = eval_0_1.instance.invoke(context, operand, j_667.value);
                                            if (term == null) {
                                                term = beforeEval;
                                                return term;
                                            }
                                        }
                                    }
                                }
                                term = beforeLiteralCall;
                            }
                            // Match: Call("true", [])
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "true".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && j_667.value != null) {
                                        term = j_667.value;
                                        return term;
                                    }
                                }
                                term = beforeLiteralCall;
                            }
                            // Match: Call("false", [_]), which never succeeds
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "false".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {}
                                }
                                term = beforeLiteralCall;
                            }
                            // Match: Call("string-length", [])
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && j_667.value != null) {
                                        term = is_string_0_0.instance.invoke(context, j_667.value);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                                term = beforeLiteralCall;
                            }
                            // Match: Call("string-length", [Super])
                            if (literalCallCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                                        operand = ((IStrategoList) args).head();
                                        IStrategoTerm restArgs = ((IStrategoList) args).tail();
                                        if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                                            // As before, the single argument is evaluated against
                                            // the current focus, and only a string result is
                                            // measured.
                                            term = eval_0_1.instance.invoke(context, operand, j_667.value);
                                            if (term != null) {
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    term = explode_string_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = length_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            return term;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No case produced a value. Returning null is how this strategy
                            // reports failure to its caller.
                            return null;
                        }
                        // literalInt and literalString hold the input itself, so these branches
                        // return it unchanged through the final return.
                        term = literalInt;
                    } else {
                        term = literalString;
                    }
                }
            } else {
                // An int input is returned as its own value.
                term = intTerm;
            }
        } else {
            // A string input is returned as its own value.
            term = stringTerm;
        }
        // The single exit for paths that set term without returning early: a string or int input,
        // or the child of a Literal.
        return term;
    }
}
