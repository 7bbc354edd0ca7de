/*
 * Folds over a list of Att attributes and threads an accumulator ts through
 * add$Default$Attributes_0_4, one attribute at a time. For each head Att(Name(n), t, anns), the
 * annotation keyed by const137 is read from anns; if it is missing, errf_0_1 supplies a value from
 * anns and const418. That value is turned into an integer by make_int_0_0 and passed with ts, the
 * type, n and t to add$Default$Attributes_0_4. The call then recurses on the tail with the new
 * accumulator. An empty list returns ts, so [a, b] starting from ts0 yields add(add(ts0, a), b).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * term is the remaining attribute list, type is passed unchanged to every step, and ts is the
   * accumulator built so far.
   */
  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm ts) {
    context.push("completeObjectCardinality_0_2");
    // Try 1: [] -> ts

    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) 
    {
      // Base case: once the list is exhausted, the accumulator is the result.
      term = ts;
      context.popOnSuccess();
      return term;
    }
    // Try 2: [Att(Name(attName), attType, attAnns) | tail]

    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) 
    {
      final IStrategoTerm head = ((IStrategoList) term).head();
      // The list head must be an Att whose first child is Name(...); any other head makes this
      // attempt fail.
      if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head).getConstructor()) 
      {
        final IStrategoTerm nameTerm = head.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) 
        {
          final IStrategoTerm attName = nameTerm.getSubterm(0);
          final IStrategoTerm attType = head.getSubterm(1);
          final IStrategoTerm attAnns = head.getSubterm(2);
          final IStrategoTerm tail = ((IStrategoList) term).tail();
          // The annotation lookup runs on the attribute's own annotation list, not on the whole
          // Att term.
          IStrategoTerm defaultValue = get$Att$Ann$Value_0_1.instance.invoke(context, attAnns,editor_2.const137);

          if (defaultValue == null) 
          {
            // errf_0_1 is consulted only when the annotation is absent; a null from it as well
            // ends this attempt.
            defaultValue = errf_0_1.instance.invoke(context, attAnns,editor_2.const418);
          }

          if (defaultValue != null) 
          {
            // The default value must be convertible by make_int_0_0; a null here fails the attempt
            // before the accumulator is touched.
            IStrategoTerm defaultInt = make_int_0_0.instance.invoke(context, defaultValue);

            if (defaultInt != null) 
            {
              // withDefaults becomes the accumulator for the tail, so each attribute builds on the
              // changes made by the attributes before it.
              IStrategoTerm withDefaults = add$Default$Attributes_0_4.instance.invoke(context, ts,type,defaultInt,attName,attType);

              if (withDefaults != null) 
              {
                // The recursive call must also succeed. A failure anywhere further down the list
                // fails this attempt too, and no partial accumulator is returned.
                IStrategoTerm result = invoke(context, tail,type,withDefaults);

                if (result != null) 
                {
                  term = result;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Try 3: [] -> ts

    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) 
    {
      // Same base case as before; it matches only an empty list, so a non-empty list falls through
      // to the next attempt.
      term = ts;
      context.popOnSuccess();
      return term;
    }
    // Try 4: [Att(Name(attName), attType, attAnns) | tail]

    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) 
    {
      final IStrategoTerm head = ((IStrategoList) term).head();
      if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head).getConstructor()) 
      {
        final IStrategoTerm nameTerm = head.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) 
        {
          final IStrategoTerm attName = nameTerm.getSubterm(0);
          final IStrategoTerm attType = head.getSubterm(1);
          final IStrategoTerm attAnns = head.getSubterm(2);
          final IStrategoTerm tail = ((IStrategoList) term).tail();
          IStrategoTerm defaultValue = get$Att$Ann$Value_0_1.instance.invoke(context, attAnns,editor_2.const137);

          if (defaultValue == null) 
          {
            defaultValue = errf_0_1.instance.invoke(context, attAnns,editor_2.const418);
          }

          if (defaultValue != null) 
          {
            IStrategoTerm defaultInt = make_int_0_0.instance.invoke(context, defaultValue);

            if (defaultInt != null) 
            {
              IStrategoTerm withDefaults = add$Default$Attributes_0_4.instance.invoke(context, ts,type,defaultInt,attName,attType);

              if (withDefaults != null) 
              {
                IStrategoTerm result = invoke(context, tail,type,withDefaults);

                if (result != null) 
                {
                  term = result;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Try 5: [] -> ts

    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) 
    {
      term = ts;
      context.popOnSuccess();
      return term;
    }
    // Try 6: [Att(Name(attName), attType, attAnns) | tail]

    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) 
    {
      // Non-lists and empty lists end the strategy here.
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm head = ((IStrategoList) term).head();
    if (head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) head).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm nameTerm = head.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm attName = nameTerm.getSubterm(0);
    final IStrategoTerm attType = head.getSubterm(1);
    final IStrategoTerm attAnns = head.getSubterm(2);
    final IStrategoTerm tail = ((IStrategoList) term).tail();
    IStrategoTerm defaultValue = get$Att$Ann$Value_0_1.instance.invoke(context, attAnns,editor_2.const137);

    if (defaultValue == null) 
    {
      // In this final attempt, a missing annotation combined with a null from errf_0_1 fails the
      // whole strategy.
      defaultValue = errf_0_1.instance.invoke(context, attAnns,editor_2.const418);
      if (defaultValue == null) 
      {
        context.popOnFailure();
        return null;
      }
    }

    IStrategoTerm result = make_int_0_0.instance.invoke(context, defaultValue);
    // Short-circuit chain: integer conversion, then adding the defaults, then recursion on the
    // tail. The first null stops the chain and fails the call, and result holds the latest step's
    // output.
    if (result == null
        || (result = add$Default$Attributes_0_4.instance.invoke(context, ts,type,result,attName,attType)) == null
        || (result = invoke(context, tail,type,result)) == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  }
  
}
