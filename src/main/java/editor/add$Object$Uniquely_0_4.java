/*
 * Turns an object term (name) and a list of attribute terms into a pair, either by adding the
 * object through add$Object_0_1 or by settling on an object that find$Object$With$Attribute
 * returns. For a head attribute Att(Name(n), ...), it reads n's value from name with get$Att and
 * looks up a (matches, others) pair. If there are no matches, it recurses on the tail. If the
 * first match passes object$Equals, the result is (match, others); otherwise it increments the
 * head attribute with inc$Att and retries the whole list. The empty-list case and the
 * head-attribute attempt run in three rounds that differ only in their lifted strategies, and the
 * first success jumps to the end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  /**
   * Callers share this instance; all per-call state lives in locals of invoke.
   */
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm moduleID, IStrategoTerm name_ref, IStrategoTerm x_ref)
  {
    ITermFactory termFactory = context.getFactory();
    // name_ref is wrapped once here, and p.value is what every lookup, equality check and
    // recursive call below receives.
    TermReference p = new TermReference(name_ref);
    context.push("addObjectUniquely_0_4");
    // Every failed case restores current from original before the next case is tried, so each case
    // sees the input list unchanged.
    IStrategoTerm original = current;
    
    success:
    {
      // match []
      if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
      {
        // With no attributes left, add$Object_0_1 runs on moduleID with name as its argument, and
        // the result pair is (name, added); if it fails, the head-attribute attempt is tried next.
        current = add$Object_0_1.instance.invoke(context, moduleID, name);
        if(current != null)
        {
          current = termFactory.makeTuple(name, current); // #(_, _)
          break success;
        }
      }
      current = original;
      
      firstAttempt:
      {
        IStrategoTerm list = current;
        // match [Att(Name(_), ...) | _]
        if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
        {
          break firstAttempt;
        }
        // head is kept for inc$Att further down, so an increment always targets this first
        // attribute of the list.
        IStrategoTerm head = ((IStrategoList)current).head();
        if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
        {
          break firstAttempt;
        }
        IStrategoTerm attName = head.getSubterm(0);
        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor())
        {
          break firstAttempt;
        }
        // Both references start empty, so the first branch of each null check below binds: nameRef
        // to the attribute's name term and valueRef to the value read from the object.
        TermReference nameRef = new TermReference();
        TermReference valueRef = new TermReference();
        if(nameRef.value == null)
        {
          nameRef.value = attName.getSubterm(0);
        }
        else if(nameRef.value != attName.getSubterm(0) && !nameRef.value.match(attName.getSubterm(0)))
        {
          break firstAttempt;
        }
        // tail is what the no-match branch recurses on, while list, saved above, is what the clash
        // branch retries with.
        IStrategoTerm tail = ((IStrategoList)current).tail();
        current = get$Att_0_1.instance.invoke(context, name, nameRef.value);
        if(current == null)
        {
          break firstAttempt;
        }
        if(valueRef.value == null)
        {
          valueRef.value = current;
        }
        else if(valueRef.value != current && !valueRef.value.match(current))
        {
          break firstAttempt;
        }
        // The lookup gets moduleID, the attribute name and value, p.value and x_ref, and must
        // yield a two-element tuple; a failure or any other shape ends this attempt.
        current = find$Object$With$Attribute_0_4.instance.invoke(context, moduleID, nameRef.value, valueRef.value, p.value, x_ref);
        // match #(_, _)
        if(current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
        {
          break firstAttempt;
        }
        // The pair is split so that getfirst can test matches, while others replaces moduleID in
        // every recursive call below.
        IStrategoTerm matches = current.getSubterm(0);
        IStrategoTerm others = current.getSubterm(1);
        // getfirst with the identity strategy yields the first element of matches and fails when
        // there is none.
        current = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
        if(current == null)
        {
          // no object with this attribute value yet: continue with the remaining attributes
          current = invoke(context, tail, name, others, p.value, x_ref);
          if(current == null)
          {
            break firstAttempt;
          }
          lifted1010 lifted = new lifted1010();
          lifted.first = nameRef;
          lifted.second = valueRef;
          lifted.cacheInfo = p;
          // _2_0 runs on the recursive result with lifted1010, which carries nameRef, valueRef and
          // p, together with the identity strategy; its failure ends the attempt.
          current = _2_0.instance.invoke(context, current, lifted, _Id.instance);
          if(current != null)
          {
            break success;
          }
        }
        else
        {
          IStrategoTerm first = current;
          current = termFactory.makeTuple(name, first); // #(_, _)
          // object$Equals gets the pair (name, first) and p.value; failure leads to the increment
          // branch, and success leads to the else-if branch below.
          current = object$Equals_0_1.instance.invoke(context, current, p.value);
          if(current == null)
          {
            // a different object clashes: increment the attribute and retry
            current = termFactory.makeTuple(name, first); // #(_, _)
            // debug prints the pair using lifted1008 for its message; only its success matters,
            // because current is set back to name next.
            current = debug_1_0.instance.invoke(context, current, lifted1008.instance);
            if(current == null)
            {
              break firstAttempt;
            }
            current = name;
            // inc$Att runs on name with head as its argument; if it fails, errf_0_1 on head with
            // editor_2.const416 supplies the term instead, and the attempt ends only when both
            // fail.
            current = inc$Att_0_1.instance.invoke(context, current, head);
            if(current == null)
            {
              current = errf_0_1.instance.invoke(context, head, editor_2.const416);
              if(current == null)
              {
                break firstAttempt;
              }
            }
            IStrategoTerm incremented = current;
            current = debug_1_0.instance.invoke(context, current, lifted1009.instance);
            if(current == null)
            {
              break firstAttempt;
            }
            // The retry uses the whole list again, not tail, with the incremented term as name and
            // others as moduleID, so the head attribute is looked up again with its new value.
            current = invoke(context, list, incremented, others, p.value, x_ref);
            if(current != null)
            {
              break success;
            }
          }
          else if(valueRef.value != null)
          {
            // Here object$Equals succeeded and valueRef.value was set from a non-null get$Att
            // result; the value is printed via lifted1007, and the pair returned is (first,
            // others), without name.
            current = debug_1_0.instance.invoke(context, valueRef.value, lifted1007.instance);
            if(current != null)
            {
              current = termFactory.makeTuple(first, others); // #(_, _)
              break success;
            }
          }
        }
      }
      // The failed attempt may have left current at an intermediate result, so the input is
      // restored before the second round repeats both cases with lifted1013 to lifted1016.
      current = original;
      
      // match []
      if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
      {
        current = add$Object_0_1.instance.invoke(context, moduleID, name);
        if(current != null)
        {
          current = termFactory.makeTuple(name, current); // #(_, _)
          break success;
        }
      }
      current = original;
      
      secondAttempt:
      {
        IStrategoTerm list = current;
        // match [Att(Name(_), ...) | _]
        if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
        {
          break secondAttempt;
        }
        IStrategoTerm head = ((IStrategoList)current).head();
        if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
        {
          break secondAttempt;
        }
        IStrategoTerm attName = head.getSubterm(0);
        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor())
        {
          break secondAttempt;
        }
        TermReference nameRef = new TermReference();
        TermReference valueRef = new TermReference();
        if(nameRef.value == null)
        {
          nameRef.value = attName.getSubterm(0);
        }
        else if(nameRef.value != attName.getSubterm(0) && !nameRef.value.match(attName.getSubterm(0)))
        {
          break secondAttempt;
        }
        IStrategoTerm tail = ((IStrategoList)current).tail();
        current = get$Att_0_1.instance.invoke(context, name, nameRef.value);
        if(current == null)
        {
          break secondAttempt;
        }
        if(valueRef.value == null)
        {
          valueRef.value = current;
        }
        else if(valueRef.value != current && !valueRef.value.match(current))
        {
          break secondAttempt;
        }
        current = find$Object$With$Attribute_0_4.instance.invoke(context, moduleID, nameRef.value, valueRef.value, p.value, x_ref);
        // match #(_, _)
        if(current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
        {
          break secondAttempt;
        }
        IStrategoTerm matches = current.getSubterm(0);
        IStrategoTerm others = current.getSubterm(1);
        current = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
        if(current == null)
        {
          // The recursion calls invoke itself, so each nested call again runs all three rounds on
          // the shorter list.
          current = invoke(context, tail, name, others, p.value, x_ref);
          if(current == null)
          {
            break secondAttempt;
          }
          // As in the first round, the nested result is passed through _2_0, here with lifted1016
          // holding the same references.
          lifted1016 lifted = new lifted1016();
          lifted.first = nameRef;
          lifted.second = valueRef;
          lifted.cacheInfo = p;
          current = _2_0.instance.invoke(context, current, lifted, _Id.instance);
          if(current != null)
          {
            break success;
          }
        }
        else
        {
          IStrategoTerm first = current;
          current = termFactory.makeTuple(name, first); // #(_, _)
          current = object$Equals_0_1.instance.invoke(context, current, p.value);
          if(current == null)
          {
            current = termFactory.makeTuple(name, first); // #(_, _)
            current = debug_1_0.instance.invoke(context, current, lifted1014.instance);
            if(current == null)
            {
              break secondAttempt;
            }
            current = name;
            current = inc$Att_0_1.instance.invoke(context, current, head);
            if(current == null)
            {
              current = errf_0_1.instance.invoke(context, head, editor_2.const416);
              if(current == null)
              {
                break secondAttempt;
              }
            }
            IStrategoTerm incremented = current;
            current = debug_1_0.instance.invoke(context, current, lifted1015.instance);
            if(current == null)
            {
              break secondAttempt;
            }
            current = invoke(context, list, incremented, others, p.value, x_ref);
            if(current != null)
            {
              break success;
            }
          }
          else if(valueRef.value != null)
          {
            current = debug_1_0.instance.invoke(context, valueRef.value, lifted1013.instance);
            if(current != null)
            {
              current = termFactory.makeTuple(first, others); // #(_, _)
              break success;
            }
          }
        }
      }
      // Third round: the same empty-list case and head attempt, using lifted1019 to lifted1022.
      current = original;
      
      // match []
      if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
      {
        current = add$Object_0_1.instance.invoke(context, moduleID, name);
        if(current != null)
        {
          current = termFactory.makeTuple(name, current); // #(_, _)
          break success;
        }
      }
      current = original;
      
      thirdAttempt:
      {
        IStrategoTerm list = current;
        // match [Att(Name(_), ...) | _]
        if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
        {
          break thirdAttempt;
        }
        IStrategoTerm head = ((IStrategoList)current).head();
        if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
        {
          break thirdAttempt;
        }
        IStrategoTerm attName = head.getSubterm(0);
        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor())
        {
          break thirdAttempt;
        }
        TermReference nameRef = new TermReference();
        TermReference valueRef = new TermReference();
        if(nameRef.value == null)
        {
          nameRef.value = attName.getSubterm(0);
        }
        else if(nameRef.value != attName.getSubterm(0) && !nameRef.value.match(attName.getSubterm(0)))
        {
          break thirdAttempt;
        }
        IStrategoTerm tail = ((IStrategoList)current).tail();
        current = get$Att_0_1.instance.invoke(context, name, nameRef.value);
        if(current == null)
        {
          break thirdAttempt;
        }
        if(valueRef.value == null)
        {
          valueRef.value = current;
        }
        else if(valueRef.value != current && !valueRef.value.match(current))
        {
          break thirdAttempt;
        }
        current = find$Object$With$Attribute_0_4.instance.invoke(context, moduleID, nameRef.value, valueRef.value, p.value, x_ref);
        // match #(_, _)
        if(current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
        {
          break thirdAttempt;
        }
        IStrategoTerm matches = current.getSubterm(0);
        IStrategoTerm others = current.getSubterm(1);
        current = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
        if(current == null)
        {
          current = invoke(context, tail, name, others, p.value, x_ref);
          if(current == null)
          {
            break thirdAttempt;
          }
          lifted1022 lifted = new lifted1022();
          lifted.first = nameRef;
          lifted.second = valueRef;
          lifted.cacheInfo = p;
          current = _2_0.instance.invoke(context, current, lifted, _Id.instance);
          if(current != null)
          {
            break success;
          }
        }
        else
        {
          IStrategoTerm first = current;
          current = termFactory.makeTuple(name, first); // #(_, _)
          current = object$Equals_0_1.instance.invoke(context, current, p.value);
          if(current == null)
          {
            current = termFactory.makeTuple(name, first); // #(_, _)
            current = debug_1_0.instance.invoke(context, current, lifted1020.instance);
            if(current == null)
            {
              break thirdAttempt;
            }
            current = name;
            current = inc$Att_0_1.instance.invoke(context, current, head);
            if(current == null)
            {
              current = errf_0_1.instance.invoke(context, head, editor_2.const416);
              if(current == null)
              {
                break thirdAttempt;
              }
            }
            IStrategoTerm incremented = current;
            current = debug_1_0.instance.invoke(context, current, lifted1021.instance);
            if(current == null)
            {
              break thirdAttempt;
            }
            // Success of the nested call on the whole list ends the strategy with its pair;
            // failure falls through to the final failure exit.
            current = invoke(context, list, incremented, others, p.value, x_ref);
            if(current != null)
            {
              break success;
            }
          }
          else if(valueRef.value != null)
          {
            current = debug_1_0.instance.invoke(context, valueRef.value, lifted1019.instance);
            if(current != null)
            {
              current = termFactory.makeTuple(first, others); // #(_, _)
              break success;
            }
          }
        }
      }
      // All three rounds have failed, so the frame pushed at entry is popped as a failure and null
      // tells the caller the strategy failed.
      context.popOnFailure();
      return null;
    }
    
    // Every break out of success lands here with current holding the pair to return.
    context.popOnSuccess();
    return current;
  }
  
}
