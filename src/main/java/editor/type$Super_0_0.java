/*
 * Extracts the supertype name from subterm 1 of a Type or AbstractType term. Subterm 1 is accepted
 * either as Some(Name(x)) or as a bare Name(x), and x is returned. Anything else, including a
 * constructor other than Type or AbstractType, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  
  /**
   * Single instance used to call the strategy; invoke keeps no state between calls.
   */
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    IStrategoTerm original = t;
    IStrategoConstructor cons = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    // Example: Type(Name("Car"), Some(Name("Vehicle")), a) passes both nested checks and returns
    // "Vehicle".
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm superTerm = null;
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      superTerm = t.getSubterm(1);
      // Some and Name are each checked by term type and constructor before their subterm is read.
      // If either check fails, t is restored and the next branch is tried.
      if(superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      {
        nameTerm = superTerm.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          name = nameTerm.getSubterm(0);
          t = name;
          return t;
        }
      }
      t = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm superTerm = null;
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      superTerm = t.getSubterm(1);
      if(superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      {
        nameTerm = superTerm.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          name = nameTerm.getSubterm(0);
          t = name;
          return t;
        }
      }
      t = original;
    }
    // This is the bare form: Type(Name("A"), Name("B"), a) fails the Some check above but matches
    // here, giving "B".
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm superTerm = null;
      IStrategoTerm name = null;
      superTerm = t.getSubterm(1);
      if(superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superTerm).getConstructor())
      {
        name = superTerm.getSubterm(0);
        t = name;
        return t;
      }
      // A subterm 1 that is neither Some(Name(_)) nor Name(_), such as Some wrapping a non-Name
      // term, passes through every remaining branch and ends in the failure below.
      t = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm superTerm = null;
      IStrategoTerm name = null;
      superTerm = t.getSubterm(1);
      if(superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superTerm).getConstructor())
      {
        name = superTerm.getSubterm(0);
        t = name;
        return t;
      }
      t = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm superTerm = null;
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      superTerm = t.getSubterm(1);
      if(superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      {
        nameTerm = superTerm.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          name = nameTerm.getSubterm(0);
          t = name;
          return t;
        }
      }
      t = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm superTerm = null;
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      superTerm = t.getSubterm(1);
      if(superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      {
        nameTerm = superTerm.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          name = nameTerm.getSubterm(0);
          t = name;
          return t;
        }
      }
    }
    // Only the failure path pushes typeSuper_0_0 and pops it with popOnFailure; each successful
    // return leaves the context stack untouched.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }
  
}
