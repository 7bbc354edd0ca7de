package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A WebDSL property's annotations to the M3 annotations prop2m3_0_0 adds to its cardinalities:
 * InverseAnno(type, att) to Inverse(Name(type), Name(att)) and LengthAnno(n) to Length(n); other
 * annotations have no M3 counterpart and are left out. Fails when the input is not a list.
 */
public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attribute$Annotations2m3_0_0");
    if (term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> converted = new ArrayList<IStrategoTerm>();
    for (IStrategoList annotations = (IStrategoList)term; !annotations.isEmpty(); annotations = annotations.tail())
    {
      IStrategoTerm annotation = annotations.head();
      if (annotation.getTermType() != IStrategoTerm.APPL)
        continue;
      if (editor_2._consInverseAnno_2 == ((IStrategoAppl)annotation).getConstructor())
        converted.add(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{annotation.getSubterm(0)}),
          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{annotation.getSubterm(1)})}));
      else if (editor_2._consLengthAnno_1 == ((IStrategoAppl)annotation).getConstructor())
        converted.add(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{annotation.getSubterm(0)}));
    }
    term = termFactory.makeList(converted.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }
}
