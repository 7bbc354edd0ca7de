package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns a pair (a, b) into a list of const53, the converted a, const52 and b, followed by the
 * elements of constCons14.
 */
final class lifted438 extends Strategy 
{ 
  public static final lifted438 instance = new lifted438();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm QResult = null;
    IStrategoTerm pair = term;

    term = fst_0_0.instance.invoke(context, pair);
    if (term == null) return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null) return null;
    QResult = term;

    // term was overwritten by the conversion, so the saved pair is restored before taking its
    // second half.
    term = pair;

    term = snd_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = factory
           .makeListCons(editor_2.const53, factory
                         .makeListCons(QResult, factory
                                       .makeListCons(editor_2.const52, factory
                                                     .makeListCons(term, (IStrategoList)editor_2.constCons14))));
    return term;
  }
}
