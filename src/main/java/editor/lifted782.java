package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted782 extends Strategy 
{ 
  TermReference e_353;
  TermReference g_353;

  // The check of a collection of the type g_353 in the model e_353: the rows of its connection
  // table whose owner or element names no row of the owner's or the element type's table.
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm target = lifted781.referencedType(term);
    if (target == null || is$Plural_0_0.instance.invoke(context, term) == null)
      return null;
    IStrategoTerm model = e_353.value;
    IStrategoTerm ownerType = get$Ultimate$Super$Type_0_1.instance.invoke(context, g_353.value, model);
    IStrategoTerm connection = table$Name_0_2.instance.invoke(context, term, model, ownerType);
    IStrategoTerm columns = connection$Table$Col$Names_0_2.instance.invoke(context, term, model, ownerType);
    IStrategoTerm owner = lifted781.table(context, model, ownerType);
    IStrategoTerm element = lifted781.table(context, model, get$Type_0_1.instance.invoke(context, model, target));
    if (connection == null || columns == null || owner == null || element == null)
      return null;
    return lifted781.concat(context, editor_2.const161, connection, editor_2.const157,
      lifted781.quoted(context, columns.getSubterm(0)), editor_2.const159, owner, editor_2.const162,
      lifted781.quoted(context, columns.getSubterm(1)), editor_2.const159, element, editor_2.const160);
  }
}
