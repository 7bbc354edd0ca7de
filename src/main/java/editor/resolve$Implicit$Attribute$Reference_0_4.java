/*
 * Resolves an implicit attribute reference on a pair of the form (key, (target, source)). It looks
 * up objects in source that match the constructor, key and scope, and takes the first one found.
 * When none is found, it creates a new object holding a constructor(key) reference. It then sets
 * attribute att on target to that object's id and returns (updatedTarget, newState). The same
 * steps run as three alternatives in turn, differing in the lifted strategy class they hand to
 * _2_0; the first to succeed wins, and only the third reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 
  /**
   * Shared instance through which other strategies call this one.
   */
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

/**
 * term is the (key, (target, source)) pair and att names the attribute to set; refScope,
 * refConstructor and extra are passed through to the lookup and creation calls. Returns null on
 * failure, after popping the trace frame.
 */
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att, IStrategoTerm refScope, IStrategoTerm refConstructor, IStrategoTerm extra)
{
  ITermFactory termFactory = context.getFactory();
  // Scope and constructor are wrapped in references so the lifted strategies below can read them
  // through their fields.
  TermReference scope = new TermReference(refScope);
  TermReference constructor = new TermReference(refConstructor);
  // Pushes a trace frame; each return below pops it with popOnSuccess or popOnFailure.
  context.push("resolveImplicitAttributeReference_0_4");
  IStrategoTerm startTerm1 = term;
  IStrategoTerm source1 = null;
  IStrategoTerm found1 = null;
  IStrategoTerm state1 = null;
  IStrategoTerm newState1 = null;
  // Holds the key bound from the input; it is a reference so the lifted strategy can see it.
  TermReference keyRef1 = new TermReference();
  IStrategoTerm object1 = null;
  IStrategoTerm target1 = null;
  IStrategoTerm targetAtt1 = null;
  // Breaking out of this block abandons the first alternative and falls through to the second,
  // which restarts from the original term.
  l1:
  {
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // keyRef1 is fresh here, so this binds the key from the first tuple element.
      if (keyRef1.value == null)
      {
        keyRef1.value = term.getSubterm(0);
      }
      else if (keyRef1.value != term.getSubterm(0) && !keyRef1.value.match(term.getSubterm(0)))
      {
        break l1;
      }
      IStrategoTerm pair1 = term.getSubterm(1);
      if (pair1.getTermType() == IStrategoTerm.TUPLE && pair1.getSubtermCount() == 2)
      {
        target1 = pair1.getSubterm(0);
        source1 = pair1.getSubterm(1);
        // Looks up candidates in source by constructor, key and scope; a usable result is a pair
        // (found, state) whose state is threaded on to the output.
        term = find$Object$With$Attribute_0_4.instance.invoke(context, source1, constructor.value, keyRef1.value,
            scope.value, extra);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          found1 = term.getSubterm(0);
          state1 = term.getSubterm(1);
          IStrategoTerm foundPair1 = null;
          foundPair1 = term;
          // getfirst with the identity strategy yields the first element of found, or null when
          // found is empty, which selects the creation path. Example: found = [o1, o2] gives o1,
          // while found = [] creates a new object.
          term = getfirst_1_0.instance.invoke(context, found1, _Id.instance);
          if (term == null)
          {
            // No existing object: create a new one referring to the key
            IStrategoTerm stateBase1 = null;
            term = state1;
            stateBase1 = state1;
            // Building the reference term needs both the constructor and the key bound.
            if (constructor.value == null || keyRef1.value == null)
            {
              break l1;
            }
            // Builds constructor(key) from the constructor and a one-element argument list; for
            // example, constructor C and key "x" give C("x").
            IStrategoTerm reference1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{constructor.value,
                termFactory.makeListCons(keyRef1.value, (IStrategoList) editor_2.constNil0)});
            if (reference1 == null)
            {
              break l1;
            }
            term = termFactory.makeListCons(reference1, (IStrategoList) editor_2.constNil0);
            // Creates a new object in the current state and scope whose content is the singleton
            // list [C(key)].
            term = new$Object_0_3.instance.invoke(context, stateBase1, scope.value, term, extra);
            if (term == null)
            {
              break l1;
            }
            lifted821 liftedStrategy1 = new lifted821();
            liftedStrategy1.v_661 = constructor;
            liftedStrategy1.f_390 = keyRef1;
            liftedStrategy1.u_661 = scope;
            // Passes the new$Object result through _2_0 with the lifted strategy and the identity
            // strategy; only a pair result is accepted, split into object and new state.
            term = _2_0.instance.invoke(context, term, liftedStrategy1, _Id.instance);
            if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              break l1;
            }
            object1 = term.getSubterm(0);
            newState1 = term.getSubterm(1);
          }
          else
          {
            // An existing object was found: it is used as is, and the lookup state becomes the
            // output state unchanged.
            object1 = term;
            term = foundPair1;
            term = state1;
            newState1 = state1;
          }
          targetAtt1 = target1;
          // Both paths meet here: the object's id is what gets stored as the attribute value.
          term = get$Object$Id_0_0.instance.invoke(context, object1);
          if (term != null)
          {
            // Sets att on target, keyed by the same key, to the id; failure here also falls
            // through to the next alternative.
            term = set$Att_0_3.instance.invoke(context, targetAtt1, att, keyRef1.value, term);
            if (term != null)
            {
              // Success returns (updatedTarget, newState), so callers can thread the state onward.
              term = termFactory.makeTuple(new IStrategoTerm[]{term, newState1});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
  }
  // Second alternative: the same steps as the first, restarted from the untouched input, using the
  // lifted824 strategy.
  term = startTerm1;
  IStrategoTerm startTerm2 = term;
  IStrategoTerm source2 = null;
  IStrategoTerm found2 = null;
  IStrategoTerm state2 = null;
  IStrategoTerm newState2 = null;
  TermReference keyRef2 = new TermReference();
  IStrategoTerm object2 = null;
  IStrategoTerm target2 = null;
  IStrategoTerm targetAtt2 = null;
  l2:
  {
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      if (keyRef2.value == null)
      {
        keyRef2.value = term.getSubterm(0);
      }
      else if (keyRef2.value != term.getSubterm(0) && !keyRef2.value.match(term.getSubterm(0)))
      {
        break l2;
      }
      IStrategoTerm pair2 = term.getSubterm(1);
      if (pair2.getTermType() == IStrategoTerm.TUPLE && pair2.getSubtermCount() == 2)
      {
        target2 = pair2.getSubterm(0);
        source2 = pair2.getSubterm(1);
        term = find$Object$With$Attribute_0_4.instance.invoke(context, source2, constructor.value, keyRef2.value,
            scope.value, extra);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          found2 = term.getSubterm(0);
          state2 = term.getSubterm(1);
          IStrategoTerm foundPair2 = null;
          foundPair2 = term;
          term = getfirst_1_0.instance.invoke(context, found2, _Id.instance);
          if (term == null)
          {
            IStrategoTerm stateBase2 = null;
            term = state2;
            stateBase2 = state2;
            if (constructor.value == null || keyRef2.value == null)
            {
              break l2;
            }
            IStrategoTerm reference2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{constructor.value,
                termFactory.makeListCons(keyRef2.value, (IStrategoList) editor_2.constNil0)});
            if (reference2 == null)
            {
              break l2;
            }
            term = termFactory.makeListCons(reference2, (IStrategoList) editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, stateBase2, scope.value, term, extra);
            if (term == null)
            {
              break l2;
            }
            lifted824 liftedStrategy2 = new lifted824();
            liftedStrategy2.v_661 = constructor;
            liftedStrategy2.n_389 = keyRef2;
            liftedStrategy2.u_661 = scope;
            term = _2_0.instance.invoke(context, term, liftedStrategy2, _Id.instance);
            if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              break l2;
            }
            object2 = term.getSubterm(0);
            newState2 = term.getSubterm(1);
          }
          else
          {
            object2 = term;
            term = foundPair2;
            term = state2;
            newState2 = state2;
          }
          targetAtt2 = target2;
          term = get$Object$Id_0_0.instance.invoke(context, object2);
          if (term != null)
          {
            term = set$Att_0_3.instance.invoke(context, targetAtt2, att, keyRef2.value, term);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, newState2});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
  }
  // Third and last alternative, again starting from the original input, using lifted827. Here
  // every failed check pops the frame and returns null instead of falling through.
  term = startTerm2;
  IStrategoTerm source3 = null;
  IStrategoTerm found3 = null;
  IStrategoTerm state3 = null;
  IStrategoTerm newState3 = null;
  TermReference keyRef3 = new TermReference();
  IStrategoTerm object3 = null;
  IStrategoTerm target3 = null;
  IStrategoTerm targetAtt3 = null;
  if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
  {
    context.popOnFailure();
    return null;
  }
  if (keyRef3.value == null)
  {
    keyRef3.value = term.getSubterm(0);
  }
  else if (keyRef3.value != term.getSubterm(0) && !keyRef3.value.match(term.getSubterm(0)))
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm pair3 = term.getSubterm(1);
  if (pair3.getTermType() != IStrategoTerm.TUPLE || pair3.getSubtermCount() != 2)
  {
    context.popOnFailure();
    return null;
  }
  target3 = pair3.getSubterm(0);
  source3 = pair3.getSubterm(1);
  term = find$Object$With$Attribute_0_4.instance.invoke(context, source3, constructor.value, keyRef3.value, scope.value,
      extra);
  if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
  {
    context.popOnFailure();
    return null;
  }
  found3 = term.getSubterm(0);
  state3 = term.getSubterm(1);
  IStrategoTerm foundPair3 = null;
  foundPair3 = term;
  // As before, an empty found list makes getfirst fail and sends control into creation.
  term = getfirst_1_0.instance.invoke(context, found3, _Id.instance);
  if (term == null)
  {
    IStrategoTerm stateBase3 = null;
    term = state3;
    stateBase3 = state3;
    if (constructor.value == null || keyRef3.value == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm reference3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{constructor.value,
        termFactory.makeListCons(keyRef3.value, (IStrategoList) editor_2.constNil0)});
    if (reference3 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(reference3, (IStrategoList) editor_2.constNil0);
    term = new$Object_0_3.instance.invoke(context, stateBase3, scope.value, term, extra);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted827 liftedStrategy3 = new lifted827();
    liftedStrategy3.v_661 = constructor;
    liftedStrategy3.v_388 = keyRef3;
    liftedStrategy3.u_661 = scope;
    term = _2_0.instance.invoke(context, term, liftedStrategy3, _Id.instance);
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    object3 = term.getSubterm(0);
    newState3 = term.getSubterm(1);
  }
  else
  {
    object3 = term;
    term = foundPair3;
    term = state3;
    newState3 = state3;
  }
  targetAtt3 = target3;
  term = get$Object$Id_0_0.instance.invoke(context, object3);
  // Short-circuits so set$Att runs only when an id was obtained.
  if (term == null || (term = set$Att_0_3.instance.invoke(context, targetAtt3, att, keyRef3.value, term)) == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeTuple(new IStrategoTerm[]{term, newState3});
  context.popOnSuccess();
  return term;
}
}
