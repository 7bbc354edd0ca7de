/*
 * Splits a Stratego list of integer character codes into a list of tokens. Each block of twelve
 * consecutive 96 codes, matched from the left, acts as a separator and is dropped from the output.
 * invoke recurses on the tail: a separator prefix puts a fresh empty token in front of the tokens
 * of what follows, and any other element is prepended to the first token of the tokenized tail. An
 * empty list maps to the shared constant editor_2.constCons37, and a term that is not a list makes
 * the strategy fail with null. Every exit pops the frame pushed on the context stack, through
 * popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  /**
   * Shared instance that callers invoke; the class keeps no per-call state in fields, so one
   * instance serves all calls, including its own recursive ones.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // The pushed frame names this strategy on the context's trace stack, and each return below
    // pops it exactly once.
    context.push("string_tokenize_backtick_0_0");
    IStrategoTerm input = term;
    // Base case of the recursion: the empty list, which neither the separator rule nor the element
    // rule below could match.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { 
      term = editor_2.constCons37;
    }
    else
    { 
      term = input;
      // Leaving this block by break means the first attempt produced no result, and control moves
      // to the second attempt after it; a successful match returns from inside.
      first_attempt: 
      { 
        backticks_first: 
        { 
          // ?[96,96,96,96,96,96,96,96,96,96,96,96|rest]: twelve leading backticks
          IStrategoTerm rest = term;
          IStrategoTerm tick = null;
          // Each of the twelve steps checks that the remaining term is a non-empty list whose head
          // is the integer 96, then moves to the tail. Any mismatch abandons the separator rule,
          // including a shorter run or a head that is not an integer. For example, eleven 96 codes
          // followed by 120 fail at the twelfth step, so the first 96 is handled as an ordinary
          // element instead.
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_first;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_first;
          rest = ((IStrategoList)rest).tail();
          // The twelve separator codes are consumed; rest is whatever follows them, possibly the
          // empty list.
          term = input;
          // tokenize the remainder and start a new, empty token
          IStrategoTerm tokens = invoke(context, rest);
          // If tokenizing the remainder fails, the whole first attempt is abandoned instead of
          // trying the element rule on this input.
          if (tokens == null) break first_attempt;
          IStrategoList tokenList = Term.checkListTail(tokens);
          if (tokenList == null) break first_attempt;
          // Tracing [97, twelve 96s, 98]: the inner call on [twelve 96s, 98] gets the tokens T of
          // [98] and returns [[] | T]; the outer call then prepends 97 to that empty token, giving
          // [[97] | T].
          term = termFactory.makeListCons(editor_2.constNil0, tokenList);
          context.popOnSuccess();
          return term;
        }
        // Element rule, reached when the head does not start a twelve-code separator.
        term = input;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          IStrategoTerm first = ((IStrategoList)term).head();
          IStrategoTerm others = ((IStrategoList)term).tail();
          // The tail is tokenized first, so the head can be attached to the token that the tail's
          // result begins with.
          term = invoke(context, others);
          if (term != null)
          { 
            // prepend the current element to the first token
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              IStrategoTerm firstToken = ((IStrategoList)term).head();
              IStrategoTerm otherTokens = ((IStrategoList)term).tail();
              // The annotations of the tail's token list are copied onto the rebuilt list, so the
              // outer list keeps them.
              IStrategoList annos = term.getAnnotations();
              // checkListTail gives null when the first token is not a list, and that sends
              // control to the one-token result below.
              IStrategoList firstTokenList = Term.checkListTail(firstToken);
              if (firstTokenList != null)
              { 
                IStrategoTerm extendedToken = termFactory.makeListCons(first, firstTokenList);
                IStrategoList otherTokenList = Term.checkListTail(otherTokens);
                if (otherTokenList != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, otherTokenList),
                      Term.checkListAnnos(termFactory, annos));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            // Used when the tail's result is not a non-empty list of list tokens: the result is
            // then a one-token list holding only the current element.
            term = termFactory.makeListCons(termFactory.makeListCons(first,
                (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Second attempt. It is reached only when the first one broke out, because a recursive call
      // failed or the input is not a non-empty list. It repeats the same two rules but fails with
      // null instead of falling through.
      term = input;
      // The empty list was handled at the top, so this condition holds for every input that
      // reaches here, including terms that are not lists.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        term = input;
        backticks_second: 
        { 
          // ?[96,96,96,96,96,96,96,96,96,96,96,96|rest]: twelve leading backticks
          IStrategoTerm rest = term;
          IStrategoTerm tick = null;
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          if (! (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())) break backticks_second;
          tick = ((IStrategoList)rest).head();
          if (! (tick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick).intValue())) break backticks_second;
          rest = ((IStrategoList)rest).tail();
          term = input;
          IStrategoTerm tokens = invoke(context, rest);
          // Here a failing recursive call makes the whole strategy fail, unlike in the first
          // attempt.
          if (tokens == null) 
          { 
            context.popOnFailure();
            return null;
          }
          IStrategoList tokenList = Term.checkListTail(tokens);
          if (tokenList == null) 
          { 
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeListCons(editor_2.constNil0, tokenList);
          context.popOnSuccess();
          return term;
        }
        term = input;
        // A term that is not a list ends here, since neither rule applies to it.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm first = ((IStrategoList)term).head();
        IStrategoTerm others = ((IStrategoList)term).tail();
        // The tail is tokenized again here, and a failure now fails the strategy.
        term = invoke(context, others);
        if (term == null) 
        { 
          context.popOnFailure();
          return null;
        }
        // The branches below build the result as the first attempt does. They fall back to the
        // one-token list [first] whenever the tail's result, its first token or its remaining
        // tokens are not lists.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          IStrategoTerm firstToken = ((IStrategoList)term).head();
          IStrategoTerm otherTokens = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          IStrategoList firstTokenList = Term.checkListTail(firstToken);
          if (firstTokenList != null)
          { 
            IStrategoTerm extendedToken = termFactory.makeListCons(first, firstTokenList);
            IStrategoList otherTokenList = Term.checkListTail(otherTokens);
            if (otherTokenList != null)
            { 
              term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, otherTokenList),
                  Term.checkListAnnos(termFactory, annos));
            }
            else
            { 
              term = termFactory.makeListCons(termFactory.makeListCons(first,
                  (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            }
          }
          else
          { 
            term = termFactory.makeListCons(termFactory.makeListCons(first,
                (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
          }
        }
        else
        { 
          term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0),
              (IStrategoList)editor_2.constNil0);
        }
      }
      else
      { 
        term = editor_2.constCons37;
      }
    }
    // Reached for the empty-list base case and for results built by the second attempt's element
    // rule.
    context.popOnSuccess();
    return term;
  }
}
