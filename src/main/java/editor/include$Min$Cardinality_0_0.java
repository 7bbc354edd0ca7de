/*
 * Puts editor_2.constMinCard0 at the front of the annotation list of an Att(name, type, annos)
 * term, but only when get$Att$Ann_0_1 finds no annotation for editor_2.const137. The list is
 * extended with makeListCons, so the new entry comes first. A non-Att term, an attribute that
 * already carries the annotation, or an annotation subterm that is not a list all make it return
 * null after popping its context frame.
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

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("includeMinCardinality_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consAtt_3)
    { 
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      IStrategoTerm attribute = term;
      // only applies when the attribute does not carry the annotation yet
      term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const137); 
      if (term == null)
      { 
        term = attribute;
        // Term.checkListTail gives the annotations as an IStrategoList, or null when the third
        // subterm is not a list; for example, [A, B] becomes [constMinCard0, A, B].
        IStrategoList tail = Term.checkListTail(annos);
        if (tail != null)
        { 
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, termFactory.makeListCons(editor_2.constMinCard0, tail)});
          context.popOnSuccess();
          return term;
        }
      }
      // The input is restored because term still holds the attribute or the failed lookup, and the
      // retry reads its subterms from term.
      term = original;
    }
    if (cons != editor_2._consAtt_3)
    { 
      context.popOnFailure();
      return null; 
    }
    // second attempt, identical to the first
    IStrategoTerm retryName = term.getSubterm(0);
    IStrategoTerm retryType = term.getSubterm(1);
    IStrategoTerm retryAnnos = term.getSubterm(2);
    IStrategoTerm retryAttribute = term;
    term = get$Att$Ann_0_1.instance.invoke(context, retryAttribute, editor_2.const137); 
    if (term != null)
    { 
      context.popOnFailure();
      return null; 
    }
    term = retryAttribute;
    IStrategoList retryTail = Term.checkListTail(retryAnnos);
    // A non-list annotation subterm cannot be extended with a cons cell, so the strategy fails
    // here.
    if (retryTail == null)
    { 
      context.popOnFailure();
      return null; 
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{retryName, retryType, termFactory.makeListCons(editor_2.constMinCard0, retryTail)});
    context.popOnSuccess();
    return term;
  }
}
