package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Runs on$Attributes$And$Model_1_2 with the resolver closure. On failure it reports the stack
 * trace and fails.
 */
final class OnAttributesAndModel extends Strategy 
{ 
  TermReference ref1;
  TermReference ref2;
  TermReference ref3;
  TermReference ref4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm orig = null;
  orig = term;
    IStrategoTerm exitVar = null;
    IStrategoTerm strTerm18 = null;
    strTerm18 = term;
    ResolveImplicitRef2 strat1;
    strat1 = new ResolveImplicitRef2();
    // The fields are copied by name, so each reference keeps its own name in ResolveImplicitRef2.
    strat1.ref3=ref3;
    strat1.ref1=ref1;
    strat1.ref2=ref2;
    strat1.ref4=ref4;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, strat1, ref3.value, ref4.value);
    if(term==null) {
      // Report the failure with the current stack trace
      term = strTerm18;
      // The reference is fresh, so it always binds the original input for LogCritical5.
      TermReference refVar0 = new TermReference();
      if(refVar0.value == null)
         refVar0.value = term;
      else if(refVar0.value != term && !(refVar0.value.match(term)))
        return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term==null) return null;
      LogCritical5 message;
      message = new LogCritical5();
      message.failedTerm=refVar0;
      term = report_failure_1_0.instance.invoke(context, term, message);
      if (term == null) return null;
    }
    else {
      exitVar = term;
    }
    term = orig;
    // exitVar is set only on success, so the failure branch returns null even when reporting
    // succeeds.
    if(exitVar!=null) {
      term = exitVar;
      return term;
    }
    return null;
  }
}
