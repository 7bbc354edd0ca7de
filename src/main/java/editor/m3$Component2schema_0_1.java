/*
 * Generates schema output for a component term by trying two alternatives in turn, each starting
 * again from the input. An MM term has its components mapped with lifted954, which receives the
 * argument, and flattened, then followed by three strings built only from constant string lists. A
 * three-field Type term whose second field is None instead has its types mapped with lifted955,
 * which shares the argument and a binding reference holding the input; the resulting pairs yield a
 * composite name string and a combined list of bodies. That result lists the name first and the
 * bodies after it; if neither alternative succeeds, null is returned after popOnFailure.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_1 extends Strategy 
{ 
  
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  /**
   * argument is wrapped in a TermReference so the lifted mapper strategies can read it through a
   * field; the pushed frame name is what the stack-trace primitive below reports, and each return
   * path pops it exactly once.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm argument)
  {
    final ITermFactory factory = context.getFactory();
    final TermReference argumentRef = new TermReference(argument);
    context.push("m3Component2schema_0_1");
    IStrategoTerm component_323 = null, current = null;
    
    do { /* try */
       current = in0;
      if (current.getTermType() == IStrategoTerm.APPL)
      {
         // First alternative: only an MM application matches, and its single subterm is the list
         // of components to map.
         current = ((IStrategoAppl)current).getConstructor() == editor_2._consMM_1 ? current.getSubterm(0) : null; 
      }
      else
      { current = null; }
       if (current == null) break; 
      // component_323 keeps the whole input for the failure report until it is reused for the
      // result.
      component_323 = in0;
      lifted954 componentMapper = new lifted954();
      componentMapper.y_663 = argumentRef;
      IStrategoTerm components_322 = null, compName_324 = null, compKind_325 = null, body_329 = null;
      do { /* try */
        // map fails as a whole if lifted954 fails on any element, which leaves the nested try and
        // skips the three strings as well.
        current = map_1_0.instance.invoke(context, current, componentMapper); 
         if (current == null) break; 
        // concat joins the per-component lists into one list, e.g. [[a], [b, c]] becomes [a, b,
        // c].
        current = concat_0_0.instance.invoke(context, current); 
         if (current != null) components_322 = current; else break; 
        // These three strings come from constant lists only, so they do not depend on the input.
        current = concat_strings_0_0.instance.invoke(context, editor_2.constCons54); 
         if (current != null) compName_324 = current; else break; 
        current = concat_strings_0_0.instance.invoke(context, editor_2.constCons56); 
         if (current != null) compKind_325 = current; else break; 
        current = concat_strings_0_0.instance.invoke(context, editor_2.constCons62); 
         if (current != null) body_329 = current; else break; 
      } while(false);
      // body_329 is the last value set in the nested try, so it is null whenever any step there
      // failed.
      if (body_329 == null)
      {
        // report the failure together with the current stack trace
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", component_323, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (current == null) break; 
        // If the report call yields a term, control continues, so the null checks on the next line
        // are what finally end this alternative.
        current = report_with_failure_0_2.instance.invoke(context, component_323, editor_2.const324, current); 
         if (current == null) break; 
      }
       if (components_322 == null || compName_324 == null || compKind_325 == null || body_329 == null) break; 
      // Builds [components, [compName], [compKind], [body]]; the concat below flattens one level,
      // so components [x, y] give [x, y, compName, compKind, body].
      component_323 = factory.makeListCons(components_322, factory.makeListCons(factory.makeListCons(compName_324, (IStrategoList) /*Nil*/editor_2.constNil0), factory.makeListCons(factory.makeListCons(compKind_325, (IStrategoList) /*Nil*/editor_2.constNil0), factory.makeListCons(factory.makeListCons(body_329, (IStrategoList) /*Nil*/editor_2.constNil0), (IStrategoList) /*Nil*/editor_2.constNil0))));
      current = component_323;
      current = concat_0_0.instance.invoke(context, current); 
       if (current != null) component_323 = current; else break; 
      context.popOnSuccess();
      return component_323;
    } while(false);
    
    // Second alternative, reached when the first breaks at any point; it starts again from in0.
    current = in0;
    IStrategoTerm collateName_327 = null, collateType_328 = null;
    TermReference bindings_330 = new TermReference();
    IStrategoTerm uniqueTypes_331 = null, uniqueCompositeString_332 = null, tuples_333 = null, combinedBodies_334 = null, type_335 = null, copyForCompositeName_339 = null, compositeType_338 = null, typeSchema_341 = null, result_344 = null, stringSource = null;
    
    do { /* try */
       current = in0;
      // bindings_330 is created empty just above, so this step binds it to the input; the match
      // branches only matter when the value is already set.
      if (bindings_330.value == null)
      {
        bindings_330.value = current;
      }
      else if (bindings_330.value == current || bindings_330.value.match(current))
      {
         /* bindings_330.value ok */; 
      }
      else
      { 
         break; 
      }
      if (current.getTermType() == IStrategoTerm.APPL)
      {
         // Matches Type(Name(n), None, types): n becomes collateName_327, the second field must be
         // the None constructor, and the third field becomes collateType_328.
         current = ((IStrategoAppl)current).getConstructor() == editor_2._consType_3 ? current.getSubterm(0) : null; 
      }
      else
      { current = null; }
       if (current == null) break; 
      if (current.getTermType() == IStrategoTerm.APPL)
      {
         current = ((IStrategoAppl)current).getConstructor() == editor_2._consName_1 ? current.getSubterm(0) : null; 
      }
      else
      { current = null; }
       if (current == null) break; 
      collateName_327 = current;
      current = in0;
      if (current.getTermType() == IStrategoTerm.APPL)
      {
         current = ((IStrategoAppl)current).getConstructor() == editor_2._consType_3 ? current.getSubterm(1) : null; 
      }
      else
      { current = null; }
       if (current == null) break; 
      if (current.getTermType() == IStrategoTerm.APPL)
      {
         current = ((IStrategoAppl)current).getConstructor() == editor_2._consNone_0 ? current : null; 
      }
      else
      { current = null; }
       if (current == null) break; 
      current = in0;
      if (current.getTermType() == IStrategoTerm.APPL)
      {
         current = ((IStrategoAppl)current).getConstructor() == editor_2._consType_3 ? current.getSubterm(2) : null; 
      }
      else
      { current = null; }
       if (current == null) break; 
      collateType_328 = current;
      type_335 = in0;
      lifted955 typeMapper = new lifted955();
      typeMapper.y_663 = argumentRef;
      // typeMapper shares bindings_330 by reference, so a value it stores there is what
      // get$Key$Definitions receives below.
      typeMapper.b_472 = bindings_330;
      do { /* try */
        current = collateType_328;
        // Each type maps to a pair: the first parts feed the composite name and the second parts
        // feed the bodies.
        current = map_1_0.instance.invoke(context, current, typeMapper); 
         if (current != null) tuples_333 = current; else break; 
        current = map_1_0.instance.invoke(context, current, fst_0_0.instance); 
         if (current == null) break; 
        // filter keeps the results of lifted957 for the elements where it succeeds and drops the
        // rest.
        current = filter_1_0.instance.invoke(context, current, lifted957.instance); 
         if (current != null) uniqueTypes_331 = current; else break; 
        if (bindings_330.value != null)
        {
          typeSchema_341 = bindings_330.value;
          // Key definitions are looked up in the bound term using the argument and appended after
          // the filtered types.
          current = get$Key$Definitions_0_1.instance.invoke(context, typeSchema_341, argumentRef.value); 
        }
        else { current = null; }
         if (current == null) break; 
        current = factory.makeListCons(uniqueTypes_331, factory.makeListCons(current, (IStrategoList) /*Nil*/editor_2.constNil0)); 
        current = concat_0_0.instance.invoke(context, current); 
         if (current == null) break; 
        current = interleave_0_1.instance.invoke(context, current, editor_2.const326); 
         if (current == null) break; 
        // The interleaved list is joined into one string, uniqueCompositeString_332.
        current = concat_strings_0_0.instance.invoke(context, current); 
         if (current != null) uniqueCompositeString_332 = current; else break; 
        current = tuples_333;
        current = map_1_0.instance.invoke(context, current, snd_0_0.instance); 
         if (current == null) break; 
        current = concat_0_0.instance.invoke(context, current); 
         if (current != null) combinedBodies_334 = current; else break; 
      } while(false);
      // combinedBodies_334 is set last, so null here means some step above failed; a non-null
      // report result lets execution go on, and the null check before building the result stops
      // it.
      if (combinedBodies_334 == null)
      {
        // report the failure together with the current stack trace
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", type_335, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (current == null) break; 
        current = report_with_failure_0_2.instance.invoke(context, type_335, editor_2.const324, current); 
         if (current == null) break; 
      }
      // convert the name to a string, reporting a failure if that is not possible
      stringSource = collateName_327;
      current = concat_strings_0_0.instance.invoke(context, stringSource); 
      // The conversions are tried in order: a list of strings is joined, a string passes as is,
      // and integers and reals are printed.
      if (current == null) current = is_string_0_0.instance.invoke(context, stringSource); 
      if (current == null) current = int_to_string_0_0.instance.invoke(context, stringSource); 
      if (current == null) current = real_to_string_0_0.instance.invoke(context, stringSource); 
      if (current == null)
      {
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) break; 
        // The tail drops the first frame name before reporting; if report_failure returns a term
        // instead of failing, that term becomes the value edited below.
        current = report_failure_0_2.instance.invoke(context, ((IStrategoList) current).tail(), editor_2.const327, stringSource); 
         if (current == null) break; 
      }
      // Every const4 occurrence in the name is replaced with const279, giving the copy used in the
      // composite name.
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const4, editor_2.const279); 
       if (current != null) copyForCompositeName_339 = current; else break; 
       // uniqueCompositeString_332 stays null when the type mapping failed early, even if the
       // report above returned a term.
       if (uniqueCompositeString_332 == null) break; 
      // convert the composite string to a string, reporting a failure if that is not possible
      stringSource = uniqueCompositeString_332;
      current = concat_strings_0_0.instance.invoke(context, stringSource); 
      if (current == null) current = is_string_0_0.instance.invoke(context, stringSource); 
      if (current == null) current = int_to_string_0_0.instance.invoke(context, stringSource); 
      if (current == null) current = real_to_string_0_0.instance.invoke(context, stringSource); 
      if (current == null)
      {
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) break; 
        current = report_failure_0_2.instance.invoke(context, ((IStrategoList) current).tail(), editor_2.const327, stringSource); 
         if (current == null) break; 
      }
      // The composite string uses const328 as its replacement, unlike const279 for the name.
      current = string_replace_0_2.instance.invoke(context, current, editor_2.const4, editor_2.const328); 
       if (current == null) break; 
      // The pieces are const331, the edited name, const330 and the edited composite string,
      // followed by the constant list constCons63; concat_strings joins them into result_344.
      current = factory.makeListCons(editor_2.const331, factory.makeListCons(copyForCompositeName_339, factory.makeListCons(editor_2.const330, factory.makeListCons(current, (IStrategoList) editor_2.constCons63)))); 
      compositeType_338 = current;
      current = compositeType_338;
      current = concat_strings_0_0.instance.invoke(context, current); 
       if (current != null) result_344 = current; else break; 
       if (combinedBodies_334 == null) break; 
      // checkListTail yields the bodies as a list, or null if they are not a list, which ends this
      // alternative.
      IStrategoList bodies = Term.checkListTail(combinedBodies_334);
       if (bodies == null) break; 
      // The result string gets an empty annotation list and is consed before the bodies, e.g.
      // bodies [b1, b2] give [result, b1, b2].
      component_323 = factory.makeListCons(factory.annotateTerm(result_344, Term.checkListAnnos(factory, /*Nil*/editor_2.constNil0)), bodies);
      context.popOnSuccess();
      return component_323;
    } while(false);
    
    context.popOnFailure();
    return null;
    
  }
}
