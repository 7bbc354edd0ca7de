/*
 * Looks up the location reached from start by path with its last five steps removed, using
 * remove$Last$Step_0_0 and then get$Location_0_1. Null is returned only if that chain fails on
 * both of its runs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Has no fields besides instance.
 */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy {

    public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance =
            new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

    /**
     * Returns the location term, or null after popping the trace frame.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm start, IStrategoTerm path) {
        IStrategoTerm current = null;
        context.push("getGrandGrandGrandGrandParentLocation_0_1");
        {
            // Strip five steps from the path and look up the location; retried once on failure.
            if (((current = remove$Last$Step_0_0.instance.invoke(context, path)) == null)
                    || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                    || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                    || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                    || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                    || ((current = get$Location_0_1.instance.invoke(context, start, current)) == null)) {
                {
                    // The || operators short-circuit, so the chain stops at its first null step.
                    // The second run starts again from the untouched path.
                    if (((current = remove$Last$Step_0_0.instance.invoke(context, path)) == null)
                            || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                            || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                            || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                            || ((current = remove$Last$Step_0_0.instance.invoke(context, current)) == null)
                            || ((current = get$Location_0_1.instance.invoke(context, start, current)) == null)) {
                        // Both runs failed, so the frame is popped as a failure.
                        context.popOnFailure();
                        return null;
                    }
                    context.popOnSuccess();
                    return current;
                }
            }
            // Reached only when the first chain completed, so current holds the location.
            context.popOnSuccess();
            return current;
        }
    }

}
