/*
 * Selects the entries of types that relate to term. types must have constructor
 * editor_2._consMM_1, and its first subterm is filtered by lifted760. That filter is given types
 * and a reference bound to term. If types is null or has another constructor, or the filter fails,
 * a second attempt runs with lifted761. After that attempt, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_types)
  { 
    // types is wrapped so that the filter objects can read it through their d_661 field.
    TermReference types = new TermReference(ref_types);
    context.push("getSubTypes_0_1");
    IStrategoTerm result = null;
    // A fresh TermReference starts with a null value, so the branch below binds it to term.
    TermReference superType = new TermReference();
    matchSuperType:
    {
      if(superType.value == null)
      {
        superType.value = term;
      }
      else if(superType.value != term && !superType.value.match(term))
      {
        break matchSuperType;
      }
      if(types.value != null)
      { 
        IStrategoTerm typesValue = types.value;
        if(typesValue.getTermType() == IStrategoTerm.APPL &&
          editor_2._consMM_1 == ((IStrategoAppl)typesValue).getConstructor())
        {    
          // The first subterm is the list to narrow. filter_1_0 keeps the results of the filter on
          // the elements where it succeeds and drops the rest.
          result = typesValue.getSubterm(0);
          lifted760 subTypeFilter = new lifted760();
          subTypeFilter.d_661 = types;
          // lifted760 reads the bound term through w_345, while lifted761 below reads it through
          // p_345.
          subTypeFilter.w_345 = superType;
          result = filter_1_0.instance.invoke(context, result, subTypeFilter) ;
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    // The same rule is tried once more before the strategy fails.
    result = null;
    // The retry uses a new reference, which is bound to term in the same way.
    TermReference retrySuperType = new TermReference();
    if(retrySuperType.value == null)
    {
      retrySuperType.value = term;
    }
    else if(retrySuperType.value != term && !retrySuperType.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if(types.value != null)
    { 
      IStrategoTerm typesValue = types.value;
      // Here a null or non-_consMM_1 types value fails at once, because no further attempt
      // remains.
      if(typesValue.getTermType() == IStrategoTerm.APPL &&
        editor_2._consMM_1 == ((IStrategoAppl)typesValue).getConstructor())
      {
        result = typesValue.getSubterm(0);
        lifted761 retryFilter = new lifted761();
        retryFilter.d_661 = types;
        retryFilter.p_345 = retrySuperType;
        result = filter_1_0.instance.invoke(context, result, retryFilter) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
  
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();
}
