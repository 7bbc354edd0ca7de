/*
 * Runs a debug report through the library debug strategy and hands the caller's term back
 * unchanged. The message term goes into one shared reference used by both report objects. The
 * second report is tried only when the first fails, and the strategy fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class editor_report_0_1 extends Strategy 
{ 
  public static editor_report_0_1 instance = new editor_report_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm messageTerm)
  { 
    TermReference message = new TermReference(messageTerm);
    context.push("editor_report_0_1");
    IStrategoTerm fallbackInput = null;
    IStrategoTerm input = null;
    input = term;
    term = editor_2.const2;
    lifted19 firstReport = new lifted19();
    firstReport.f_656 = message;
    // debug is applied to the fixed constant, not to the caller's term, so the incoming term is
    // never the subject of the report. On success the saved input is restored and returned.
    term = debug_1_0.instance.invoke(context, term, firstReport);
    if(term == null) 
    {
      term = input;
      fallbackInput = term;
      term = editor_2.const2;
      lifted20 secondReport = new lifted20();
      secondReport.f_656 = message;
      term = debug_1_0.instance.invoke(context, term, secondReport);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      term = fallbackInput;
    }
    else
    {
      term = input;
    }
    context.popOnSuccess();
    return term;
  } 

}
