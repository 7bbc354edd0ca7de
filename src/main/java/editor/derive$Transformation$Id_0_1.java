/*
 * Succeeds with the empty list, meaning no edit, when the two members of the input pair match, and
 * returns null otherwise; k_565 is not read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_565)
  {
    IStrategoTerm l_565 = null;
    matchFailed: 
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        l_565 = term.getSubterm(0);
        if(!(term.getSubterm(1) == l_565 || l_565.match(term.getSubterm(1))))
          break matchFailed;
        term = editor_2.constNil0;
        return term;
      }
    }
    // The context frame is pushed only on the failing path, just before it is popped.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
