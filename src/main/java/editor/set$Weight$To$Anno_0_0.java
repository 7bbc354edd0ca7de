package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
   
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm originalTerm = currentTerm;
  
    IStrategoConstructor tmpCons100 = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(tmpCons100 == editor_2._consTransformation_3)
    {
      IStrategoTerm a_539_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm b_539_0_1 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm c_539_0_2 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm d_539_0_3 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm e_539_0_4 = null /* as initialization is optional in Stratego, Java may require this */;
      a_539_0_0 = currentTerm.getSubterm(0);
      b_539_0_1 = currentTerm.getSubterm(1);
      c_539_0_2 = currentTerm.getSubterm(2);
      e_539_0_4 = currentTerm;
      currentTerm = compute$Weight_0_0.instance.invoke(context, currentTerm);
      if (currentTerm != null)
      {
        d_539_0_3 = currentTerm;
        currentTerm = e_539_0_4;
        IStrategoList tail33 = Term.checkListTail(c_539_0_2);
        if (tail33 != null)
        {
          currentTerm = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { a_539_0_0, b_539_0_1, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[] { d_539_0_3 }), tail33) });
          context.popOnSuccess();
          return currentTerm;
        }
      }
      currentTerm = originalTerm;
    }
    if(tmpCons100 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_538_0_5 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm u_538_0_6 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm v_538_0_7 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm w_538_0_8 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm x_538_0_9 = null /* as initialization is optional in Stratego, Java may require this */;
      t_538_0_5 = currentTerm.getSubterm(0);
      u_538_0_6 = currentTerm.getSubterm(1);
      v_538_0_7 = currentTerm.getSubterm(2);
      x_538_0_9 = currentTerm;
      currentTerm = compute$Weight_0_0.instance.invoke(context, currentTerm);
      if (currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      w_538_0_8 = currentTerm;
      currentTerm = x_538_0_9;
      IStrategoList tail34 = Term.checkListTail(v_538_0_7);
      if (tail34 == null)
      {
        context.popOnFailure();
        return null;
      }
      currentTerm = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { t_538_0_5, u_538_0_6, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[] { w_538_0_8 }), tail34) });
      context.popOnSuccess();
      return currentTerm;
    }
    context.popOnFailure();
    return null;
  }
}
