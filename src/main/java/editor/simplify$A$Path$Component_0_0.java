/*
 * Rewrites one Step(x, y) path term into a simpler form by trying fixed patterns in order and
 * returning the result of the first that matches. A RootPath first child yields AbsPath of the
 * second child, and an AbbrContextStep on either side yields the other child. A second child of
 * the form Step(AbbrParentStep, q) yields q. An AbbrConsumeStep first child yields either the
 * inner second child of a Step or the constant editor_2.constAbbrContextStep0. A term that is not
 * a Step application, or that matches no pattern, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
   
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  /**
   * No frame is pushed on entry, so the success returns leave the context's frame stack untouched;
   * only the failure exit at the end pushes and pops a frame.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm = currentTerm;
  
    // Non-application terms get a null constructor here, so every branch below is skipped and the
    // method reaches the failure exit.
    IStrategoConstructor tmpCons5 = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    // Order decides the result when several patterns fit: Step(RootPath, AbbrContextStep) becomes
    // AbsPath(AbbrContextStep) here, not RootPath as the third pattern would give.
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm t_337_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child470 = currentTerm.getSubterm(0);
      if (child470.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)child470).getConstructor())
      {
        t_337_0_0 = currentTerm.getSubterm(1);
        currentTerm = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[] { t_337_0_0 });
        return currentTerm;
      }
      // Reset before the next alternative so each pattern starts from the untouched input.
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm s_337_0_1 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child471 = currentTerm.getSubterm(0);
      // Step(AbbrContextStep, s) gives s as is, even when s is itself a Step; for example
      // Step(AbbrContextStep, Step(AbbrParentStep, q)) returns the inner Step, because this
      // pattern is tried before the parent-step one.
      if (child471.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)child471).getConstructor())
      {
        s_337_0_1 = currentTerm.getSubterm(1);
        currentTerm = s_337_0_1;
        return currentTerm;
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm r_337_0_2 = null /* as initialization is optional in Stratego, Java may require this */;
      r_337_0_2 = currentTerm.getSubterm(0);
      IStrategoTerm child472 = currentTerm.getSubterm(1);
      // Only the second child is checked, so Step(r, AbbrContextStep) gives r whatever r is.
      if (child472.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)child472).getConstructor())
      {
        currentTerm = r_337_0_2;
        return currentTerm;
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm q_337_0_3 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child473 = currentTerm.getSubterm(1);
      // The first child is dropped whatever it holds: Step(a, Step(AbbrParentStep, q)) gives q, so
      // both a and the parent step vanish from the result.
      if (child473.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)child473).getConstructor())
      {
        IStrategoTerm child474 = child473.getSubterm(0);
        if (child474.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)child474).getConstructor())
        {
          q_337_0_3 = child473.getSubterm(1);
          currentTerm = q_337_0_3;
          return currentTerm;
        }
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm n_337_0_4 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child475 = currentTerm.getSubterm(0);
      // With an AbbrConsumeStep first child, this pattern and the next split on the second child:
      // a non-Step child gives the constant, and a Step child is handled by the next block.
      if (child475.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)child475).getConstructor())
      {
        n_337_0_4 = currentTerm.getSubterm(1);
        currentTerm = n_337_0_4;
        IStrategoTerm savedTerm556 = currentTerm;
        // The constant is returned for any second child that is not a Step application, including
        // lists, strings and other constructors.
        if (currentTerm.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)currentTerm).getConstructor())
        {
          currentTerm = savedTerm556;
          currentTerm = editor_2.constAbbrContextStep0;
          return currentTerm;
        }
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm m_337_0_5 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child478 = currentTerm.getSubterm(0);
      if (child478.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)child478).getConstructor())
      {
        IStrategoTerm child479 = currentTerm.getSubterm(1);
        if (child479.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)child479).getConstructor())
        {
          // Step(AbbrConsumeStep, Step(a, m)) gives m, dropping both the consume step and a.
          m_337_0_5 = child479.getSubterm(1);
          currentTerm = m_337_0_5;
          return currentTerm;
        }
      }
      currentTerm = originalTerm;
    }
    // From here the same six patterns are checked again in the same order, with the same results.
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm k_337_0_6 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child480 = currentTerm.getSubterm(0);
      if (child480.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)child480).getConstructor())
      {
        k_337_0_6 = currentTerm.getSubterm(1);
        currentTerm = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[] { k_337_0_6 });
        return currentTerm;
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm j_337_0_7 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child481 = currentTerm.getSubterm(0);
      if (child481.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)child481).getConstructor())
      {
        j_337_0_7 = currentTerm.getSubterm(1);
        currentTerm = j_337_0_7;
        return currentTerm;
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm i_337_0_8 = null /* as initialization is optional in Stratego, Java may require this */;
      i_337_0_8 = currentTerm.getSubterm(0);
      IStrategoTerm child482 = currentTerm.getSubterm(1);
      if (child482.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)child482).getConstructor())
      {
        currentTerm = i_337_0_8;
        return currentTerm;
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm h_337_0_9 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child483 = currentTerm.getSubterm(1);
      if (child483.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)child483).getConstructor())
      {
        IStrategoTerm child484 = child483.getSubterm(0);
        if (child484.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)child484).getConstructor())
        {
          h_337_0_9 = child483.getSubterm(1);
          currentTerm = h_337_0_9;
          return currentTerm;
        }
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm e_337_0_10 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child485 = currentTerm.getSubterm(0);
      if (child485.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)child485).getConstructor())
      {
        e_337_0_10 = currentTerm.getSubterm(1);
        currentTerm = e_337_0_10;
        IStrategoTerm savedTerm563 = currentTerm;
        if (currentTerm.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)currentTerm).getConstructor())
        {
          currentTerm = savedTerm563;
          // This is the same shared constant from editor_2 that the first pass returns, not a
          // newly built term.
          currentTerm = editor_2.constAbbrContextStep0;
          return currentTerm;
        }
      }
      currentTerm = originalTerm;
    }
    if(tmpCons5 == editor_2._consStep_2)
    {
      IStrategoTerm d_337_0_11 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm child488 = currentTerm.getSubterm(0);
      if (child488.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)child488).getConstructor())
      {
        IStrategoTerm child489 = currentTerm.getSubterm(1);
        if (child489.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)child489).getConstructor())
        {
          d_337_0_11 = child489.getSubterm(1);
          currentTerm = d_337_0_11;
          return currentTerm;
        }
      }
    }
    // The frame is pushed only here and popped at once, so a failure is recorded under this
    // strategy's name while successful calls never touch the context's stack.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}
