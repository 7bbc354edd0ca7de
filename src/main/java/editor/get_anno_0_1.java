/*
 * Reads one annotation value from a term. get_annos_0_0 gives the term's annotation list,
 * getfirst_1_0 takes the lifted strategy's result on the first annotation it accepts, and
 * get_first_child_0_0 extracts a child from that result. The lifted strategy receives the caller's
 * name argument through constructorRef. A first attempt uses lifted869. If its search or child
 * extraction fails, the whole chain is rerun from the original term with lifted870, and only that
 * attempt's failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref) { 
    // The name is wrapped in a TermReference so each lifted strategy object can read it through
    // its constructorRef field.
    TermReference nameRef = new TermReference(ref);
    context.push("get_anno_0_1");
    IStrategoTerm savedTerm = term;
    term = get_annos_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted869 lifted869_0 = new lifted869();
      lifted869_0.constructorRef = nameRef;
      term = getfirst_1_0.instance.invoke(context, term, lifted869_0);
      if(term != null)
      {
        term = get_first_child_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // Child extraction failed after a match, so the fallback restarts from the original term
          // rather than reusing the annotation already found.
          term = savedTerm;
          term = get_annos_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          lifted870 lifted870_0 = new lifted870();
          lifted870_0.constructorRef = nameRef;
          term = getfirst_1_0.instance.invoke(context, term, lifted870_0);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = get_first_child_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        context.popOnSuccess();
        return term;
      }
      else
      {
        term = savedTerm;
        term = get_annos_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted870 lifted870_0 = new lifted870();
        lifted870_0.constructorRef = nameRef;
        term = getfirst_1_0.instance.invoke(context, term, lifted870_0);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = get_first_child_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        context.popOnSuccess();
        return term;
      }
    }
    else
    {
      // get_annos_0_0 failed. The fallback below is tried from the original term, and each of its
      // steps fails the strategy if it fails.
      term = savedTerm;
    }
    term = get_annos_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted870 lifted870_0 = new lifted870();
    lifted870_0.constructorRef = nameRef;
    term = getfirst_1_0.instance.invoke(context, term, lifted870_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get_first_child_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
