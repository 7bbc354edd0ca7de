package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds only for an Att whose first subterm is a Name, annotated MinCard(1) and MaxCard(1), and
 * without the const187 annotation. It returns the input unchanged.
 */
final class SingleCardinalityUnlessAnn extends Strategy 
{ 
  public static final SingleCardinalityUnlessAnn instance = new SingleCardinalityUnlessAnn();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm11 = null;
  IStrategoTerm strTerm10 = null;
  IStrategoTerm strTerm9 = null;
  IStrategoTerm strTerm8 = null;
  IStrategoTerm strTerm7 = null;
    // Term type 1 is an application. Constructors are compared by identity, and any other shape
    // fails at once.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    strTerm7 = term.getSubterm(0);
    if(strTerm7.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)strTerm7).getConstructor())
      return null;
    strTerm9 = term;
    strTerm10 = term;
    // A missing annotation fails the whole match.
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm10, editor_2.const137);
    if(term==null) {
      return null;
    }
    IStrategoTerm ifTerm2;
    ifTerm2 = term;
    if(ifTerm2.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)ifTerm2).getConstructor())
      return null;
    strTerm8 = term.getSubterm(0);
    // Type 3 is an integer. Any bound other than 1, such as MinCard(0), fails.
    if(strTerm8.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)strTerm8).intValue())
      return null;
    term = strTerm9;
    strTerm11 = strTerm9;
    strTerm10 = strTerm11;
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm10, editor_2.const138);
    if(term==null) {
      return null;
    }
    IStrategoTerm ifTerm3;
    ifTerm3 = term;
    if(ifTerm3.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl)ifTerm3).getConstructor())
      return null;
    strTerm7 = term.getSubterm(0);
    if(strTerm7.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)strTerm7).intValue())
      return null;
    term = strTerm11;
    IStrategoTerm strTerm14 = null;
    IStrategoTerm strTerm12 = null;
    strTerm11 = term;
    strTerm12 = strTerm11;
    strTerm14 = term;
    // Succeeds only when the attribute has no such annotation
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm12, editor_2.const187);
    if(term!=null) {
      return null;
    }
    term = strTerm14;
    term = strTerm11;
    return term;
  }
}
