package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The plural alternative of m3$Component2schema_0_2: on the key length it builds the connection table
 * of a collection attribute, with the owner column (l_478) and the element column (k_478) that
 * connection$Table$Col$Names_0_2 named, an index column when the attribute is Indexed, and a key on
 * each of the two columns; the statement goes to r_478. The caller binds the other references for
 * its own alternatives.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy 
{ 
  TermReference f_478;
  TermReference g_478;
  TermReference h_478;
  TermReference f_482;
  TermReference g_482;
  TermReference d_482;
  TermReference e_482;
  TermReference p_487;
  TermReference p_482;
  TermReference r_482;
  TermReference n_482;
  TermReference o_482;
  TermReference q_487;
  TermReference i_478;
  TermReference z_482;
  TermReference a_483;
  TermReference w_482;
  TermReference y_482;
  TermReference r_487;
  TermReference m_487;
  TermReference n_487;
  TermReference o_487;
  TermReference l_487;
  TermReference k_487;
  TermReference j_478;
  TermReference i_483;
  TermReference j_483;
  TermReference g_483;
  TermReference h_483;
  TermReference b_488;
  TermReference r_483;
  TermReference s_483;
  TermReference p_483;
  TermReference q_483;
  TermReference c_488;
  TermReference k_478;
  TermReference d_484;
  TermReference e_484;
  TermReference b_484;
  TermReference c_484;
  TermReference d_488;
  TermReference l_478;
  TermReference o_484;
  TermReference p_484;
  TermReference m_484;
  TermReference n_484;
  TermReference e_488;
  TermReference m_478;
  TermReference w_484;
  TermReference x_484;
  TermReference u_484;
  TermReference v_484;
  TermReference f_488;
  TermReference n_478;
  TermReference e_485;
  TermReference f_485;
  TermReference c_485;
  TermReference d_485;
  TermReference g_488;
  TermReference o_478;
  TermReference p_478;
  TermReference q_478;
  TermReference t_485;
  TermReference u_485;
  TermReference p_485;
  TermReference s_485;
  TermReference h_488;
  TermReference u_487;
  TermReference v_487;
  TermReference w_487;
  TermReference x_487;
  TermReference y_487;
  TermReference z_487;
  TermReference a_488;
  TermReference t_487;
  TermReference s_487;
  TermReference r_478;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm table = j_478.value;
    IStrategoTerm ownerColumn = l_478.value;
    IStrategoTerm elementColumn = k_478.value;
    List<IStrategoTerm> parts = new ArrayList<IStrategoTerm>();
    parts.add(editor_2.const350); parts.add(table); parts.add(editor_2.const330);
    parts.add(editor_2.const335); parts.add(ownerColumn); parts.add(editor_2.const345); parts.add(editor_2.const326);
    parts.add(editor_2.const335); parts.add(elementColumn); parts.add(editor_2.const345); parts.add(editor_2.const326);
    if (is$Indexed_0_0.instance.invoke(context, o_478.value) != null)
    {
      parts.add(editor_2.const335); parts.add(h_478.value); parts.add(editor_2.const348); parts.add(editor_2.const326);
    }
    for (IStrategoTerm column : new IStrategoTerm[] { ownerColumn, elementColumn })
    {
      parts.add(editor_2.const346); parts.add(column); parts.add(editor_2.const347); parts.add(column);
      parts.add(editor_2.const335); parts.add(term); parts.add(editor_2.const349);
      parts.add(column == ownerColumn ? editor_2.const326 : ((IStrategoList)editor_2.constCons63).head());
    }
    IStrategoTerm entry = concat_strings_0_0.instance.invoke(context, termFactory.makeList(parts.toArray(new IStrategoTerm[0])));
    if (entry == null)
      return null;
    r_478.value = entry;
    return term;
  }
}
