/*
 * Builds a query from a name and two integers, runs it, and returns the query's raw result.
 * Applying currTerm to the input only selects the branch. On failure, the name is type$Name_0_0 of
 * node and the list uses editor_2.const63 and const62. On success, it is get$Sub$Type$Query_0_1 of
 * node and ref, with const61 and const60. Both branches convert firstNumber and secondNumber to
 * strings, interleave them with const46, and run execute$Query_0_1 on the original input. Four
 * labelled attempts come first, followed by an unlabelled one that lists the branches in the
 * opposite order and fails the whole strategy at its first failed step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * Has no fields besides instance, so the shared instance carries no state from one call to the
 * next.
 */
public class get$Fixed$Ids_1_4 extends Strategy {

    /**
     * Single static instance through which the strategy is invoked.
     */
    public static get$Fixed$Ids_1_4 instance = new get$Fixed$Ids_1_4();

    /**
     * firstNumber and secondNumber must be integer terms, since int_to_string_0_0 fails on
     * anything else and that fails the attempt. The result is whatever execute$Query_0_1 returns,
     * with no further conversion.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy currTerm, IStrategoTerm node,
            IStrategoTerm ref, IStrategoTerm firstNumber, IStrategoTerm secondNumber) {
        // Used only to build the six-element query list.
        ITermFactory termFactory = context.getFactory();
        IStrategoTerm current = null, saved = null;
        // Frame pushed for the trace. Every return in this method pops it, with popOnSuccess after
        // a query result and popOnFailure before null.
        context.push("getFixedIds_1_4");
        // Each attempt restarts from the original term; only the last failure fails the strategy.
        current = term;
        // Any failing step breaks out of this block and moves on to the next attempt.
        attempt1: {
            // setName keeps the looked-up name and num keeps the first number as a string. The
            // second number stays in current until the list is built.
            IStrategoTerm setName = null;
            IStrategoTerm num = null;
            // source is the input term that execute$Query_0_1 queries against. current is
            // overwritten by every lookup before that call.
            IStrategoTerm source = current;
            saved = current;
            // The result of currTerm is thrown away; only whether it succeeded picks the branch.
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt1;
                setName = current;
                // The numbers are converted in order, first then second. For firstNumber 3 and
                // secondNumber 7, num becomes "3" and current becomes "7".
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt1;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt1;
                // The nested conses build [const63, setName, const62, num, const46, current |
                // constCons17]. With the numbers above, that is [const63, setName, const62, "3",
                // const46, "7" | constCons17]. The tail must be a list term, hence the cast.
                current =
                        termFactory.makeListCons(
                                editor_2.const63,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const62,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                // Runs the query on the input term. A non-null result is returned unchanged, and
                // null abandons the attempt.
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt1;
            } else {
                current = saved;
                // In this branch the name comes from get$Sub$Type$Query_0_1 with node and ref,
                // rather than from the type name of node.
                current =
                        get$Sub$Type$Query_0_1.instance.invoke(
                                context, node,
                                ref);
                if (current == null)
                    break attempt1;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt1;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt1;
                // Same shape as the other branch, but with const61 and const60 in the first and
                // third places. const46 and the constCons17 tail are shared by both branches.
                current =
                        termFactory.makeListCons(
                                editor_2.const61,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const60,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt1;
            }
            // Success of either branch returns the query result directly, with no getfirst or
            // parsing step.
            context.popOnSuccess();
            return current;
        }
        // A fresh attempt from the original input. setName, num and source are redeclared, so
        // nothing from the previous attempt is reused.
        current = term;
        attempt2: {
            IStrategoTerm setName = null;
            IStrategoTerm num = null;
            IStrategoTerm source = current;
            saved = current;
            // The branch is chosen again by testing currTerm on the original input, exactly as in
            // the first attempt.
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt2;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt2;
                num = current;
                // A failure converting secondNumber abandons the attempt even though setName and
                // num are already set. Both are discarded with the block.
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt2;
                current =
                        termFactory.makeListCons(
                                editor_2.const63,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const62,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt2;
            } else {
                current = saved;
                current =
                        get$Sub$Type$Query_0_1.instance.invoke(
                                context, node,
                                ref);
                if (current == null)
                    break attempt2;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt2;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt2;
                // Same list as the first attempt's sub-type branch; only the break label differs.
                current =
                        termFactory.makeListCons(
                                editor_2.const61,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const60,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt2;
            }
            context.popOnSuccess();
            return current;
        }
        // Third labelled attempt, identical to the first two.
        current = term;
        attempt3: {
            IStrategoTerm setName = null;
            IStrategoTerm num = null;
            IStrategoTerm source = current;
            saved = current;
            // The test once more runs on the original input held in source and saved, not on
            // anything left from earlier attempts.
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt3;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt3;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt3;
                current =
                        termFactory.makeListCons(
                                editor_2.const63,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const62,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt3;
            } else {
                current = saved;
                current =
                        get$Sub$Type$Query_0_1.instance.invoke(
                                context, node,
                                ref);
                if (current == null)
                    break attempt3;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt3;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt3;
                current =
                        termFactory.makeListCons(
                                editor_2.const61,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const60,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt3;
            }
            context.popOnSuccess();
            return current;
        }
        // Fourth labelled attempt. A failure here leads to the unlabelled final attempt rather
        // than to a null return.
        current = term;
        attempt4: {
            IStrategoTerm setName = null;
            IStrategoTerm num = null;
            IStrategoTerm source = current;
            saved = current;
            // Failure of currTerm again selects the type-name branch in this attempt.
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt4;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt4;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt4;
                // Type-name list again: [const63, setName, const62, num, const46, second number |
                // constCons17].
                current =
                        termFactory.makeListCons(
                                editor_2.const63,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const62,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt4;
            } else {
                current = saved;
                current =
                        get$Sub$Type$Query_0_1.instance.invoke(
                                context, node,
                                ref);
                if (current == null)
                    break attempt4;
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null)
                    break attempt4;
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null)
                    break attempt4;
                current =
                        termFactory.makeListCons(
                                editor_2.const61,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const60,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt4;
            }
            context.popOnSuccess();
            return current;
        }
        // The final attempt has no label because there is nothing left to fall back to. Each
        // failing step pops the frame as a failure and returns null at once.
        current = term;
        {
            IStrategoTerm setName = null;
            IStrategoTerm num = null;
            IStrategoTerm source = current;
            saved = current;
            // The test is written with success first, so the sub-type branch comes first and the
            // type-name branch is the else, the reverse of the labelled attempts. The list built
            // in each case is the same as before.
            if ((current = currTerm.invoke(context, current)) != null) {
                // current is reset from source here and from saved in the else branch. Both hold
                // the input term.
                current = source;
                current = get$Sub$Type$Query_0_1.instance.invoke(context, node, ref);
                // Unlike in the labelled attempts, a failed lookup here ends the whole strategy
                // instead of moving on to another try.
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
                num = current;
                // For secondNumber 7 this yields "7", which becomes the sixth element of the list.
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
                current =
                        termFactory.makeListCons(
                                editor_2.const61,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const60,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                // The query runs on source, the input term, exactly as in the labelled attempts.
                current =
                        execute$Query_0_1.instance.invoke(context,
                                source,
                                current);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
            } else {
                current = saved;
                // type$Name_0_0 again takes node, not the input term. The input therefore affects
                // only the currTerm test and the query.
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
                setName = current;
                current = int_to_string_0_0.instance.invoke(context, firstNumber);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
                num = current;
                current = int_to_string_0_0.instance.invoke(context, secondNumber);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
                // const63 and const62 again go with the type-name case, matching the failure
                // branches of the labelled attempts.
                current =
                        termFactory.makeListCons(
                                editor_2.const63,
                                termFactory.makeListCons(
                                        setName,
                                        termFactory.makeListCons(
                                                editor_2.const62,
                                                termFactory.makeListCons(
                                                        num,
                                                        termFactory.makeListCons(
                                                                editor_2.const46,
                                                                termFactory.makeListCons(
                                                                        current,
                                                                        (IStrategoList) editor_2.constCons17))))));
                // This branch passes saved rather than source. Both were set to the input term
                // before currTerm ran, so the query target is the same.
                current =
                        execute$Query_0_1.instance.invoke(context,
                                saved,
                                current);
                if (current == null) {
                    context.popOnFailure();
                    return null;
                }
            }
        }
        // Reached only when one branch of the final attempt completes, so current holds the query
        // result.
        context.popOnSuccess();
        return current;
    }

}
