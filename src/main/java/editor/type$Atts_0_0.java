/*
 * Returns the subterm at index 2 of a Type or AbstractType term, and fails with null for any other
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    IStrategoTerm original = t;
    IStrategoConstructor cons = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    // Both constructors keep this part at the same position, so each branch reads index 2, and
    // success returns without touching the context stack.
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm atts = null;
      atts = t.getSubterm(2);
      t = atts;
    }
    else if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm atts = null;
      atts = t.getSubterm(2);
      t = atts;
    }
    else if(cons == editor_2._consType_3)
    {
      IStrategoTerm atts = null;
      atts = t.getSubterm(2);
      t = atts;
    }
    else if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm atts = null;
      atts = t.getSubterm(2);
      t = atts;
    }
    else if(cons == editor_2._consType_3)
    {
      IStrategoTerm atts = null;
      atts = t.getSubterm(2);
      t = atts;
    }
    else if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm atts = null;
      atts = t.getSubterm(2);
      t = atts;
    }
    else
    {
      // Only the failure path pushes a frame named typeAtts_0_0, and it pops that frame at once
      // with popOnFailure.
      context.push("typeAtts_0_0");
      context.popOnFailure();
      return null;
    }
    return t;
  }
  
}
