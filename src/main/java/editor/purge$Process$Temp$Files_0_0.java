/*
 * Removes the temporary files cached for the current process, then drops that cache rule, and
 * returns the input term unchanged. It reads the process id, looks up the entries through
 * $Temp$File$Cache_0_0, applies RemoveFileSnd to each one, and undefines the rule const254 for
 * that id. If any step fails, the failure is reported through report_failure with a LogAndExit
 * message bound to the input. Only when that report fails does the whole sequence run again with
 * RemoveFileSndB and a second report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; the class declares no other fields.
   */
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("purgeProcessTempFiles_0_0");
    final IStrategoTerm original = term;
    IStrategoTerm pid = null;
    IStrategoTerm input = null;
    input= term;
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null) {
    IStrategoTerm pidTerm = null;
    IStrategoTerm purged = null;
    IStrategoTerm undefineTerm = null;
    pidTerm= term;
    pid=term;
    term = pidTerm;
    term = editor.$Temp$File$Cache_0_0.instance.invoke(context, term);
    if (term == null) {
    // A failed cache lookup is treated as the empty list constNil0, so map then succeeds with
    // nothing to remove and the rule is still undefined.
    term = editor_2.constNil0;
    }
    // map_1_0 applies RemoveFileSnd to every entry and fails as a whole if any single application
    // fails.
    term = map_1_0.instance.invoke(context, term, RemoveFileSnd.instance);
    if (term != null) {
    purged= term;
    undefineTerm=term;
    term = undefineTerm;
    // The rule is undefined only after RemoveFileSnd has succeeded on every entry. If any entry fails,
    // nothing is undefined.
    term = dr_undefine_rule_0_2.instance.invoke(context, term, editor_2.const254, pid);
    if (term != null) {
    term = purged;
    // Returns the original input rather than the purged list; the work is done only for its side
    // effects.
    term = input;
    context.popOnSuccess();
    return term;
    }
    }
    }
    // Reached when get_pid, the removal or the undefine failed; reporting starts again from the
    // untouched input.
    term = original;
    // The reference is bound to the failing input so that LogAndExit can use it in the failure
    // report.
    TermReference reportedTerm = new TermReference();
    attempt: do {
      if (reportedTerm.value == null)
        reportedTerm.value = term;
      else if (reportedTerm.value != term && !reportedTerm.value.match(term))
        break attempt;
      // The frame names become the term passed to report_failure, while the LogAndExit message
      // reads the bound input.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) break attempt;
      LogAndExit lifted884_instance = new LogAndExit();
      lifted884_instance.message = reportedTerm;
      term = report_failure_1_0.instance.invoke(context, term, lifted884_instance);
      if (term == null) break attempt;
    // A report that succeeds still returns the input, so the caller sees success.
    term = input;
    context.popOnSuccess();
    return term;
    } while (false);
    // Second attempt with the alternative cleanup and failure report
    term = original;
    IStrategoTerm retryPid = null;
    IStrategoTerm retryInput = null;
    retryInput= term;
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null) {
    IStrategoTerm retryPidTerm = null;
    IStrategoTerm retryPurged = null;
    IStrategoTerm retryUndefineTerm = null;
    retryPidTerm= term;
    retryPid=term;
    term = retryPidTerm;
    term = editor.$Temp$File$Cache_0_0.instance.invoke(context, term);
    if (term == null) {
    term = editor_2.constNil0;
    }
    // Same steps as the first attempt, except that RemoveFileSndB is mapped over the entries.
    term = map_1_0.instance.invoke(context, term, RemoveFileSndB.instance);
    if (term != null) {
    retryPurged= term;
    retryUndefineTerm=term;
    term = retryUndefineTerm;
    term = dr_undefine_rule_0_2.instance.invoke(context, term, editor_2.const254, retryPid);
    if (term != null) {
    term = retryPurged;
    term = retryInput;
    context.popOnSuccess();
    return term;
    }
    }
    }
    term = original;
    TermReference retryReportedTerm = new TermReference();
    attempt: do {
      if (retryReportedTerm.value == null)
        retryReportedTerm.value = term;
      else if (retryReportedTerm.value != term && !retryReportedTerm.value.match(term))
        break attempt;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) break attempt;
      LogAndExit lifted886_instance = new LogAndExit();
      lifted886_instance.message = retryReportedTerm;
      term = report_failure_1_0.instance.invoke(context, term, lifted886_instance);
      if (term == null) break attempt;
    term = retryInput;
    context.popOnSuccess();
    return term;
    } while (false);
    // Fails only after both cleanup attempts and both reports have failed.
    context.popOnFailure();
    return null;
  } 
}
