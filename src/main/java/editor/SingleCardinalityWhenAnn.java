package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Same as SingleCardinalityUnlessAnn, except the const187 annotation must be present. Returns the
 * input Att, not the annotation.
 */
final class SingleCardinalityWhenAnn extends Strategy 
{ 
  public static final SingleCardinalityWhenAnn instance = new SingleCardinalityWhenAnn();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm27 = null;
  IStrategoTerm strTerm26 = null;
  IStrategoTerm strTerm25 = null;
  IStrategoTerm strTerm24 = null;
  IStrategoTerm strTerm23 = null;
  IStrategoTerm strTerm22 = null;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    strTerm23 = term.getSubterm(0);
    if(strTerm23.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)strTerm23).getConstructor())
      return null;
    strTerm22 = term;
    strTerm24 = term;
    // Lookups run on the saved input, because each lookup overwrites term with its result.
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm24, editor_2.const137);
    if(term==null) {
      return null;
    }
    IStrategoTerm ifTerm0;
    ifTerm0 = term;
    if(ifTerm0.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)ifTerm0).getConstructor())
      return null;
    strTerm25 = term.getSubterm(0);
    // The integer subterm (type 3) must be exactly 1.
    if(strTerm25.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)strTerm25).intValue())
      return null;
    term = strTerm22;
    strTerm27 = strTerm22;
    strTerm26 = strTerm27;
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm26, editor_2.const138);
    if(term==null) {
      return null;
    }
    IStrategoTerm ifTerm1;
    ifTerm1 = term;
    if(ifTerm1.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl)ifTerm1).getConstructor())
      return null;
    strTerm23 = term.getSubterm(0);
    if(strTerm23.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)strTerm23).intValue())
      return null;
    term = strTerm27;
    strTerm27 = term;
    strTerm26 = term;
    strTerm26 = term;
    // Only the annotation's presence counts. Its value is discarded.
    term = get$Att$Ann_0_1.instance.invoke(context, strTerm26, editor_2.const187);
    if(term==null) {
      return null;
    }
    term = strTerm27;
    return term;
  }
}
