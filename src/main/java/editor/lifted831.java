package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted831 extends Strategy 
{ 
  public static final lifted831 instance = new lifted831();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmp_x;
    // The input is saved because a failed check leaves term null.
    tmp_x = term;
    
    // succeeds with the input only when it is not a plural attribute
    term = is$Plural$Att_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = tmp_x;
      return term;
    }
    return null;
  }
}
