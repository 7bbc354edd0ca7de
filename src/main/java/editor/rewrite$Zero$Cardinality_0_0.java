/*
 * Applies lifted716 to the input and then to each of its subterms, top-down from the root. The
 * whole rewrite fails, returning null, if that strategy fails at any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Zero$Cardinality_0_0 extends Strategy 
{ 
  public static rewrite$Zero$Cardinality_0_0 instance = new rewrite$Zero$Cardinality_0_0();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  context.push("rewriteZeroCardinality_0_0");
  term=topdown_1_0.instance.invoke(context, term, lifted716.instance);
  if(term==null) { context.popOnFailure(); return null;}
  context.popOnSuccess();
  return term;
}
}
