package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted781 extends Strategy 
{ 
  TermReference e_353;
  TermReference g_353;

  // The check of a single reference of the type g_353 in the model e_353: the rows of the owner's
  // table whose reference column names no row of the referenced type's table.
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm target = referencedType(term);
    if (target == null || is$Singular_0_0.instance.invoke(context, term) == null)
      return null;
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, term, e_353.value);
    IStrategoTerm owner = table(context, e_353.value, g_353.value);
    IStrategoTerm referenced = table(context, e_353.value, get$Type_0_1.instance.invoke(context, e_353.value, target));
    if (column == null || owner == null || referenced == null)
      return null;
    column = quoted(context, column);
    return concat(context, editor_2.const156, owner, editor_2.const157, column, editor_2.const158, column, editor_2.const159, referenced, editor_2.const160);
  }

  /** t of Att(Name(_), DeclType(Name(t)), _), else null. */
  static IStrategoTerm referencedType(IStrategoTerm att)
  {
    if (att.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)att).getConstructor() != editor_2._consAtt_3)
      return null;
    IStrategoTerm type = att.getSubterm(1);
    if (type.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)type).getConstructor() != editor_2._consDeclType_1)
      return null;
    IStrategoTerm name = type.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1)
      return null;
    return name.getSubterm(0);
  }

  /** The table of a type: the one of its ultimate super type, which holds the columns of its sub types. */
  static IStrategoTerm table(Context context, IStrategoTerm model, IStrategoTerm type)
  {
    return type == null ? null : table$Name_0_1.instance.invoke(context, get$Ultimate$Super$Type_0_1.instance.invoke(context, type, model), model);
  }

  static IStrategoTerm quoted(Context context, IStrategoTerm name)
  {
    return concat(context, editor_2.const335, name, editor_2.const335);
  }

  static IStrategoTerm concat(Context context, IStrategoTerm... parts)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList list = (IStrategoList)editor_2.constNil0;
    for (int i = parts.length - 1; i >= 0; i--)
      list = termFactory.makeListCons(parts[i], list);
    return concat_strings_0_0.instance.invoke(context, list);
  }
}
