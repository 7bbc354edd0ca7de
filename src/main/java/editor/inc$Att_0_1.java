/*
 * Runs one of several lifted strategies through on$Att_1_1 for a given attribute, accepting only
 * attributes whose type is the primitive string type. The attribute argument is checked against
 * Att(Name(_), PrimType(Name("string")), _) anew before each alternative. The string inside Name
 * is what on$Att_1_1 receives, while the current term, not the attribute, is what it runs on. Each
 * alternative restores the input before checking, so a failed alternative leaves no trace for the
 * next one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc$Att_0_1 extends Strategy 
{ 

  /**
   * Shared instance; invoke keeps all its state in locals, so one instance serves every caller.
   */
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  /**
   * Applies on$Att_1_1 to the current term for the attribute named in att. Four alternatives, with
   * lifted73, lifted75 and lifted76 twice (each appends "_" to the name), are tried in order and the
   * first success wins. att must not be null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    context.push("incAtt_0_1");
    IStrategoTerm input = term;
    // each alternative matches Att(Name(name), PrimType(Name("string")), _) on the argument
    term = att;
    // Any other constructor skips straight to the next alternative; the third child of Att is
    // never inspected, so any value is accepted there.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      // Only a Name node is accepted as the first child; its string is passed on as the attribute
      // name.
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm attName = nameTerm.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        // The type must be PrimType wrapping Name; any other shape makes this alternative fail.
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            // The comparison is exact and case-sensitive, so a type named "String" does not
            // qualify.
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              // on$Att_1_1 runs on the saved input rather than on att, so att only supplies the
              // name and the type check.
              term = on$Att_1_1.instance.invoke(context, input, lifted73.instance, attName);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // The second alternative repeats the same check on att and differs only in passing lifted75.
    term = input;
    term = att;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm attName = nameTerm.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              // Reached only when the lifted73 attempt failed on the same attribute: an Att named
              // "x" of type string first tries lifted73 with "x", then lifted75 with "x".
              term = on$Att_1_1.instance.invoke(context, input, lifted75.instance, attName);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Third alternative, the first of two that pass lifted76.
    term = input;
    term = att;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm attName = nameTerm.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              // If this fails, the fourth alternative calls on$Att_1_1 with exactly the same
              // arguments.
              term = on$Att_1_1.instance.invoke(context, input, lifted76.instance, attName);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Fourth alternative, with lifted76. If it fails too, nothing else is tried.
    term = input;
    term = att;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm attName = nameTerm.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              term = on$Att_1_1.instance.invoke(context, input, lifted76.instance, attName);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached when att is not a string-typed Att or every on$Att_1_1 call failed.
    context.popOnFailure();
    return null;
  }

}
