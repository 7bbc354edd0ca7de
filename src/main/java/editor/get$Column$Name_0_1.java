/*
 * Builds a column name string from an attribute term by joining strings with concat_strings_0_0.
 * invoke tries three shapes of Att in order: a PrimType named "Image", any other PrimType, then a
 * DeclType, restoring the input after each miss. The two PrimType cases put editor_2.const111
 * before the attribute name, and the Image case also appends the elements of editor_2.constCons36.
 * The DeclType case puts a prefix in front, read by get$Att$Ann$Value_0_1 or, when that lookup
 * fails, taken from the caller's defaultPrefix. Any other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 

  /**
   * Shared instance through which callers invoke this strategy.
   */
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  /**
   * defaultPrefix is read only in the DeclType case, when the annotation lookup fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix) {
    final ITermFactory factory = context.getFactory();

    context.push("getColumnName_0_1");
    IStrategoTerm original = term;
    // The constructor is read once; it is null for a term that is not an application, so no Att
    // check matches and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Att(Name(n), PrimType(Name("Image")))
    l0:
    if (cons == editor_2._consAtt_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      IStrategoTerm typeTerm = null;
      nameTerm = term.getSubterm(0);
      // Each check below descends one level and breaks to the next alternative when the shape does
      // not match.
      if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) { term = original; break l0; }
      name = nameTerm.getSubterm(0);
      typeTerm = term.getSubterm(1);
      if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor()) { term = original; break l0; }
      typeTerm = typeTerm.getSubterm(0);
      if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeTerm).getConstructor()) { term = original; break l0; }
      typeTerm = typeTerm.getSubterm(0);
      // Only the exact string "Image" passes; any other type name falls through to the second
      // alternative.
      if (typeTerm.getTermType() != IStrategoTerm.STRING || !"Image".equals(((IStrategoString)typeTerm).stringValue())) { term = original; break l0; }
      // The list is const111, the name, then the elements of constCons36 as its tail, and
      // concat_strings joins them in that order.
      term = factory.makeListCons(editor_2.const111, factory.makeListCons(name, (IStrategoList)editor_2.constCons36));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l0; }
      context.popOnSuccess();

      return term;
    }
    term = original;
    // Att(Name(n), PrimType(Name(t))) with t other than "Image"
    l1:
    if (cons == editor_2._consAtt_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm typeName = null;
      IStrategoTerm nameTerm = null;
      IStrategoTerm typeTerm = null;
      nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) { term = original; break l1; }
      name = nameTerm.getSubterm(0);
      typeTerm = term.getSubterm(1);
      if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor()) { term = original; break l1; }
      typeTerm = typeTerm.getSubterm(0);
      if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeTerm).getConstructor()) { term = original; break l1; }
      typeName = typeTerm.getSubterm(0);
      term = typeName;
      // Rejecting "Image" keeps the two PrimType alternatives apart: if the first one's
      // concatenation failed, this one does not produce a name for an Image attribute instead.
      if (term.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)term).stringValue())) { term = original; break l1; }
      // For a type other than Image the result is const111 followed by the name, with nothing
      // after it.
      term = factory.makeListCons(editor_2.const111, factory.makeListCons(name, (IStrategoList)editor_2.constNil0));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) { term = original; break l1; }
      context.popOnSuccess();

      return term;
    }
    term = original;
    // Att(Name(n), DeclType(_)): prefixed with the attribute's annotation value or the default
    if(cons != editor_2._consAtt_3){
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm prefix = null;
    IStrategoTerm nameTerm = null;
    nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()){
      name = nameTerm.getSubterm(0);}
    else
    {  context.popOnFailure();
      return null;
    }
    IStrategoTerm typeTerm = null;
    typeTerm = term.getSubterm(1);
    // Only the type's constructor is checked; its argument is never read.
    if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeTerm).getConstructor()){
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attribute = term;
    // Reads the attribute's annotation value under key const244; a null result falls back to
    // defaultPrefix.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const244);
    if (term == null) term = defaultPrefix;
    prefix = term;
    term = attribute;
    // Reached only when the lookup failed and the caller passed a null defaultPrefix.
    if (prefix == null) { context.popOnFailure(); return null; }
    // The prefix comes first: a prefix p and name n give p, then const111, then n, concatenated in
    // that order.
    term = factory.makeListCons(prefix, factory.makeListCons(editor_2.const111, factory.makeListCons(name, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();

    return term;
  }

}
