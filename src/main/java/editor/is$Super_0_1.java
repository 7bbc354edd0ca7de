/*
 * Tests a relation over 2-tuples of types within scope by trying alternatives in order and
 * recursing on itself. Name pairs accepted by _2_0 are resolved to type terms with get$Type_0_1
 * and retested, and a pair with equal components succeeds directly. When the second component is a
 * Type or AbstractType declaration with a Some(Name(p)) parent, p is resolved and the test repeats
 * with that parent in its place. The whole sequence then runs again with other lifted helpers;
 * success returns the pair that matched and failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * Every failing alternative resets term to original, so each one starts from the same input. The
   * parent alternatives climb the chain of the second component until a pair with equal components
   * ends it. A declaration without a Some(Name(_)) parent, or whose parent cannot be resolved,
   * makes that branch fail.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm original = term;
    // lifted754 and lifted755 fill firstName and secondName during the _2_0 call, and their values
    // are read afterwards as lookup keys.
    TermReference firstName = new TermReference();
    TermReference secondName = new TermReference();
    IStrategoTerm firstType = null;
    IStrategoTerm secondType = null;
    IStrategoTerm namePair = null;
    IStrategoTerm matched = null;
    lifted755 secondNameMatch = new lifted755();
    lifted754 firstNameMatch = new lifted754();
    secondNameMatch.p_343 = secondName;
    firstNameMatch.o_343 = firstName;
    // A null result skips this alternative entirely; a non-null one is kept as namePair and
    // becomes the success result.
    term = _2_0.instance.invoke(context, term, firstNameMatch, secondNameMatch);
    names:
    {
      if(term != null)
      {
        namePair = term;
        IStrategoTerm lookupInput = term;
        // Both names must resolve. The second lookup runs only after the first succeeds, and
        // either failure drops into the reporting code below.
        term = get$Type_0_1.instance.invoke(context, scope, firstName.value);
        lookup:
        {
          if(term != null)
          {
            firstType = term;
            term = get$Type_0_1.instance.invoke(context, scope, secondName.value);
            if(term != null)
            {
              secondType = term;
              break lookup;
            }
          }
          // a type lookup failed: report it with the current stack trace
          term = lookupInput;
          // failedTerm records the pair whose lookup failed, so lifted756 can read it through its
          // t_343 field.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break names;
          }
          // The frame names from the current stack trace become the input given to
          // report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break names;
          }
          lifted756 failureReport = new lifted756();
          failureReport.t_343 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          // If reporting fails, the alternative is abandoned. If it succeeds, at least one type is
          // still null, so the recursive call below is skipped and the next alternative runs.
          if(term == null)
          {
            break names;
          }
        }
        term = namePair;
        matched = namePair;
        // Example: if the two names resolve to types T1 and T2, the test recurses on (T1, T2), and
        // on success the name pair is returned rather than the type pair.
        if(firstType != null && secondType != null)
        {
          term = termFactory.makeTuple(firstType, secondType);
          term = invoke(context, term, scope);
          if(term != null)
          {
            term = matched;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Equality alternative: identity is checked first and structural match second, so (X, X)
    // succeeds and is returned unchanged.
    term = original;
    IStrategoTerm left = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      if(term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm typeSub = null;
    IStrategoTerm typeParentName = null;
    IStrategoTerm typePair = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      typeSub = term.getSubterm(0);
      IStrategoTerm typeDecl = term.getSubterm(1);
      if(typeDecl.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)typeDecl).getConstructor())
      {
        IStrategoTerm declName = typeDecl.getSubterm(0);
        if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
        {
          IStrategoTerm parent = typeDecl.getSubterm(1);
          // A declaration whose second subterm is not Some(Name(_)) has no parent to climb, so
          // this alternative fails for it.
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              typeParentName = parentNameTerm.getSubterm(0);
              typePair = term;
              // Example: for (S, Type(Name(_), Some(Name(p)), _)) with get$Type_0_1 giving P for
              // p, the test continues on (S, P). It succeeds once some step reaches a pair with
              // equal components, and then the original pair is returned, not the recursive
              // result.
              term = get$Type_0_1.instance.invoke(context, scope, typeParentName);
              if(term != null)
              {
                term = termFactory.makeTuple(typeSub, term);
                term = invoke(context, term, scope);
                if(term != null)
                {
                  term = typePair;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // The same climb for an AbstractType declaration, so abstract parents in the chain are
    // followed too.
    term = original;
    IStrategoTerm abstractSub = null;
    IStrategoTerm abstractParentName = null;
    IStrategoTerm abstractPair = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      abstractSub = term.getSubterm(0);
      IStrategoTerm typeDecl = term.getSubterm(1);
      if(typeDecl.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)typeDecl).getConstructor())
      {
        IStrategoTerm declName = typeDecl.getSubterm(0);
        if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
        {
          IStrategoTerm parent = typeDecl.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              abstractParentName = parentNameTerm.getSubterm(0);
              abstractPair = term;
              term = get$Type_0_1.instance.invoke(context, scope, abstractParentName);
              if(term != null)
              {
                term = termFactory.makeTuple(abstractSub, term);
                term = invoke(context, term, scope);
                if(term != null)
                {
                  term = abstractPair;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // From here the four alternatives repeat in the same order, with lifted757 and lifted758
    // filling the name references and lifted759 handling reporting through r_342.
    term = original;
    TermReference firstName2 = new TermReference();
    TermReference secondName2 = new TermReference();
    IStrategoTerm firstType2 = null;
    IStrategoTerm secondType2 = null;
    IStrategoTerm namePair2 = null;
    IStrategoTerm matched2 = null;
    lifted758 secondNameMatch2 = new lifted758();
    lifted757 firstNameMatch2 = new lifted757();
    secondNameMatch2.n_342 = secondName2;
    firstNameMatch2.m_342 = firstName2;
    term = _2_0.instance.invoke(context, term, firstNameMatch2, secondNameMatch2);
    names2:
    {
      if(term != null)
      {
        namePair2 = term;
        IStrategoTerm lookupInput2 = term;
        term = get$Type_0_1.instance.invoke(context, scope, firstName2.value);
        lookup2:
        {
          if(term != null)
          {
            firstType2 = term;
            term = get$Type_0_1.instance.invoke(context, scope, secondName2.value);
            if(term != null)
            {
              secondType2 = term;
              break lookup2;
            }
          }
          term = lookupInput2;
          TermReference failedTerm2 = new TermReference();
          if(failedTerm2.value == null)
          {
            failedTerm2.value = term;
          }
          else if(failedTerm2.value != term && !failedTerm2.value.match(term))
          {
            break names2;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break names2;
          }
          lifted759 failureReport2 = new lifted759();
          failureReport2.r_342 = failedTerm2;
          term = report_failure_1_0.instance.invoke(context, term, failureReport2);
          if(term == null)
          {
            break names2;
          }
        }
        term = namePair2;
        matched2 = namePair2;
        if(firstType2 != null && secondType2 != null)
        {
          term = termFactory.makeTuple(firstType2, secondType2);
          term = invoke(context, term, scope);
          if(term != null)
          {
            term = matched2;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;
    IStrategoTerm left2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left2 = term.getSubterm(0);
      if(term.getSubterm(1) == left2 || left2.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm typeSub2 = null;
    IStrategoTerm typeParentName2 = null;
    IStrategoTerm typePair2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      typeSub2 = term.getSubterm(0);
      IStrategoTerm typeDecl = term.getSubterm(1);
      if(typeDecl.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)typeDecl).getConstructor())
      {
        IStrategoTerm declName = typeDecl.getSubterm(0);
        if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
        {
          IStrategoTerm parent = typeDecl.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              typeParentName2 = parentNameTerm.getSubterm(0);
              typePair2 = term;
              term = get$Type_0_1.instance.invoke(context, scope, typeParentName2);
              if(term != null)
              {
                term = termFactory.makeTuple(typeSub2, term);
                term = invoke(context, term, scope);
                if(term != null)
                {
                  term = typePair2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    term = original;
    IStrategoTerm abstractSub2 = null;
    IStrategoTerm abstractParentName2 = null;
    IStrategoTerm abstractPair2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      abstractSub2 = term.getSubterm(0);
      IStrategoTerm typeDecl = term.getSubterm(1);
      if(typeDecl.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)typeDecl).getConstructor())
      {
        IStrategoTerm declName = typeDecl.getSubterm(0);
        if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
        {
          IStrategoTerm parent = typeDecl.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              abstractParentName2 = parentNameTerm.getSubterm(0);
              abstractPair2 = term;
              term = get$Type_0_1.instance.invoke(context, scope, abstractParentName2);
              if(term != null)
              {
                term = termFactory.makeTuple(abstractSub2, term);
                term = invoke(context, term, scope);
                if(term != null)
                {
                  term = abstractPair2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when every alternative has failed.
    context.popOnFailure();
    return null;
  }
}
