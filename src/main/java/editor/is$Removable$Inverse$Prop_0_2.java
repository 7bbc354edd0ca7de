/*
 * Compares maximum-cardinality annotation values (selected by editor_2.const138) of an attribute
 * term and a counterpart attribute found in scope, trying two alternatives in order. In the first,
 * an Inverse(Name(t), Name(a)) annotation is resolved with get$Att_0_2, and the own and inverse
 * values must be -1 and 1. In the second, an Att term lacking two annotations is compared with the
 * first attribute that lifted915 collects from scope, and only certain value combinations pass. On
 * success the result is a cardinality integer, not the attribute; otherwise it is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * term is the attribute being tested, typeDef is used only by type$Name_0_0 in the second
   * alternative, and scope is searched in both. A failed check in the first alternative falls
   * through to the second, whereas any failed check in the second ends the strategy with null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeDef, IStrategoTerm scope)
  {
    IStrategoTerm original = term;
    IStrategoTerm inverseTypeName = null;
    IStrategoTerm inverseAttName = null;
    IStrategoTerm att = null;
    IStrategoTerm inverseAtt = null;
    IStrategoTerm maxCard = null;
    IStrategoTerm inverseMaxCard = null;
    IStrategoTerm annSubject = null;
    IStrategoTerm maxCardSubject = null;
    IStrategoTerm inverseMaxCardSubject = null;
    context.push("isRemovableInverseProp_0_2");
    att = term;
    annSubject = term;
    // The annotation must be Inverse(Name(t), Name(a)); t and a then locate the counterpart
    // attribute within scope.
    term = get$Att$Ann_0_1.instance.invoke(context, annSubject, editor_2.const265);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm typeNameTerm = term.getSubterm(0);
      if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
      {
        inverseTypeName = typeNameTerm.getSubterm(0);
        IStrategoTerm attNameTerm = term.getSubterm(1);
        if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
        {
          inverseAttName = attNameTerm.getSubterm(0);
          term = get$Att_0_2.instance.invoke(context, scope, inverseTypeName, inverseAttName);
          if(term != null)
          {
            inverseAtt = term;
            maxCardSubject = att;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, maxCardSubject, editor_2.const138);
            if(term != null)
            {
              maxCard = term;
              inverseMaxCardSubject = inverseAtt;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseMaxCardSubject, editor_2.const138);
              if(term != null)
              {
                inverseMaxCard = term;
                // Example: an own value of -1 with an inverse value of 1 succeeds and returns the
                // integer 1, while own 1 with inverse -1 falls through to the second alternative.
                term = maxCard;
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                {
                  term = inverseMaxCard;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // The second alternative restarts from the input, since term now holds whatever the first
    // alternative last produced.
    term = original;
    TermReference typeNameRef = new TermReference();
    TermReference attNameRef = new TermReference();
    IStrategoTerm ownAtt = null;
    IStrategoTerm otherMaxCard = null;
    IStrategoTerm ownMaxCard = null;
    IStrategoTerm attSaved = null;
    IStrategoTerm otherAtt = null;
    IStrategoTerm ownMaxCardSubject = null;
    ownAtt = term;
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm ownNameTerm = term.getSubterm(0);
    if(!(ownNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)ownNameTerm).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    // Binds the attribute's own name into attNameRef so the lifted915 filter can read it later.
    if(attNameRef.value == null)
    {
      attNameRef.value = ownNameTerm.getSubterm(0);
    }
    else if(attNameRef.value != ownNameTerm.getSubterm(0))
    {
      if(!attNameRef.value.match(ownNameTerm.getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
    }
    attSaved = term;
    // the attribute must carry neither of these annotations
    term = get$Att$Ann_0_1.instance.invoke(context, attSaved, editor_2.const265);
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = attSaved;
    term = get$Att$Ann_0_1.instance.invoke(context, attSaved, editor_2.const238);
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = attSaved;
    // The type name comes from typeDef, not from the attribute, and is bound into typeNameRef for
    // the filter.
    term = type$Name_0_0.instance.invoke(context, typeDef);
    if(term != null)
    {
      if(typeNameRef.value == null)
      {
        typeNameRef.value = term;
      }
      else if(typeNameRef.value != term)
      {
        if(!typeNameRef.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
      }
      term = scope;
      // lifted915 receives both references through its l_443 and m_443 fields, and collect_all_1_0
      // gathers the matching subterms of scope into a list.
      lifted915 inverseFilter = new lifted915();
      inverseFilter.l_443 = typeNameRef;
      inverseFilter.m_443 = attNameRef;
      term = collect_all_1_0.instance.invoke(context, term, inverseFilter);
      if(term != null)
      {
        // getfirst_1_0 with _Id takes the first element of that list, so an empty list makes this
        // step fail.
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          otherAtt = term;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, otherAtt, editor_2.const138);
          if(term != null)
          {
            otherMaxCard = term;
            ownMaxCardSubject = ownAtt;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, ownMaxCardSubject, editor_2.const138);
            if(term != null)
            {
              ownMaxCard = term;
              // The accepted (other, own) combinations are (1, 1), (-1, -1) and (1, -1), and each
              // returns the own value. For example, other 1 with own -1 yields -1, while other -1
              // with own 1 fails.
              term = otherMaxCard;
              if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
              {
                term = ownMaxCard;
                if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                {
                  context.popOnSuccess();
                  return term;
                }
              }
              term = otherMaxCard;
              if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
              {
                term = ownMaxCard;
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                {
                  context.popOnSuccess();
                  return term;
                }
              }
              term = otherMaxCard;
              if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
              {
                term = ownMaxCard;
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
