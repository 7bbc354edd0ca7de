/*
 * Looks up a definition inside a model term MM(defs). getfirst_1_0 walks defs and returns the
 * result of the lifted strategy on the first element it succeeds on; that strategy receives the
 * requested type name through its f_661 field. If lifted762 finds nothing, the same search runs
 * again with lifted763. A term that is not MM, or two failed searches, make the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeNameRef) { 
    // The name is wrapped in a TermReference so the lifted strategy objects can share it through
    // their field.
    TermReference typeName = new TermReference(typeNameRef);
    context.push("getType_0_1");
    IStrategoTerm savedTerm = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consMM_1) 
    {
      IStrategoTerm definitions = null;
      definitions = term.getSubterm(0);
      term = definitions;
      lifted762 lifted762_0 = new lifted762();
      lifted762_0.f_661 = typeName;
      term = getfirst_1_0.instance.invoke(context, term, lifted762_0);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = savedTerm;
    }
    if(!(cons == editor_2._consMM_1))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm definitions = null;
    definitions = term.getSubterm(0);
    term = definitions;
    lifted763 lifted763_0 = new lifted763();
    lifted763_0.f_661 = typeName;
    term = getfirst_1_0.instance.invoke(context, term, lifted763_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
