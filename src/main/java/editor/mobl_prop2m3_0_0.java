package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One mobl data property Property(name, sort, annos) to an Att, with the cardinalities prop2m3_0_0
 * gives: a primitive SimpleSort to PrimType [MinCard(1), MaxCard(1)], another SimpleSort (an
 * entity) to DeclType [MinCard(0), MaxCard(1)], a GenericSort(_, [SimpleSort(entity)]) collection
 * to DeclType [MinCard(0), MaxCard(-1)]. Fails on anything else, such as a function.
 */
public class mobl_prop2m3_0_0 extends Strategy 
{ 
  public static mobl_prop2m3_0_0 instance = new mobl_prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("mobl_prop2m3_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consProperty_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm sort = term.getSubterm(1);
      IStrategoTerm maxCard = editor_2.constMaxCard0;
      // A collection: its element sort, many of them.
      if (sort.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)sort).getConstructor() == editor_2._consGenericSort_2
          && sort.getSubterm(1).getTermType() == IStrategoTerm.LIST && sort.getSubterm(1).getSubtermCount() == 1)
      {
        sort = ((IStrategoList)sort.getSubterm(1)).head();
        maxCard = editor_2.constMaxCard1;
      }
      if (sort.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)sort).getConstructor() == editor_2._consSimpleSort_1
          && sort.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      {
        IStrategoTerm sortName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sort.getSubterm(0)});
        boolean primitive = maxCard == editor_2.constMaxCard0 && isPrimitive(((IStrategoString)sort.getSubterm(0)).stringValue());
        IStrategoTerm type = termFactory.makeAppl(primitive ? editor_2._consPrimType_1 : editor_2._consDeclType_1, new IStrategoTerm[]{sortName});
        IStrategoTerm minCard = primitive ? editor_2.constMinCard0 : editor_2.constMinCard1;
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), type,
          termFactory.makeListCons(minCard, termFactory.makeListCons(maxCard, (IStrategoList)editor_2.constNil0))});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The primitive types of M3, as m3$Type2schema_0_2 knows them. */
  private static boolean isPrimitive(String sort)
  {
    switch (sort)
    {
      case "String": case "Text": case "WikiText": case "Email": case "Secret": case "URL":
      case "Bool": case "Int": case "Date": case "DateTime": case "Image": case "File":
        return true;
      default:
        return false;
    }
  }
}
