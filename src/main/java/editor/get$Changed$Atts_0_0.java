/*
 * Computes, from a pair of objects, a list of attribute names drawn from both objects with
 * duplicates removed and then narrowed by a predicate. invoke tries four alternatives in order.
 * Each one binds the pair's two elements and asks get$Object$Att$Names_0_0 for each object's
 * names. It then joins the two lists with conc_0_0, removes duplicates with make_set_0_0 and hands
 * the set to filter_1_0 with a lifted predicate that holds references to both objects. A failed
 * alternative restores the input and lets the next one run; only a failure in the fourth returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 

  /**
   * Shared instance through which this strategy is invoked; the class keeps no other fields, so
   * calls share no state.
   */
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();

    // Pushes the strategy name on the context's trace; every return below is preceded by exactly
    // one popOnSuccess or popOnFailure, keeping the trace balanced.
    context.push("getChangedAtts_0_0");
    // Each alternative matches (x, y), collects the attribute names of both objects
    // into one set and filters it; they differ only in the filter predicate.
    IStrategoTerm original = term;
    // Every break out of this block resets term to the saved input, so the next alternative starts
    // from the untouched pair.
    l1: {
      // The references are fresh for each alternative, so the null checks below always bind rather
      // than compare; the predicate later reads these same references.
      TermReference firstObject = new TermReference();
      TermReference secondObject = new TermReference();
      IStrategoTerm firstNames = null;
      IStrategoTerm pair = null;
      // Only a 2-tuple is accepted: for (a, b), firstObject binds a and secondObject binds b,
      // while a 3-tuple or a list falls through to the next alternative.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if (firstObject.value == null)
          firstObject.value = term.getSubterm(0);
        else if (firstObject.value != term.getSubterm(0) && !firstObject.value.match(term.getSubterm(0))) { term = original; break l1; }
        if (secondObject.value == null)
          secondObject.value = term.getSubterm(1);
        else if (secondObject.value != term.getSubterm(1) && !secondObject.value.match(term.getSubterm(1))) { term = original; break l1; }
      }
      else
      { term = original; break l1; }
      // The pair is saved because the first lookup overwrites term, and term is set back to it
      // before the second lookup.
      pair = term;
      if (firstObject.value == null) { term = original; break l1; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, firstObject.value);
      if (term == null) { term = original; break l1; }
      firstNames = term;
      term = pair;
      if (secondObject.value == null) { term = original; break l1; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, secondObject.value);
      if (term == null) { term = original; break l1; }
      // conc_0_0 takes a tuple of lists: names ["x","y"] and ["y","z"] give ["x","y","y","z"], and
      // make_set then keeps a single "y".
      term = factory.makeTuple(firstNames, term);
      term = conc_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l1; }
      term = make_set_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l1; }
      // The predicate receives the references bound above, so it can use both objects while each
      // name is tested.
      lifted68 predicate = new lifted68();
      predicate.m_125 = firstObject;
      predicate.n_125 = secondObject;
      // filter_1_0 applies the predicate to each name in the set; a null result abandons this
      // alternative.
      term = filter_1_0.instance.invoke(context, term, predicate);
      if (term == null) { term = original; break l1; }
      context.popOnSuccess();
      return term;
    }
    // Second alternative: the same pipeline as the first, run again from the original input.
    term = original;
    l2: {
      TermReference firstObject = new TermReference();
      TermReference secondObject = new TermReference();
      IStrategoTerm firstNames = null;
      IStrategoTerm pair = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if (firstObject.value == null)
          firstObject.value = term.getSubterm(0);
        else if (firstObject.value != term.getSubterm(0) && !firstObject.value.match(term.getSubterm(0))) { term = original; break l2; }
        if (secondObject.value == null)
          secondObject.value = term.getSubterm(1);
        else if (secondObject.value != term.getSubterm(1) && !secondObject.value.match(term.getSubterm(1))) { term = original; break l2; }
      }
      else
      { term = original; break l2; }
      pair = term;
      if (firstObject.value == null) { term = original; break l2; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, firstObject.value);
      if (term == null) { term = original; break l2; }
      firstNames = term;
      term = pair;
      if (secondObject.value == null) { term = original; break l2; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, secondObject.value);
      if (term == null) { term = original; break l2; }
      term = factory.makeTuple(firstNames, term);
      term = conc_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l2; }
      term = make_set_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l2; }
      // Only the predicate class and its field names differ from the first alternative.
      lifted69 predicate = new lifted69();
      predicate.d_125 = firstObject;
      predicate.e_125 = secondObject;
      term = filter_1_0.instance.invoke(context, term, predicate);
      if (term == null) { term = original; break l2; }
      context.popOnSuccess();
      return term;
    }
    // Third alternative, again rebuilt from the original input.
    term = original;
    l3: {
      TermReference firstObject = new TermReference();
      TermReference secondObject = new TermReference();
      IStrategoTerm firstNames = null;
      IStrategoTerm pair = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if (firstObject.value == null)
          firstObject.value = term.getSubterm(0);
        else if (firstObject.value != term.getSubterm(0) && !firstObject.value.match(term.getSubterm(0))) { term = original; break l3; }
        if (secondObject.value == null)
          secondObject.value = term.getSubterm(1);
        else if (secondObject.value != term.getSubterm(1) && !secondObject.value.match(term.getSubterm(1))) { term = original; break l3; }
      }
      else
      { term = original; break l3; }
      pair = term;
      if (firstObject.value == null) { term = original; break l3; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, firstObject.value);
      if (term == null) { term = original; break l3; }
      firstNames = term;
      term = pair;
      if (secondObject.value == null) { term = original; break l3; }
      term = get$Object$Att$Names_0_0.instance.invoke(context, secondObject.value);
      if (term == null) { term = original; break l3; }
      term = factory.makeTuple(firstNames, term);
      term = conc_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l3; }
      term = make_set_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l3; }
      lifted70 predicate = new lifted70();
      predicate.t_124 = firstObject;
      predicate.u_124 = secondObject;
      term = filter_1_0.instance.invoke(context, term, predicate);
      if (term == null) { term = original; break l3; }
      context.popOnSuccess();
      return term;
    }
    // The last alternative has no fallback: any mismatch or failed call pops the trace as a
    // failure and returns null to the caller.
    term = original;
    TermReference firstObject = new TermReference();
    TermReference secondObject = new TermReference();
    IStrategoTerm firstNames = null;
    IStrategoTerm pair = null;
    // The tuple test is inverted here so that a mismatch fails at once instead of breaking to a
    // later block.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    if (firstObject.value == null)
      firstObject.value = term.getSubterm(0);
    else if (firstObject.value != term.getSubterm(0) && !firstObject.value.match(term.getSubterm(0))) { context.popOnFailure(); return null; }
    if (secondObject.value == null)
      secondObject.value = term.getSubterm(1);
    else if (secondObject.value != term.getSubterm(1) && !secondObject.value.match(term.getSubterm(1))) { context.popOnFailure(); return null; }
    pair = term;
    if (firstObject.value == null) { context.popOnFailure(); return null; }
    term = get$Object$Att$Names_0_0.instance.invoke(context, firstObject.value);
    if (term == null) { context.popOnFailure(); return null; }
    firstNames = term;
    term = pair;
    if (secondObject.value == null) { context.popOnFailure(); return null; }
    term = get$Object$Att$Names_0_0.instance.invoke(context, secondObject.value);
    if (term == null) { context.popOnFailure(); return null; }
    term = factory.makeTuple(firstNames, term);
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    term = make_set_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    // The fourth predicate, lifted71, is wired to the same two object references.
    lifted71 predicate = new lifted71();
    predicate.e_124 = firstObject;
    predicate.g_124 = secondObject;
    term = filter_1_0.instance.invoke(context, term, predicate);
    if (term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();

    return term;
  }

}
