/*
 * Builds a string for an Att term from its annotation value, its attribute name and its type name.
 * The attribute's first subterm must be Name(n); the first case takes a DeclType(Name(t)) second
 * subterm, and the second case takes a PrimType(Name(t)). The annotation value is looked up
 * through get$Att$Ann$Value_0_1 with editor_2.const364. When the lookup fails, report_with_failure
 * is called with editor_2.const390 and the frame names. The parts are joined as value, const111,
 * n, const111, t.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 

  public static table$Name_0_2 instance = new table$Name_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unusedArg1, IStrategoTerm unusedArg2) {
    ITermFactory termFactory = context.getFactory();

    context.push("tableName_0_2");


    IStrategoTerm originalTerm = term;
    // A null constructor, for non-application input, makes both cases fail.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAtt_3) 
    { 
      IStrategoTerm nameTerm = null;

      IStrategoTerm attName = null;

      IStrategoTerm typeName = null;

      IStrategoTerm annValue = null;

      IStrategoTerm declType = null;

      nameTerm = term.getSubterm(0);
      // Any mismatch in the DeclType shape resets term and falls through to the PrimType case.
      if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) 
      {
        term = originalTerm;
      } 
      else 
      {
        attName = nameTerm.getSubterm(0);
        declType = term.getSubterm(1);
        if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor()) 
        {
          term = originalTerm;
        } 
        else 
        {
          nameTerm = declType.getSubterm(0);
          if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) 
          {
            term = originalTerm;
          } 
          else 
          {
            typeName = nameTerm.getSubterm(0);
attempt: 
            { 
              // The lookup gets the whole Att term, not just its name.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, originalTerm, editor_2.const364);
              if(term != null) 
              {
                annValue = term;
              } 
              else 
              {
                IStrategoTerm failedTerm = null;

                IStrategoTerm frameNames = null;


                term = originalTerm;
                failedTerm = term;
                // Unlike the failure path in table$Name_0_1, the full frame-name list is passed on
                // without dropping its head.
                if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null) 
                {
                  break attempt;
                }
                frameNames = term;

                if((term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const390, frameNames)) == null) 
                {
                  break attempt;
                }
              } 

              term = originalTerm;

              // When the lookup failed but the report returned a term, annValue stays null, so
              // this case produces nothing and the PrimType case is tried.
              if(annValue != null) 
              {
                // Join the annotation value, attribute name and type name into one string
                term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
                // A failed concatenation also falls through to the PrimType case instead of
                // failing at once.
                if((term = concat_strings_0_0.instance.invoke(context, term)) != null) 
                {
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } 
          } 
        } 
      } 

      term = originalTerm;
    } 
    if(constructor != editor_2._consAtt_3) 
    {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm attName = null;

    IStrategoTerm typeName = null;

    IStrategoTerm annValue = null;

    IStrategoTerm attTerm = null;

    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    } 
    attName = nameTerm.getSubterm(0);
    IStrategoTerm primType = term.getSubterm(1);
    // The second case accepts only PrimType(Name(t)), so a DeclType attribute that failed above
    // fails the whole call here.
    if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    } 
    nameTerm = primType.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    } 
    typeName = nameTerm.getSubterm(0);
    attTerm = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm, editor_2.const364);
    // On a failed lookup the report is made, and the call then fails at the annValue check below
    // even if the report returned a term.
    if(term == null) 
    {
      IStrategoTerm failedTerm = null;

      IStrategoTerm frameNames = null;


      term = attTerm;
      failedTerm = term;
      if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null) 
      {
        context.popOnFailure();
        return null;
      }
      frameNames = term;

      if((term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const390, frameNames)) == null) 
      {
        context.popOnFailure();
        return null;
      } 
    } 
    else 
    {
      annValue = term;
    } 

    term = attTerm;
    if(annValue == null) 
    {
      context.popOnFailure();
      return null;
    } 

    // Join the annotation value, attribute name and type name into one string
    term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
    // Example: value v, name n and type t give the list [v, const111, n, const111, t] before
    // concatenation.
    if((term = concat_strings_0_0.instance.invoke(context, term)) == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
