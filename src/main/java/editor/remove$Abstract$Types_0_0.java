/*
 * Rewrites an MM term by filtering its only argument with filter_1_0 and lifted854, then wrapping
 * the filtered result in MM again. Any other input, or a failed filter, makes the strategy return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm types = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()){
      types = term.getSubterm(0);
      // filter keeps, in order, the results lifted854 gives on the elements it succeeds on, so
      // MM(xs) becomes MM(xs') with xs' no longer than xs.
      term = filter_1_0.instance.invoke(context, types, lifted854.instance);
      if(term != null){
        term = termFactory.makeAppl(editor_2._consMM_1, term);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
