/*
 * Runs a body either inline or in a forked process, and keeps a list of running processes in a
 * dynamic rule that persists across calls. The list is read through $Cfw$Processes_0_0 and written
 * with dr_set_rule_0_3 under rule name editor_2.const448 and key editor_2.constCons35, so an empty
 * list is stored first when no entry exists yet. When shouldFork fails, forkBody and forkHandler
 * run in sequence and finish then runs on the original input. When shouldFork succeeds, the list
 * length is compared with a limit: at the limit the code forks and waits for the running
 * processes; below it, it forks, records the new process and runs afterFork.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  /**
   * Shared instance used by callers; the class has no other fields, so all state lives in the
   * context and in the dynamic rule.
   */
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * Succeeds with the result of finish, of wait$For$Concurrent$Processes_0_0 or of afterFork,
   * depending on the path taken; otherwise it returns null after popOnFailure. If subt_0_0 rejects
   * maxProcesses, the limit check fails and the call forks without any limit.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy forkBody, Strategy afterFork, Strategy shouldFork, Strategy forkHandler, Strategy finish, IStrategoTerm maxProcesses)
  {
    ITermFactory factory = context.getFactory();
    // Pushes a stack-trace frame, which every exit must balance with popOnSuccess or popOnFailure;
    // that is why each return goes through one of them.
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm input = null;
    // input keeps the caller's term because each call overwrites term; both branches restart from
    // it.
    input = term;
    IStrategoTerm beforeInit = term;
    // A failed lookup means no process list has been recorded yet.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    fail: {
      if (term == null) {
        // no process list registered yet: start with an empty one
        term = beforeInit;
        IStrategoTerm savedTerm = null;
        IStrategoTerm emptyList = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm ruleTerm = null;
        IStrategoTerm ruleTermCopy = null;
        IStrategoTerm ruleTermArg = null;
        savedTerm = term;
        term = editor_2.constNil0;
        emptyList = editor_2.constNil0;
        ruleTerm = term;
        ruleName = editor_2.const448;
        ruleTermCopy = ruleTerm;
        ruleKey = editor_2.constCons35;
        ruleTermArg = ruleTermCopy;
        // The rule value is a pair of editor_2.const449 and the list. The same shape is written
        // when a process is registered, so every read sees one format.
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.const449, emptyList});
        term = dr_set_rule_0_3.instance.invoke(context, ruleTermArg, ruleName, ruleKey, term);
        if (term == null) {
          // If the rule cannot be stored, the whole strategy fails instead of going on without a
          // list.
          break fail;
        }
        term = savedTerm;
      }
      term = input;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;
      // shouldFork works only as a test: its result is discarded, and the branches restart from
      // beforeCondition or conditionInput.
      term = shouldFork.invoke(context, term);
      if (term == null) {
        // no forking: run body and handler sequentially
        term = beforeCondition;
        IStrategoTerm sequentialInput = null;
        sequentialInput = term;
        IStrategoTerm beforeBody = term;
        term = forkBody.invoke(context, term);
        // The handler receives the body's result. If either step fails, the failure report below
        // runs, and execution goes on to finish only if report_failure_1_0 returns a term.
        if (term == null || (term = forkHandler.invoke(context, term)) == null) {
          term = beforeBody;
          TermReference failedTerm = new TermReference();
          if (failedTerm.value == null) {
            failedTerm.value = term;
          } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
            break fail;
          }
          // The frame names of the current stack go to report_failure_1_0, together with the
          // failing term held by lifted1072.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) {
            break fail;
          }
          lifted1072 failureMessage = new lifted1072();
          failureMessage.g_547 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureMessage);
          if (term == null) {
            break fail;
          }
        }
        // finish gets the original input, not the body or handler result; if finish fails, the
        // strategy fails.
        term = finish.invoke(context, sequentialInput);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      } else {
        term = conditionInput;
        IStrategoTerm beforeLimitCheck = term;
        IStrategoTerm limitInput = null;
        IStrategoTerm processCount = null;
        limitInput = term;
        // A failure anywhere from here through geq_0_0 falls through to the plain fork at
        // beforeLimitCheck. Causes include no list, a value that length_0_0 rejects, or a limit
        // that subt_0_0 rejects.
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null) {
          term = length_0_0.instance.invoke(context, term);
          if (term != null) {
            processCount = term;
            // The threshold is maxProcesses minus editor_2.const0. The fork-and-wait path is taken
            // when the list length is at least that threshold.
            term = factory.makeTuple(new IStrategoTerm[]{maxProcesses, editor_2.const0});
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              term = factory.makeTuple(new IStrategoTerm[]{processCount, term});
              term = geq_0_0.instance.invoke(context, term);
              if (term != null) {
                // process limit reached: fork and wait for all running processes
                term = limitInput;
                term = debug_1_0.instance.invoke(context, term, lifted1068.instance);
                if (term == null) {
                  break fail;
                }
                // On this path the new process is not added to the list, and the result of
                // wait$For$Concurrent$Processes_0_0 is returned instead of calling afterFork.
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, forkBody, forkHandler, finish);
                if (term == null) {
                  break fail;
                }
                term = debug_1_0.instance.invoke(context, term, lifted1069.instance);
                if (term == null) {
                  break fail;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null) {
                  break fail;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = beforeLimitCheck;
        IStrategoTerm forkInput = null;
        // debug_1_0 passes its input through, so forkInput is the term that afterFork later
        // receives.
        term = debug_1_0.instance.invoke(context, term, lifted1070.instance);
        if (term != null) {
          forkInput = term;
          // fork_3_0 gets the same body, handler and finish strategies as the limit path.
          term = fork_3_0.instance.invoke(context, term, forkBody, forkHandler, finish);
          if (term != null) {
            IStrategoTerm beforeRegister = term;
            IStrategoTerm forkResult = null;
            IStrategoTerm processes = null;
            IStrategoTerm newProcess = null;
            IStrategoTerm fstInput = null;
            IStrategoTerm runningProcesses = null;
            IStrategoTerm processesInput = null;
            IStrategoTerm ruleName = null;
            IStrategoTerm ruleKey = null;
            IStrategoTerm ruleTerm = null;
            IStrategoTerm ruleTermCopy = null;
            IStrategoTerm ruleTermArg = null;
            forkResult = term;
            fstInput = term;
            // The result of fst_0_0 becomes the new process entry. If fst_0_0 fails, the failure
            // report runs and nothing is registered.
            term = fst_0_0.instance.invoke(context, term);
            registered: {
              if (term != null) {
                // add the new process to the list of running processes
                newProcess = term;
                term = fstInput;
                processesInput = fstInput;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if (term != null) {
                  runningProcesses = term;
                  term = processesInput;
                  // checkListTail yields null when the stored value is not a list; that also leads
                  // to the failure report rather than an exception.
                  IStrategoList processesTail = Term.checkListTail(runningProcesses);
                  if (processesTail != null) {
                    // Prepends the new entry, so later calls to length_0_0 count it: a stored [p1]
                    // plus a new p2 gives [p2, p1].
                    term = factory.makeListCons(newProcess, processesTail);
                    processes = term;
                    ruleTerm = term;
                    ruleName = editor_2.const448;
                    ruleTermCopy = ruleTerm;
                    ruleKey = editor_2.constCons35;
                    ruleTermArg = ruleTermCopy;
                    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const449, processes});
                    term = dr_set_rule_0_3.instance.invoke(context, ruleTermArg, ruleName, ruleKey, term);
                    if (term != null) {
                      term = forkResult;
                      break registered;
                    }
                  }
                }
              }
              term = beforeRegister;
              TermReference failedTerm = new TermReference();
              if (failedTerm.value == null) {
                failedTerm.value = term;
              } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                break fail;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break fail;
              }
              lifted1071 failureMessage = new lifted1071();
              failureMessage.e_547 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, failureMessage);
              if (term == null) {
                break fail;
              }
            }
            // afterFork runs on forkInput rather than on the fork result, and its result is
            // returned.
            term = afterFork.invoke(context, forkInput);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached from every break fail and from a failing finish or afterFork.
    context.popOnFailure();
    return null;
  }
}
