/*
 * Returns the first element of a non-empty list or of a 2-tuple. It fails on anything else, such
 * as [], a 3-tuple or an application.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    // Kept so that each attempt can restart from the input after a failed match.
    IStrategoTerm original_term = term;
    IStrategoTerm hd8;
    IStrategoTerm x9;
    IStrategoTerm x10;
    IStrategoTerm hd13;

    boolean _iife_failed2 = true;
    attempt3:
    { 
      IStrategoTerm tmp_1 = null;
      tmp_1=term;
      // Example: [a, b] yields a here, and the tuple checks are skipped.
      if(tmp_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_1).isEmpty())
      {
        hd8=((IStrategoList)tmp_1).head();
        _iife_failed2 = false;
        term=hd8;
        break attempt3;
      }
      term = original_term;
    }
    if(_iife_failed2)
    {
      boolean _iife_failed14 = true;
      attempt15:
      { 
        term = original_term;
        IStrategoTerm tmp16_3 = null;
        // Only pairs match: (a, b) yields a, while (a, b, c) has three subterms and falls through.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          tmp16_3 = term.getSubterm(0);
          x9=tmp16_3;
          _iife_failed14 = false;
          term=x9;
          break attempt15;
        }
        term = original_term;
      }
      if(_iife_failed14)
      {
        boolean _iife_failed21 = true;
        attempt22:
        { 
          term = original_term;
          IStrategoTerm tmp23_10 = null;
          tmp23_10=term;
          if(tmp23_10.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp23_10).isEmpty())
          {
            hd13=((IStrategoList)tmp23_10).head();
            _iife_failed21 = false;
            term=hd13;
            break attempt22;
          }
          term = original_term;
        }
        if(_iife_failed21)
        {
          boolean _iife_failed27 = true;
          attempt28:
          { 
            term = original_term;
            IStrategoTerm tmp29_12 = null;
            if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
              tmp29_12 = term.getSubterm(0);
              x10=tmp29_12;
              _iife_failed27 = false;
              term=x10;
              break attempt28;
            }
            term = original_term;
          }
          if(_iife_failed27)
          {
            // The frame is pushed only on this failure path and popped at once, so a successful
            // call leaves the context stack untouched.
            context.push("fst_0_0");
            context.popOnFailure();
            return null;
          }
        }
      }
    }

    // term now holds the list head or the pair's first component.
    return term;
  }
}
