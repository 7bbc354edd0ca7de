package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The SQL literal (value$To$String_0_0) of the value the current object Type(id, attributes) has
 * for its attribute attName of type attType. Fails when the object has no value for it.
 */
public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm attType)
  {
    context.push("attToString_0_2");
    term = get$Att_0_1.instance.invoke(context, term, attName);
    if(term != null)
    {
      term = value$To$String_0_0.instance.invoke(context, context.getFactory().makeTuple(term, attType));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
