package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Same test as SingleCardinalityUnlessAnn: an Att with a Name first subterm, MinCard(1),
 * MaxCard(1) and no const187 annotation. Returns the input.
 */
final class SingleCardinalityUnlessAnn2 extends Strategy 
{ 
  public static final SingleCardinalityUnlessAnn2 instance = new SingleCardinalityUnlessAnn2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm2 = null;
  IStrategoTerm strTerm1 = null;
  IStrategoTerm strTerm0 = null;
    // Type 1 is an application. Any other term shape fails immediately.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    strTerm0 = term.getSubterm(0);
    if(strTerm0.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)strTerm0).getConstructor())
      return null;
    strTerm2 = term;
    strTerm1 = strTerm2;
    // strTerm2 keeps the input, because each lookup replaces term with the annotation it found.
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm1, editor_2.const137);
    if(term==null) {
      return null;
    }
    IStrategoTerm ifTerm7;
    ifTerm7 = term;
    if(ifTerm7.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)ifTerm7).getConstructor())
      return null;
    strTerm0 = term.getSubterm(0);
    // Only the integer 1 (type 3) is accepted. MinCard(0) or MinCard(2) fails.
    if(strTerm0.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)strTerm0).intValue())
      return null;
    term = strTerm2;
    strTerm2 = term;
    strTerm1 = term;
    strTerm1 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm1, editor_2.const138);
    if(term==null) {
      return null;
    }
    IStrategoTerm ifTerm8;
    ifTerm8 = term;
    if(ifTerm8.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl)ifTerm8).getConstructor())
      return null;
    strTerm0 = term.getSubterm(0);
    if(strTerm0.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)strTerm0).intValue())
      return null;
    term = strTerm2;
    IStrategoTerm strTerm5 = null;
    IStrategoTerm strTerm3 = null;
    strTerm2 = term;
    strTerm3 = strTerm2;
    strTerm5 = term;
    // Succeeds only when the attribute has no such annotation
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm3, editor_2.const187);
    if(term!=null) {
      return null;
    }
    term = strTerm5;
    term = strTerm2;
    return term;
  }
}
