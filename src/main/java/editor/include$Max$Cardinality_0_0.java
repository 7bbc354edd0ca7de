/*
 * Appends editor_2.constCons30 to the annotation list of an Att(name, type, annos) term, but only
 * when get$Att$Ann_0_1 finds no annotation for editor_2.const138. The two lists are joined with
 * conc_0_0, and the result is rebuilt as Att(name, type, newList). A non-Att term, or an attribute
 * that already has the annotation, returns null. Every exit pops the frame pushed at entry, so the
 * context's strategy stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class include$Max$Cardinality_0_0 extends Strategy 
{ 
  public static include$Max$Cardinality_0_0 instance = new include$Max$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("includeMaxCardinality_0_0");
    IStrategoTerm original = term;
    // cons is null for non-application terms such as lists or strings, so the identity checks
    // against _consAtt_3 below reject them without a cast exception.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consAtt_3)
    { 
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      IStrategoTerm attribute = term;
      // only applies when the attribute does not carry the annotation yet
      term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const138); 
      if (term == null)
      { 
        term = attribute;
        // conc_0_0 takes a pair of lists and keeps their order; for example, annos [A] gives A
        // followed by the elements of constCons30.
        term = termFactory.makeTuple(new IStrategoTerm[]{annos, editor_2.constCons30});
        term = conc_0_0.instance.invoke(context, term); 
        if (term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, term});
          context.popOnSuccess();
          return term;
        }
      }
      // term was overwritten by the lookup or the concatenation, so the input is restored before
      // the second attempt reads its subterms.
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
    term = get$Att$Ann_0_1.instance.invoke(context, retryAttribute, editor_2.const138); 
    // A found annotation means there is nothing to add, so the strategy fails instead of returning
    // the attribute unchanged.
    if (term != null)
    { 
      context.popOnFailure();
      return null; 
    }
    term = retryAttribute;
    term = termFactory.makeTuple(new IStrategoTerm[]{retryAnnos, editor_2.constCons30});
    term = conc_0_0.instance.invoke(context, term); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{retryName, retryType, term});
    context.popOnSuccess();
    return term;
  }
}
