/*
 * Finds the weight of a Transformation(x, y, annos) term: the first Weight(w) in the annos list
 * yields w. When the head of the list is not a Weight, the term is rebuilt as Transformation(x, y,
 * rest) without that head and the strategy recurses, so each call strips one leading element. An
 * empty list, a list exhausted without a Weight, or any other constructor makes it fail. For [Foo,
 * Weight(3)], the first call drops Foo and the recursive call returns 3.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm savedTerm = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // First branch: the head of the list is a Weight, so its single child is the answer.
    if(cons == editor_2._consTransformation_3) 
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
        {
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
      }
      term = savedTerm;
    }
    // Second branch, reached when the head is not a Weight. The recursion depth equals the number
    // of leading non-Weight elements.
    if(cons == editor_2._consTransformation_3) 
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        IStrategoTerm rest = ((IStrategoList)annos).tail();
        term = head;
        if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor()))
        {
          // build
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, rest});
          // end build
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = savedTerm;
    }
    // Reached only after both earlier branches failed; it repeats the Weight head check on the
    // unchanged term.
    if(cons == editor_2._consTransformation_3) 
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
        {
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
      }
      term = savedTerm;
    }
    // The final branch repeats the recursive step with no further fallback, so a Weight head, an
    // empty list or a failed recursion fails the strategy.
    if(!(cons == editor_2._consTransformation_3))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if(!(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty()))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)annos).head();
    IStrategoTerm rest = ((IStrategoList)annos).tail();
    term = head;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // build
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, rest});
    // end build
    term = invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
