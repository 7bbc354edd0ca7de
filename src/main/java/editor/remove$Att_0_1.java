/*
 * Rebuilds a two-argument term with its second argument filtered. SSL_get_constructor and
 * SSL_get_arguments split the term, filter_1_0 with lifted56 bound to the attribute filters the
 * second argument, and SSL_mkterm rebuilds the term with the same constructor and the unchanged
 * first argument. The same attempt runs four times from the saved input. The first three fall
 * through on failure, and the fourth returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAtt_656) { 
    ITermFactory termFactory = context.getFactory();
    // The attribute is held in a TermReference so every lifted56 instance reads it through its
    // r_656 field.
    TermReference att_656 = new TermReference(refAtt_656);
    context.push("removeAtt_0_1");
    IStrategoTerm original = term;
    IStrategoTerm constructor1 = null;
    IStrategoTerm first1 = null;
    IStrategoTerm attributes1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm current1 = null;
    // For an application f(a, b), these primitives give f and the argument list [a, b].
    IStrategoTerm cons1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    constructor1 = cons1;
    IStrategoTerm args1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // These three nested checks require exactly two arguments: a nonempty list, a nonempty tail
    // and an empty remainder. For f(a, b, c) the last check fails and control moves to the next
    // attempt.
    if(args1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args1).isEmpty()){
      first1 = ((IStrategoList)args1).head();
      IStrategoTerm rest1 = ((IStrategoList)args1).tail();
      if(rest1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest1).isEmpty()){
        attributes1 = ((IStrategoList)rest1).head();
        IStrategoTerm end1 = ((IStrategoList)rest1).tail();
        if(end1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end1).isEmpty()){
          // The whole term is kept because term is about to become the attribute list. It is
          // restored before SSL_mkterm, which receives it only as the current term.
          current1 = term;
          term = attributes1;
          lifted56 attFilter1 = new lifted56();
          attFilter1.r_656 = att_656;
          // filter keeps, in order, the results of lifted56 on the elements where it succeeds. For
          // [x, y, z] with lifted56 failing only on y, the result holds the rewrites of x and z. A
          // non-list second argument makes the filter fail.
          term = filter_1_0.instance.invoke(context, term, attFilter1);
          if(term != null){
            filtered1 = term;
            term = current1;
            // The new argument list is the first argument followed by the filtered list,
            // terminated by editor_2.constNil0.
            IStrategoTerm rebuilt1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, termFactory.makeListCons(first1, termFactory.makeListCons(filtered1, (IStrategoList)editor_2.constNil0))});
            if(rebuilt1 != null){
              term = rebuilt1;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Each further attempt restarts from the input term with the same filter. The first attempt
    // that completes decides the result.
    term = original;
    // The second attempt repeats the first step for step, with fresh variables.
    IStrategoTerm constructor2 = null;
    IStrategoTerm first2 = null;
    IStrategoTerm attributes2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm current2 = null;
    IStrategoTerm cons2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    constructor2 = cons2;
    IStrategoTerm args2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args2).isEmpty()){
      first2 = ((IStrategoList)args2).head();
      IStrategoTerm rest2 = ((IStrategoList)args2).tail();
      if(rest2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest2).isEmpty()){
        attributes2 = ((IStrategoList)rest2).head();
        IStrategoTerm end2 = ((IStrategoList)rest2).tail();
        if(end2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end2).isEmpty()){
          current2 = term;
          term = attributes2;
          lifted56 attFilter2 = new lifted56();
          attFilter2.r_656 = att_656;
          term = filter_1_0.instance.invoke(context, term, attFilter2);
          if(term != null){
            filtered2 = term;
            term = current2;
            IStrategoTerm rebuilt2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, termFactory.makeListCons(first2, termFactory.makeListCons(filtered2, (IStrategoList)editor_2.constNil0))});
            if(rebuilt2 != null){
              term = rebuilt2;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // The third attempt is the same sequence again, starting from the saved input.
    term = original;
    IStrategoTerm constructor3 = null;
    IStrategoTerm first3 = null;
    IStrategoTerm attributes3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm current3 = null;
    IStrategoTerm cons3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    constructor3 = cons3;
    IStrategoTerm args3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args3).isEmpty()){
      first3 = ((IStrategoList)args3).head();
      IStrategoTerm rest3 = ((IStrategoList)args3).tail();
      if(rest3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest3).isEmpty()){
        attributes3 = ((IStrategoList)rest3).head();
        IStrategoTerm end3 = ((IStrategoList)rest3).tail();
        if(end3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end3).isEmpty()){
          current3 = term;
          term = attributes3;
          lifted56 attFilter3 = new lifted56();
          attFilter3.r_656 = att_656;
          term = filter_1_0.instance.invoke(context, term, attFilter3);
          if(term != null){
            filtered3 = term;
            term = current3;
            IStrategoTerm rebuilt3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, termFactory.makeListCons(first3, termFactory.makeListCons(filtered3, (IStrategoList)editor_2.constNil0))});
            if(rebuilt3 != null){
              term = rebuilt3;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // The last attempt differs only in that each failed check pops the frame and returns null
    // instead of falling through.
    term = original;
    IStrategoTerm constructor4 = null;
    IStrategoTerm first4 = null;
    IStrategoTerm attributes4 = null;
    IStrategoTerm filtered4 = null;
    IStrategoTerm current4 = null;
    IStrategoTerm cons4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    constructor4 = cons4;
    IStrategoTerm args4 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // This fails on a term with no arguments.
    if(args4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args4).isEmpty()){
      context.popOnFailure();
      return null;
    }
    first4 = ((IStrategoList)args4).head();
    IStrategoTerm rest4 = ((IStrategoList)args4).tail();
    // This fails on a term with one argument.
    if(rest4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest4).isEmpty()){
      context.popOnFailure();
      return null;
    }
    attributes4 = ((IStrategoList)rest4).head();
    IStrategoTerm end4 = ((IStrategoList)rest4).tail();
    // This fails on a term with three or more arguments.
    if(end4.getTermType() != IStrategoTerm.LIST || !((IStrategoList)end4).isEmpty()){
      context.popOnFailure();
      return null;
    }
    current4 = term;
    term = attributes4;
    lifted56 attFilter4 = new lifted56();
    attFilter4.r_656 = att_656;
    term = filter_1_0.instance.invoke(context, term, attFilter4);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    filtered4 = term;
    term = current4;
    // A null result from SSL_mkterm fails the strategy here, since no attempt is left.
    IStrategoTerm rebuilt4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor4, termFactory.makeListCons(first4, termFactory.makeListCons(filtered4, (IStrategoList)editor_2.constNil0))});
    if(rebuilt4 == null){
      context.popOnFailure();
      return null;
    }
    term = rebuilt4;
    context.popOnSuccess();
    return term;
  }
}
