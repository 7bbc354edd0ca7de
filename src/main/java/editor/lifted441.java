package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Builds a term from ((first, constructor), second) with SSL_mkterm, so ((x, "F"), y) becomes F(x,
 * y); any missing part fails.
 */
final class lifted441 extends Strategy 
{ 
  public static final lifted441 instance = new lifted441();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm first = null;
    IStrategoTerm copy1 = null;
    IStrategoTerm second = null;
    IStrategoTerm copy2 = null;
    IStrategoTerm original = term;

    term = fst_0_0.instance.invoke(context, original);
    if (term == null) return null;
    term = snd_0_0.instance.invoke(context, term);
    if (term == null) return null;
    constructor = term;

    // copy1 and copy2 only alias original; term is reset before each extraction because every call
    // overwrites it.
    term = original;
    copy1 = original;
    term = fst_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = fst_0_0.instance.invoke(context, term);
    if (term == null) return null;
    first = term;

    term = copy1;
    copy2 = copy1;
    term = snd_0_0.instance.invoke(context, term);
    if (term == null) return null;
    second = term;

    term = copy2;
    // The argument list holds exactly two children, in the order first then second.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
                                   new IStrategoTerm[] { constructor, factory
                                                         .makeListCons(first, factory
                                                                       .makeListCons(second, (IStrategoList)editor_2.constNil0)) });
    if (term == null) return null;
    return term;
  }
}
