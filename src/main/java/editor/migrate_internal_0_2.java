/*
 * Applies migrate_0_2 to first_arg_0, passing the current term as its first argument and
 * second_arg_0 unchanged; if that fails, it repeats the identical call once before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
   public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first_arg_0, IStrategoTerm second_arg_0)
   {
      context.push("migrate_internal_0_2");
      IStrategoTerm switch_var_0 = term;
      // The arguments are swapped here: the input term becomes migrate_0_2's first argument.
      term = migrate_0_2.instance.invoke(context, first_arg_0, term, second_arg_0);
      if(term == null)
      {
         term = switch_var_0;
         term = migrate_0_2.instance.invoke(context, first_arg_0, term, second_arg_0);
         if(term == null) {context.popOnFailure();return null;}
      }
      context.popOnSuccess();
      return term;}   
}
