/*
 * Adds an object to the current term by trying alternatives in order, each starting from the
 * original input. A ModelDatabase is updated directly, or after executing an update built from the
 * object. A list gets the object in front of its tail. Any other term goes to on$Bundle under the
 * object's constructor. As a last resort the Model strategy rewrites the term and the whole
 * strategy reruns on its output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aTerm) { 
    ITermFactory factory = context.getFactory();
    TermReference a = new TermReference(aTerm);

    // Names the trace frame; every exit below pops it once, with popOnFailure when all
    // alternatives returned null.
    context.push("addObject_0_1");
    // every attempt starts again from the original term; the model database rule runs once, as a
    // second run would execute its update again
    IStrategoTerm result = onCons(context, factory, term, a);
    if(result == null) result = onListCons(context, factory, term, a);
    if(result == null) result = onOther(context, term, a);
    if(result == null) {
      // As the last resort, the object reference reaches the Model strategy through lifted207. A
      // success re-enters invoke on the rewritten term with the same object, so the earlier
      // alternatives get another chance on the new shape.
      lifted207 modelStrategy = new lifted207();
      modelStrategy.s_657 = a;
      result = $Model_1_0.instance.invoke(context, term, modelStrategy);
      if(result != null) result = invoke(context, result, a.value);
    }
    if(result == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return result; 
  }

  // ModelDatabase without declarations: update the object directly;
  // otherwise execute an update built from the object's two arguments first
  private IStrategoTerm onCons(Context context, ITermFactory factory, IStrategoTerm term, TermReference t) { 
    IStrategoConstructor cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    if(cons != editor_2._consModelDatabase_3) return null;

    IStrategoTerm declarations = term.getSubterm(2);
    if(declarations.getTermType() == IStrategoTerm.APPL &&
      editor_2._consNone_0 == ((IStrategoAppl)declarations).getConstructor()) {
      return update$Object_1_1.instance.invoke(context, term, _Fail.instance, t.value);
    }

    if(t.value == null) return null;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", t.value, Term.NO_STRATEGIES,
        new IStrategoTerm[]{t.value});
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", t.value, Term.NO_STRATEGIES,
        new IStrategoTerm[]{t.value});
    // These three checks accept only an object with exactly two arguments: for C(x, y), args is
    // [x, y], first is x, rest is [y] and end is the empty list. C(x) or C(x, y, z) fail here.
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) return null;
    IStrategoTerm first = ((IStrategoList)args).head();
    IStrategoTerm rest = ((IStrategoList)args).tail();
    if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty()) return null;
    IStrategoTerm end = ((IStrategoList)rest).tail();
    if(end.getTermType() != IStrategoTerm.LIST || !((IStrategoList)end).isEmpty()) return null;

    // The update list holds the two shared constants, the first argument and the object's
    // constructor, ending in the shared list constant; the second argument is only checked to
    // exist.
    IStrategoTerm update = factory.makeListCons(editor_2.const47,
        factory.makeListCons(first,
        factory.makeListCons(editor_2.const46,
        factory.makeListCons(constructor, (IStrategoList)editor_2.constCons12))));
    // A failed update fails this alternative before the object update runs, which takes the
    // database that holds the update.
    IStrategoTerm updated = execute$Update_0_1.instance.invoke(context, term, update);
    if(updated == null) return null;

    return update$Object_1_1.instance.invoke(context, updated, _Fail.instance, t.value);
  }
  
  private IStrategoTerm onListCons(Context context, ITermFactory factory, IStrategoTerm term, TermReference t) { 
    // Only list inputs with a bound object take this path; the result puts the object in front of
    // the tail that checkListTail yields, and a null tail fails the alternative.
    if(is_list_0_0.instance.invoke(context, term) == null) return null;
    if(t.value == null) return null;
    IStrategoList tail = Term.checkListTail(term);
    if(tail == null) return null;
    return factory.makeListCons(t.value, tail);
  }
  
  private IStrategoTerm onOther(Context context, IStrategoTerm term, TermReference t) { 
    if(t.value == null) return null;
    IStrategoTerm constructor = get_constructor_0_0.instance.invoke(context, t.value);
    if(constructor == null) return null;
    // lifted206 holds the reference itself, not its value, so on$Bundle's callback sees the same
    // object; the constructor is passed as on$Bundle's term argument.
    lifted206 bundleStrategy = new lifted206();
    bundleStrategy.s_657 = t;
    return on$Bundle_1_1.instance.invoke(context, term, bundleStrategy, constructor);
  }
}
