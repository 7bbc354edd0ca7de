/*
 * Extracts the name of a Type or AbstractType term: subterm 0 must be Name(x), and x is returned.
 * Any other constructor, or a subterm 0 not built with Name, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  
  /**
   * Single instance used to call the strategy; invoke keeps no state between calls.
   */
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    IStrategoTerm original = t;
    IStrategoConstructor cons = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t).getConstructor() : null;
    // Example: Type(Name("Car"), s, a) matches the check below and returns "Car". If subterm 0 is
    // not a Name term, the input is restored and the later branches are tried.
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      nameTerm = t.getSubterm(0);
      // Both the term type and the constructor are checked before subterm 0 is read, so a string
      // or list in that position makes the branch fail instead of being read as an application.
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        t = name;
        return t;
      }
      t = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      nameTerm = t.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        t = name;
        return t;
      }
      t = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      nameTerm = t.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        t = name;
        return t;
      }
      t = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      nameTerm = t.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        t = name;
        return t;
      }
      t = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      nameTerm = t.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        t = name;
        return t;
      }
      t = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm nameTerm = null;
      IStrategoTerm name = null;
      nameTerm = t.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        t = name;
        return t;
      }
    }
    // Successful returns leave the context stack alone; only failure pushes typeName_0_0 and pops
    // it with popOnFailure.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
  
}
