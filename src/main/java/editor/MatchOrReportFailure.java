/*
 * Takes a two-element tuple and binds its parts to the shared keyRef and conveyorArg references,
 * or checks them against those references. It then loads a frame: max$Cache$Size_0_0 on the
 * objects in objectsRef gives a size, get$Fixed$Ids_1_4 uses it, and load$Objects_0_1 produces the
 * term bound in frameRef. Any failure along that path falls to a branch that gets the stack frame
 * names and hands LogAndExitWithRef to report_failure_1_0. Whenever a frame is bound afterwards,
 * non$R$Conveyor_1_1 runs on it with conveyorStrategy and the conveyor argument, and its result is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class MatchOrReportFailure extends Strategy 
{ 
  TermReference idSource;
  TermReference idTarget;
  TermReference keyRef;
  TermReference objectsRef;
  TermReference frameRef;
  TermReference conveyorArg;
  Strategy idStrategy;
  Strategy conveyorStrategy;

  @Override
  public IStrategoTerm invoke(Context mycontext, IStrategoTerm s)
  {
          IStrategoTerm t_1 = s;
          IStrategoTerm t_2 = s;
          loaded:
          {
          failed:
          {
           if (t_1.getTermType() != IStrategoTerm.TUPLE || t_1.getSubtermCount() != 2)
          {            break failed;
          }
           // Each reference binds on its first use and must match on later uses, so values already
           // bound through a shared reference constrain the tuple; a mismatch takes the failure
           // path.
           if (keyRef.value == null)
          {            keyRef.value = t_1.getSubterm(0);
          } else if (keyRef.value != t_1.getSubterm(0) && !keyRef.value.match(t_1.getSubterm(0)))
          {            break failed;
          }
           if (conveyorArg.value == null)
          {            conveyorArg.value = t_1.getSubterm(1);
          } else if (conveyorArg.value != t_1.getSubterm(1) && !conveyorArg.value.match(t_1.getSubterm(1)))
          {            break failed;
          }
           if (objectsRef.value == null)
          {            break failed;
          }
          t_2 = objectsRef.value;
          s = max$Cache$Size_0_0.instance.invoke(mycontext, t_2);
           if (s == null)
          {            break failed;
          }
          // The arguments are, in order, idStrategy, the two id references, the key and the cache
          // size just computed; the current term is the objects term.
          s = get$Fixed$Ids_1_4.instance.invoke(mycontext, t_2, idStrategy, idSource.value, idTarget.value, keyRef.value, s);
           if (s == null)
          {            break failed;
          }
          s = load$Objects_0_1.instance.invoke(mycontext, s, objectsRef.value);
           if (s == null)
          {            break failed;
          }
           if (frameRef.value == null)
          {            frameRef.value = s;
                   break loaded;
          }
           // A frame that is already bound must be the same term as the newly loaded one or match
           // it; otherwise the failure path runs.
           if (frameRef.value == s || frameRef.value.match(s))
          {            break loaded;
          }
          }
          // no match: report the failure with a stack trace, logging the input term, and exit
          s = t_1;
          // The reference is new, so the first branch binds it to the input term, which
          // LogAndExitWithRef then logs.
          TermReference nameRef = new TermReference();
           if (nameRef.value == null)
          {            nameRef.value = s;
          } else if (nameRef.value != s && !nameRef.value.match(s))
          {            return null;
          }
           s = mycontext.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
           if (s == null)
          {            return null;
          }
          LogAndExitWithRef t_3 = new LogAndExitWithRef();
          t_3.nameRef = nameRef;
           s = report_failure_1_0.instance.invoke(mycontext, s, t_3);
           if (s == null)
          {            return null;
          }
          }
          s = t_1;
           if (frameRef.value != null)
          {            s = non$R$Conveyor_1_1.instance.invoke(mycontext, frameRef.value, conveyorStrategy, conveyorArg.value);
           if (s != null)
          {            return s;
           }
          }
          return null;
  }
}
