/*
 * Computes an integer by running a query and parsing the first value in its result. The strategy
 * argument currTerm is applied to the input term only as a test. If it fails, the type name of
 * node is placed in a query list that starts with editor_2.const66. If it succeeds, the result of
 * get$Sub$Type$Query_0_1 on node and ref is placed in a list that starts with editor_2.const64.
 * Either list goes to execute$Query_0_1 along with the original input, the first item of the
 * result's first entry is parsed by string_to_int_0_0, and null is returned only after five
 * identical attempts all fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * Has no fields besides instance, so invoke keeps all of its working state in local variables.
 */
public class get$Fixed$Id$Count_1_2 extends Strategy {

    /**
     * Single static instance through which the strategy is invoked.
     */
    public static get$Fixed$Id$Count_1_2 instance = new get$Fixed$Id$Count_1_2();

    /**
     * Returns the parsed integer term, or null after popping its trace frame. term is what the
     * query runs against, currTerm is only tested on term, node feeds both lookups, and ref is
     * used only by the sub-type lookup.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy currTerm, IStrategoTerm node,
            IStrategoTerm ref) {
        // The factory is needed only to build the query lists with makeListCons.
        ITermFactory termFactory = context.getFactory();
        // current carries the value through each chain of calls. saved holds the input so current
        // can be restored after the currTerm test overwrites it.
        IStrategoTerm current = null, saved = null;
        // Pushes a frame named for this strategy onto the context's trace. Every exit below
        // balances it with popOnSuccess or popOnFailure.
        context.push("getFixedIdCount_1_2");
        // Each attempt restarts from the original term; only the last failure fails the strategy.
        current = term;
        // The labelled block lets any failing step leave with a break, skipping the return and
        // falling through to the next attempt.
        attempt1: {
            // part holds the looked-up element so that it can be placed second in the query list.
            IStrategoTerm part = null;
            // source keeps the input term because the lookups overwrite current, and
            // execute$Query_0_1 must run on the input rather than on a lookup result.
            IStrategoTerm source = current;
            saved = current;
            // Only the success or failure of currTerm matters; its result is discarded in both
            // branches, which is why current is reset to saved right after.
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                // type$Name_0_0 is applied to node, not to the current term, so the input term
                // plays no part in this lookup.
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt1;
                part = current;
                // makeListCons(a, makeListCons(b, tail)) yields the list [a, b | tail]. For a type
                // name n the query is therefore [const66, n | constCons19]. The cast is required
                // because the tail must be an IStrategoList.
                current =
                        termFactory.makeListCons(
                                editor_2.const66,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons19));
                // Runs the built list as a query with the original input as the current term. A
                // null result means the query failed, and the attempt is abandoned.
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt1;
            } else {
                current = saved;
                // In this branch both node and ref are passed. The result q becomes part of
                // [const64, q | constCons17], which has a different head constant and tail than
                // the type-name branch.
                current =
                        get$Sub$Type$Query_0_1.instance.invoke(
                                context, node,
                                ref);
                if (current == null)
                    break attempt1;
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const64,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons17));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt1;
            }
            // With the identity strategy, getfirst returns the first element of a list and fails
            // on an empty list. An empty query result therefore fails the attempt.
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt1;
            // The second getfirst takes the first element of that first entry. For example, a
            // result [["12", x], y] gives ["12", x] and then "12".
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt1;
            // string_to_int_0_0 turns "12" into the integer 12. A value that is not an integer
            // string makes it fail, and that fails this attempt too.
            current =
                    string_to_int_0_0.instance.invoke(context,
                            current);
            if (current == null)
                break attempt1;
            // Pops the frame pushed on entry before returning the integer.
            context.popOnSuccess();
            return current;
        }
        // The second attempt repeats the first, step for step, from the original input. part and
        // source are redeclared inside the block, so nothing computed earlier carries over.
        current = term;
        attempt2: {
            IStrategoTerm part = null;
            IStrategoTerm source = current;
            saved = current;
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt2;
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const66,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons19));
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
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const64,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons17));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt2;
            }
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt2;
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt2;
            current =
                    string_to_int_0_0.instance.invoke(context,
                            current);
            if (current == null)
                break attempt2;
            context.popOnSuccess();
            return current;
        }
        // Third attempt, with the same steps and the same constants as the first two.
        current = term;
        attempt3: {
            IStrategoTerm part = null;
            IStrategoTerm source = current;
            saved = current;
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt3;
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const66,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons19));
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
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const64,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons17));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt3;
            }
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt3;
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt3;
            current =
                    string_to_int_0_0.instance.invoke(context,
                            current);
            if (current == null)
                break attempt3;
            context.popOnSuccess();
            return current;
        }
        // Fourth attempt, again rebuilt entirely from term.
        current = term;
        attempt4: {
            IStrategoTerm part = null;
            IStrategoTerm source = current;
            saved = current;
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt4;
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const66,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons19));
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
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const64,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons17));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt4;
            }
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt4;
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt4;
            current =
                    string_to_int_0_0.instance.invoke(context,
                            current);
            if (current == null)
                break attempt4;
            context.popOnSuccess();
            return current;
        }
        // Fifth and last attempt. A break out of this block leads straight to the failure return.
        current = term;
        attempt5: {
            IStrategoTerm part = null;
            IStrategoTerm source = current;
            saved = current;
            if ((current = currTerm.invoke(context, current)) == null) {
                current = saved;
                current = type$Name_0_0.instance.invoke(context, node);
                if (current == null)
                    break attempt5;
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const66,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons19));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt5;
            } else {
                current = saved;
                current =
                        get$Sub$Type$Query_0_1.instance.invoke(
                                context, node,
                                ref);
                if (current == null)
                    break attempt5;
                part = current;
                current =
                        termFactory.makeListCons(
                                editor_2.const64,
                                termFactory.makeListCons(
                                        part,
                                        (IStrategoList) editor_2.constCons17));
                current =
                        execute$Query_0_1.instance.invoke(
                                context,
                                source,
                                current);
                if (current == null)
                    break attempt5;
            }
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt5;
            current =
                    getfirst_1_0.instance.invoke(context,
                            current,
                            _Id.instance);
            if (current == null)
                break attempt5;
            current =
                    string_to_int_0_0.instance.invoke(context,
                            current);
            if (current == null)
                break attempt5;
            context.popOnSuccess();
            return current;
        }
        // Reached only when all five attempts broke out early. The frame is popped as a failure,
        // and null signals that the strategy failed.
        context.popOnFailure();
        return null;
    }

}
