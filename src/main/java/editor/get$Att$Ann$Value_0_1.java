/*
 * Looks up an annotation with get$Att$Ann_0_1 and returns the one argument of that annotation,
 * provided its constructor matches the given annotation term. A miss at any step yields null after
 * popOnFailure. Success pops with popOnSuccess. Every exit balances the push made on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  
  /**
   * Shared stateless instance: invoke keeps all its data in locals, so one object can serve every
   * caller.
   */
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm annotation)
  { 
    // Pushes a trace frame. Each return below pairs it with popOnSuccess or popOnFailure, so any
    // new exit path must pop as well.
    context.push("getAttAnnValue_0_1");
    IStrategoTerm term = current;
    IStrategoTerm value = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annotation);
    if (term != null)
    {
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // Reference equality is the fast path, and match covers an equal term that is a different
      // object.
      if (cons == annotation || annotation.match(cons))
      {
        IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        // Requires an argument list of exactly one element. For a term Foo(x), the head is x and
        // the tail is empty, so x is returned. Foo() or Foo(x, y) falls through to the second
        // pass.
        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
        {
          value = ((IStrategoList)args).head();
          IStrategoTerm rest = ((IStrategoList)args).tail();
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          {
            term = value;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // second attempt repeats the same match from the original term
    term = current;
    IStrategoTerm retryValue = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annotation);
    // In this pass every failed step returns null at once instead of falling through.
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (retryCons != annotation && !annotation.match(retryCons))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (retryArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)retryArgs).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    retryValue = ((IStrategoList)retryArgs).head();
    IStrategoTerm retryRest = ((IStrategoList)retryArgs).tail();
    if (retryRest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)retryRest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    term = retryValue;
    context.popOnSuccess();
    return term;
  } 
}
