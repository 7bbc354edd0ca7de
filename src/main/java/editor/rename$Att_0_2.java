/*
 * Tries up to four alternative rewrites of the current term and returns the first one that
 * succeeds. Each attempt calls on$Att_1_1 with g_656 and a different helper object, and all four
 * helpers get the same TermReference built from ref_h_656. Every attempt restarts from the
 * original term, and when all four return null the frame is popped as a failure and null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_656, IStrategoTerm ref_h_656)
  {
    TermReference h_656 = new TermReference(ref_h_656);
    context.push("renameAtt_0_2");
    IStrategoTerm original = term;
    lifted21 firstAttempt = new lifted21();
    firstAttempt.h_656 = h_656;
    term = on$Att_1_1.instance.invoke(context, term, firstAttempt, g_656);
    if(term == null)
    {
      // A failed attempt leaves term null, so the input is restored before the next helper runs.
      term = original;
      lifted22 secondAttempt = new lifted22();
      secondAttempt.h_656 = h_656;
      term = on$Att_1_1.instance.invoke(context, term, secondAttempt, g_656);
      if(term == null)
      {
        term = original;
        lifted23 thirdAttempt = new lifted23();
        thirdAttempt.h_656 = h_656;
        term = on$Att_1_1.instance.invoke(context, term, thirdAttempt, g_656);
        if(term == null)
        {
          term = original;
          lifted24 fourthAttempt = new lifted24();
          fourthAttempt.h_656 = h_656;
          term = on$Att_1_1.instance.invoke(context, term, fourthAttempt, g_656);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
