/*
 * Gathers three lists for the input and argument and joins them with concat_0_0: the results of
 * get$Primary$Key$Definition_0_1, get$Unique$Key$Definitions_0_1 and
 * get$Index$Key$Definitions_0_1, in that order. The first is optional and is replaced by
 * editor_2.constNil0 when it fails. A failure of either of the other two, or of concat_0_0, fails
 * the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  { ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm primary = null;
    IStrategoTerm input = null;
    IStrategoTerm unique = null;
    IStrategoTerm current = null;
    input=term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, argument);
    if (term!=null){
    }else{
      // Keeps the three-part concatenation possible when there is no primary result.
      term = editor_2.constNil0;
    }
    primary = term;
    term=input;
    current=input;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, argument);
    if (term!=null){
      unique = term;
      term = current;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, argument);
      if (term!=null){
        term = factory.makeListCons(primary, factory.makeListCons(unique, factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
        if (term!=null){
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
