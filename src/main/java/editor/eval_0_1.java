/*
 * Evaluates a path-query expression term against a focus term and returns the selected terms, a
 * test result or a computed value, or null when evaluation fails. invoke tries each case in turn
 * by the expression's constructor. The first case that succeeds returns, and a case whose
 * conditions fail falls through to the next one. Nested expressions are evaluated by recursive
 * calls, often with a new focus, and list-valued steps are combined with map, concat, filter and
 * collect_all from the Stratego library. Binary operators evaluate both operands through split and
 * then apply a library comparison or arithmetic strategy to the resulting pair. Cases not matched
 * here go to eval_0_1_fragment_0, which shares the same focus reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Strategy with no strategy arguments and one term argument, the focus; the expression being
 * evaluated is the current term.
 */
public class eval_0_1 extends Strategy 
{ 
  /**
   * Shared instance for callers; invoke keeps no state in fields, so this one instance also serves
   * the recursive calls below.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Returns the result term, or null for failure; several navigation cases return the empty list
   * instead of failing, so callers must tell "nothing selected" apart from "expression not
   * handled".
   */
  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm focusArg)
  { 
    ITermFactory termFactory = env.getFactory();
    // The focus is wrapped in a TermReference so that the helper strategies created below can hold
    // it in their fields and read it when they run.
    TermReference focus = new TermReference(focusArg);
    // Each exit must call popOnSuccess or popOnFailure exactly once to balance this push; a new
    // return path without one leaves the context stack unbalanced.
    env.push("eval_0_1");
    // Reused by every case; a failing case may leave a stale value here, so each case assigns it
    // before testing it.
    IStrategoTerm result = null;
    // Step()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm steps = term.getSubterm(0);
      TermReference rest = new TermReference(term.getSubterm(1));
      // Evaluates the first part of the step on the current focus; if that fails, the Step case
      // falls through.
      result = this.invoke(env, steps, focus.value);
      if(result != null)
      {
        IStrategoTerm selected = result;
        // is_list serves only as a test here: selected keeps the value, and a null result means
        // the first part produced a single term.
        result = is_list_0_0.instance.invoke(env, selected);
        if(result == null)
        { // a single selected term: evaluate the rest of the path on it
          if(rest.value != null)
          {
            // The single term becomes the focus for the rest of the path, and that result is
            // returned unchanged, whether it is a list or a single term.
            result = this.invoke(env, rest.value, selected);
            if(result != null)
            {
              env.popOnSuccess();
              return result;
            }
          }
        }
        else
        { // a list of selected terms: evaluate the rest on each and flatten
          lifted1080 restOnEach = new lifted1080();
          // The rest expression reaches the per-element strategy through its field, because map
          // passes it only each element.
          restOnEach.i_562 = rest;
          // map fails as a whole if the strategy fails on any one element, and then this case
          // falls through.
          result = map_1_0.instance.invoke(env, result, restOnEach);
          if(result != null)
          {
            // When each element yields its own list, concat flattens them, so [[a], [b, c]]
            // becomes [a, b, c].
            result = concat_0_0.instance.invoke(env, result);
            if(result != null)
            {
              env.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // RootPath()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      if(focus.value != null)
      {
        // The focus becomes a one-element list, so the root path selects exactly the current term.
        result = termFactory.makeListCons(focus.value,(IStrategoList)editor_2.constNil0);
        env.popOnSuccess();
        return result;
      }
    }
    // AbsPath()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consAbsPath_1 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm body = term.getSubterm(0);
      // The body is evaluated on the unchanged focus; no navigation happens in this case.
      result = this.invoke(env, body, focus.value);
      if(result != null)
      {
        env.popOnSuccess();
        return result;
      }
    }
    // FwdStep()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
      { // Match()
        IStrategoTerm test = term.getSubterm(1);
        // Self axis: the test runs on the focus itself.
        result = this.invoke(env, test, focus.value);
        if(result == null)
        {
          env.popOnSuccess();
          // A failing test is not a failure of the step: it selects nothing and yields the empty
          // list.
          return editor_2.constNil0;
        }
        // Wraps the test's result, which need not be the focus itself, in a one-element list.
        result = termFactory.makeListCons(result,(IStrategoList)editor_2.constNil0);
        env.popOnSuccess();
        return result;
      }
    }
    // FwdStep()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
      { // Match()
        TermReference test = new TermReference(term.getSubterm(1));
        if(focus.value != null)
        {
          lifted1081 testOnEach = new lifted1081();
          testOnEach.x_561 = test;
          // map requires the focus to be a list here; it applies the test strategy to each element
          // and fails if any application fails.
          result = map_1_0.instance.invoke(env, focus.value, testOnEach);
          if(result != null)
          {
            // concat flattens the per-element results into one list.
            result = concat_0_0.instance.invoke(env, result);
            if(result != null)
            {
              env.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // FwdStep()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
      { // Match()
        TermReference test = new TermReference(term.getSubterm(1));
        if(focus.value != null)
        {
          lifted1083 collector = new lifted1083();
          collector.u_561 = test;
          // collect_all gathers, as one list, the subterms of the focus, the focus included, on
          // which the collector succeeds.
          result = collect_all_1_0.instance.invoke(env, focus.value, collector);
          if(result != null)
          {
            env.popOnSuccess();
            return result;
          }
        }
      }
    }
    // FwdStep()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
      { // Match()
        TermReference test = new TermReference(term.getSubterm(1));
        if(focus.value != null)
        {
          // SSL_get_arguments yields the list of the focus's direct subterms, e.g. [x, y] for
          // Plus(x, y).
          IStrategoTerm args = env.invokePrimitive("SSL_get_arguments", focus.value, Term.NO_STRATEGIES, new IStrategoTerm[]{focus.value});
          lifted1084 childTest = new lifted1084();
          childTest.r_561 = test;
          // filter keeps only the children on which the test succeeds and does not fail when none
          // pass, so the result may be the empty list.
          result = filter_1_0.instance.invoke(env, args, childTest);
          if(result != null)
          {
            env.popOnSuccess();
            return result;
          }
        }
      }
    }
    // FwdStep()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
      { // Match()
        IStrategoTerm test = term.getSubterm(1);
        // Where()
        if(focus.value != null)
        {
          // A term without annotations selects nothing: the case returns the empty list rather
          // than failing.
          result = has_annos_0_0.instance.invoke(env, focus.value);
          if(result == null)
          {
            env.popOnSuccess();
            return editor_2.constNil0;
          }
        }
        if(focus.value != null)
        {
          IStrategoTerm annotations = get_annotations_0_0.instance.invoke(env, focus.value);
          if(annotations != null)
          {
            // The test runs once on the whole annotation list, not on each annotation, and its
            // result is wrapped as a single selected term.
            result = this.invoke(env, test, annotations);
            if(result != null)
            {
              result = termFactory.makeListCons(result,(IStrategoList)editor_2.constNil0);
              env.popOnSuccess();
              return result;
            }
          }
        }
        // Reached when the annotations could not be read or the test failed; both give the empty
        // list.
        env.popOnSuccess();
        return editor_2.constNil0;
      }
    }
    // FwdStep()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
      { // Match()
        // The position comes from the axis term; this case never reads the step's second subterm.
        IStrategoTerm index = axis.getSubterm(0);
        if(focus.value != null)
        {
          IStrategoTerm args = env.invokePrimitive("SSL_get_arguments", focus.value, Term.NO_STRATEGIES, new IStrategoTerm[]{focus.value});
          // make_int's result becomes the position in the tuple handed to index.
          result = make_int_0_0.instance.invoke(env, index);
          if(result != null)
          {
            result = termFactory.makeTuple(new IStrategoTerm[]{result, args});
            // Stratego's index counts from one, so position 2 on Plus(x, y) selects y; a position
            // past the end fails.
            result = index_0_0.instance.invoke(env, result);
            if(result != null)
            {
              result = termFactory.makeListCons(result,(IStrategoList)editor_2.constNil0);
              env.popOnSuccess();
              return result;
            }
          }
          env.popOnSuccess();
          // A failed conversion or a position past the end yields the empty list instead of
          // failure.
          return editor_2.constNil0;
        }
      }
    }
    // Predicate()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm steps = term.getSubterm(0);
      TermReference test = new TermReference(term.getSubterm(1));
      // The steps select the candidates, which must form a list for filter to succeed.
      result = this.invoke(env, steps, focus.value);
      if(result != null)
      {
        lifted1085 predicateTest = new lifted1085();
        predicateTest.y_560 = test;
        // Keeps the candidates on which the predicate test succeeds; if none pass, the result is
        // the empty list.
        result = filter_1_0.instance.invoke(env, result, predicateTest);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // NameTest()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm name = term.getSubterm(0);
      if(focus.value != null)
      {
        // SSL_get_constructor yields the focus's constructor name, e.g. "Plus" for Plus(x, y).
        IStrategoTerm constructor = env.invokePrimitive("SSL_get_constructor", focus.value, Term.NO_STRATEGIES, new IStrategoTerm[]{focus.value});
        // Identity is checked first as a shortcut, and otherwise structural matching compares the
        // name with the constructor; on success the focus itself is returned, not a list.
        if(constructor == name || name.match(constructor))
        {
          env.popOnSuccess();
          return focus.value;
        }
      }
    }
    // Wildcard()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consWildcard_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        env.popOnSuccess();
        // Accepts any focus and returns it unchanged.
        return focus.value;
      }
    }
    // ConsTest(): succeeds on terms that are no string, int, tuple or list
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consConsTest_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        // Any check that succeeds ends the chain, so the case falls through as soon as the focus
        // is one of those four kinds.
        result = is_string_0_0.instance.invoke(env, focus.value);
        if(result == null)
        {
          result = is_int_0_0.instance.invoke(env, focus.value);
          if(result == null)
          {
            result = is_tuple_0_0.instance.invoke(env, focus.value);
            if(result == null)
            {
              result = is_list_0_0.instance.invoke(env, focus.value);
              if(result == null)
              {
                env.popOnSuccess();
                return focus.value;
              }
            }
          }
        }
      }
    }
    // AnnotationTest()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consAnnotationTest_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        // has_annotation's result, not the focus, is what this test yields to callers.
        result = has_annotation_0_0.instance.invoke(env, focus.value);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // ListTest()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        // Succeeds with is_list's result; a non-list focus falls through to the later cases and
        // finally to the fragment.
        result = is_list_0_0.instance.invoke(env, focus.value);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // TupleTest()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consTupleTest_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        // Same pattern as the list test, with is_tuple deciding.
        result = is_tuple_0_0.instance.invoke(env, focus.value);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // StringTest()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consStringTest_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        // Same pattern, with is_string deciding.
        result = is_string_0_0.instance.invoke(env, focus.value);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // IntTest()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consIntTest_0 == ((IStrategoAppl)term).getConstructor()))
    {
      if(focus.value != null)
      {
        // Same pattern, with is_int deciding.
        result = is_int_0_0.instance.invoke(env, focus.value);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Eq()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      // The two operand strategies get their operand and the shared focus through fields, because
      // split passes each of them only the Eq term itself.
      lifted1087 evalRhs = new lifted1087();
      lifted1086 evalLhs = new lifted1086();
      evalRhs.k_560 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.j_560 = lhs;
      evalLhs.j_667 = focus;
      // split applies both strategies to the same input and pairs the results as (lhs value, rhs
      // value); if either fails, the case falls through.
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // eq succeeds only when the two values are equal, so Eq fails rather than yielding a false
        // value.
        result = eq_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Neq()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1089 evalRhs = new lifted1089();
      lifted1088 evalLhs = new lifted1088();
      evalRhs.f_560 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.e_560 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        IStrategoTerm operands = result;
        result = eq_0_0.instance.invoke(env, operands);
        // Neq inverts eq: equal values make the case fall through, and unequal ones return the
        // pair itself as the result.
        if(result == null)
        {
          env.popOnSuccess();
          return operands;
        }
      }
    }
    // Gt()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1091 evalRhs = new lifted1091();
      lifted1090 evalLhs = new lifted1090();
      evalRhs.a_560 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.z_559 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // gt tests the pair in order: (5, 3) succeeds and (3, 5) fails, and on failure the case
        // falls through.
        result = gt_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Geq()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1093 evalRhs = new lifted1093();
      lifted1092 evalLhs = new lifted1092();
      evalRhs.v_559 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.u_559 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // geq also accepts equal values, so (3, 3) succeeds here but would fail gt.
        result = geq_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Lt()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1095 evalRhs = new lifted1095();
      lifted1094 evalLhs = new lifted1094();
      evalRhs.q_559 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.p_559 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // lt: (3, 5) succeeds and (5, 3) falls through.
        result = lt_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Leq()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1097 evalRhs = new lifted1097();
      lifted1096 evalLhs = new lifted1096();
      evalRhs.l_559 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.k_559 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // leq: (3, 3) and (3, 5) succeed, and (5, 3) falls through.
        result = leq_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Or()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consOr_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      // The left operand is tried first, and the right one only when the left fails; both use the
      // same focus.
      result = this.invoke(env, left, focus.value);
      if(result != null)
      {
        env.popOnSuccess();
        return result;
      }
      result = this.invoke(env, right, focus.value);
      if(result != null)
      {
        env.popOnSuccess();
        return result;
      }
    }
    // And()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consAnd_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      // If the left operand fails, the right one is never evaluated and the case falls through.
      result = this.invoke(env, left, focus.value);
      if(result != null)
      {
        // The right operand is evaluated on the original focus, not on the left operand's result,
        // so And tests both against the same term.
        result = this.invoke(env, right, focus.value);
        if(result != null)
        {
          // The right operand's result, not the left one's, is what And returns.
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Minus()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1099 evalRhs = new lifted1099();
      lifted1098 evalLhs = new lifted1098();
      evalRhs.v_558 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.u_558 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // subt takes the pair in order, so (7, 2) gives 5.
        result = subt_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // UMinus()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference operand = new TermReference(term.getSubterm(0));
      lifted1101 evalOperand = new lifted1101();
      evalOperand.q_558 = operand;
      evalOperand.j_667 = focus;
      // The first pair element comes from lifted1100 and the second from the operand, and subt
      // subtracts the second from the first.
      result = split_2_0.instance.invoke(env, term, lifted1100.instance, evalOperand);
      if(result != null)
      {
        result = subt_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Plus()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1103 evalRhs = new lifted1103();
      lifted1102 evalLhs = new lifted1102();
      evalRhs.m_558 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.l_558 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // add sums the pair: (3, 4) gives 7.
        result = add_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Mul()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1105 evalRhs = new lifted1105();
      lifted1104 evalLhs = new lifted1104();
      evalRhs.h_558 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.g_558 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // mul multiplies the pair: (3, 4) gives 12.
        result = mul_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Div()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1107 evalRhs = new lifted1107();
      lifted1106 evalLhs = new lifted1106();
      evalRhs.c_558 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.b_558 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // div divides the first value by the second; with integers, (7, 2) gives 3.
        result = div_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Mod()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1109 evalRhs = new lifted1109();
      lifted1108 evalLhs = new lifted1108();
      evalRhs.x_557 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.w_557 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // mod gives the remainder of the first value by the second: (7, 2) gives 1.
        result = mod_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Union()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      TermReference lhs = new TermReference(term.getSubterm(0));
      TermReference rhs = new TermReference(term.getSubterm(1));
      lifted1111 evalRhs = new lifted1111();
      lifted1110 evalLhs = new lifted1110();
      evalRhs.s_557 = rhs;
      evalRhs.j_667 = focus;
      evalLhs.r_557 = lhs;
      evalLhs.j_667 = focus;
      result = split_2_0.instance.invoke(env, term, evalLhs, evalRhs);
      if(result != null)
      {
        // union merges the two operand lists into one without repeating common elements, so both
        // operands must evaluate to lists.
        result = union_0_0.instance.invoke(env, result);
        if(result != null)
        {
          env.popOnSuccess();
          return result;
        }
      }
    }
    // Literal()
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consLiteral_1 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      // The literal value is returned as it stands; the focus is not used.
      result = term.getSubterm(0);
      env.popOnSuccess();
      return result;
    }
    // Numeric(): strings are converted to ints, other values are kept as they are
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consNumeric_1 == ((IStrategoAppl)term).getConstructor()))
    { // Match()
      IStrategoTerm value = term.getSubterm(0);
      // On success is_string returns the string itself, which is why result is passed on to
      // string_to_int below.
      result = is_string_0_0.instance.invoke(env, value);
      if(result == null)
      {
        env.popOnSuccess();
        return value;
      }
      // "42" gives 42; a string that does not parse as an integer does not fail outright but falls
      // through to the remaining cases.
      result = string_to_int_0_0.instance.invoke(env, result);
      if(result != null)
      {
        env.popOnSuccess();
        return result;
      }
    }
    // remaining cases
    eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
    fragment.j_667 = focus;
    result = fragment.invoke(env, term);
    if(result == null)
    {
      // The only path that reports failure: callers see null when no case here and no case in the
      // fragment applies.
      env.popOnFailure();
      return null;
    }
    env.popOnSuccess();
    return result;
  } 
}
