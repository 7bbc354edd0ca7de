/*
 * Simplifies the path inside an APath(p) term by running a lifted strategy bottom-up over p and
 * wrapping the rewritten p in a new APath; other terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
   
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("simplifyAPath_0_0");
    IStrategoTerm originalTerm = currentTerm;
  
    // Non-application input yields null here, skips both branches and fails at the end.
    IStrategoConstructor tmpCons55 = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(tmpCons55 == editor_2._consAPath_1)
    {
      IStrategoTerm z_336_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
      z_336_0_0 = currentTerm.getSubterm(0);
      // bottomup applies the lifted strategy to every subterm, children before parents, and fails
      // if it fails on any of them, which drops to the second alternative.
      currentTerm = bottomup_1_0.instance.invoke(context, z_336_0_0, lifted743.instance);
      if (currentTerm != null)
      {
        currentTerm = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { currentTerm });
        context.popOnSuccess();
        return currentTerm;
      }
      currentTerm = originalTerm;
    }
    // Reached only when the first pass failed; it retries from the original p with lifted745, and
    // a failure here is the failure of the whole call.
    if(tmpCons55 == editor_2._consAPath_1)
    {
      IStrategoTerm w_336_1_0 = null /* as initialization is optional in Stratego, Java may require this */;
      w_336_1_0 = currentTerm.getSubterm(0);
      currentTerm = bottomup_1_0.instance.invoke(context, w_336_1_0, lifted745.instance);
      if (currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      currentTerm = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { currentTerm });
      context.popOnSuccess();
      return currentTerm;
    }
    context.popOnFailure();
    return null;
  }
}
