/*
 * Collects candidate derivations for the pair f_565 from four strategies, which build an identity,
 * a substitution, a constructor and a list derivation. Each is passed to add$If$Successful_1_1
 * together with the list built so far and f_565, starting from the empty list. The list must then
 * be non-empty; it is mapped with MapStrategyWrapper and get$Simplest_0_0 picks one entry. If that
 * pick fails, errf_0_1 is called on the list with const458 and its result is used instead. The
 * result finally goes through progress$Indicator_0_1 with const459.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_565Term, IStrategoTerm e_565Term)
  {
    TermReference d_565 = new TermReference(d_565Term);
    TermReference e_565 = new TermReference(e_565Term);
    context.push("deriveTransformation_0_2");
    IStrategoTerm f_565 = term;
    IStrategoTerm h_565 = null;
    IStrategoTerm j_565 = null;
    matchFailed: 
    {
      // The running list of candidates starts empty and is passed along from one addition to the
      // next.
      term = editor_2.constNil0;
      DeriveIdTransformation firstAddition = new DeriveIdTransformation();
      firstAddition.transformation = d_565;
      term = add$If$Successful_1_1.instance.invoke(context, term, firstAddition, f_565);
      if(term == null)
        break matchFailed;
      DeriveSubBoundOnWeight secondAddition = new DeriveSubBoundOnWeight();
      secondAddition.transformation = d_565;
      secondAddition.weight = e_565;
      term = add$If$Successful_1_1.instance.invoke(context, term, secondAddition, f_565);
      if(term == null)
        break matchFailed;
      DeriveConsTransformation thirdAddition = new DeriveConsTransformation();
      thirdAddition.head = d_565;
      thirdAddition.tail = e_565;
      term = add$If$Successful_1_1.instance.invoke(context, term, thirdAddition, f_565);
      if(term == null)
        break matchFailed;
      DeriveListTransformation fourthAddition = new DeriveListTransformation();
      fourthAddition.transformation = d_565;
      fourthAddition.list = e_565;
      term = add$If$Successful_1_1.instance.invoke(context, term, fourthAddition, f_565);
      if(term == null)
        break matchFailed;
      // When no candidate was collected, the list is empty and the strategy fails.
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        break matchFailed;
      term = map_1_0.instance.invoke(context, term, MapStrategyWrapper.instance);
      if(term == null)
        break matchFailed;
      IStrategoTerm saved = term;
      term = get$Simplest_0_0.instance.invoke(context, term);
      if(term == null)
      {
        // When get$Simplest_0_0 fails, the mapped list is restored and handed to errf_0_1, and
        // only a failure there fails this strategy.
        term = saved;
        h_565 = term;
        term = errf_0_1.instance.invoke(context, h_565, editor_2.const458);
        if(term == null)
          break matchFailed;
      }
      j_565 = term;
      term = progress$Indicator_0_1.instance.invoke(context, j_565, editor_2.const459);
      if(term == null)
        break matchFailed;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
