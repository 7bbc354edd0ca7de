/*
 * Wires the references and strategies held in its fields into a MatchOrReportFailure and a
 * DatabaseOrFallbackAlt, then runs both, together with h_660 and the value of a_305, through
 * conditional$Fork$And$Wait_5_1 and answers whatever that call returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted636 extends Strategy 
{ 
  TermReference k_660;
  TermReference l_660;
  TermReference x_304;
  TermReference y_304;
  TermReference a_305;
  Strategy i_660;
  Strategy f_660;
  Strategy g_660;
  Strategy h_660;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          // The three references are created afresh on each call, so each invocation hands t_5 its
          // own keyRef (t_3), frameRef (t_2) and conveyorArg (t_1) rather than those of an earlier
          // call.
          TermReference t_1 = new TermReference();
          TermReference t_2 = new TermReference();
          TermReference t_3 = new TermReference();
          DatabaseOrFallbackAlt t_4 = new DatabaseOrFallbackAlt();
          MatchOrReportFailure t_5 = new MatchOrReportFailure();
          t_4.fallbackStrategy = g_660;
          t_4.fallbackTerm = y_304;
          t_5.idStrategy = i_660;
          t_5.conveyorStrategy = f_660;
          t_5.idSource = k_660;
          t_5.idTarget = l_660;
          t_5.keyRef = t_3;
          t_5.objectsRef = x_304;
          t_5.frameRef = t_2;
          t_5.conveyorArg = t_1;
           // a_305 goes in as its current value rather than as a reference. snd_0_0 fills two
           // strategy slots. Any failure gives null.
           s = conditional$Fork$And$Wait_5_1.instance.invoke(mycontext, s, t_5, snd_0_0.instance, t_4, h_660, snd_0_0.instance, a_305.value);
           // Both branches return s, so the result is exactly that of the fork call, null
           // included.
           if (s == null)
          {            return null;
          }
          else
          {            return s;
          }
  }
}
