package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Makes a new object of the type scope with the given attributes, Type(new id, atts), fills in the
 * default values its type demands where it can (complete$Object$Cardinality_0_1), and adds it to
 * the current database unless an object with the same unique values exists, which is then used
 * instead (add$Object$Uniquely_0_3). Answers (object, database).
 */
public class new$Object_0_3 extends Strategy 
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm atts, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("newObject_0_3");
    IStrategoTerm database = term;
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, scope);
    IStrategoTerm id = typeName == null ? null : get$New$Identifier_0_0.instance.invoke(context, typeName);
    if(id != null)
    {
      IStrategoTerm object = context.invokePrimitive("SSL_mkterm", database, Term.NO_STRATEGIES,
          new IStrategoTerm[]{typeName, factory.makeListCons(id, factory.makeListCons(atts, (IStrategoList)editor_2.constNil0))});
      if(object != null)
      {
        IStrategoTerm completed = complete$Object$Cardinality_0_1.instance.invoke(context, object, scope);
        if(completed != null)
          object = completed;
        term = add$Object$Uniquely_0_3.instance.invoke(context, object, database, scope, model);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
