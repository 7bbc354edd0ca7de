/*
 * Hands out a temporary file, reusing one from the list returned by $Temp$File$Pool_0_0 when
 * possible. Otherwise it creates a new file with new_temp_file_0_0 and applies fst_0_0 to the
 * result. Reuse returns the head of the pool and records the tail through dr_set_rule_0_3. A
 * failed pool lookup counts as an empty pool. The whole sequence runs a second time if creating a
 * new file fails, and only a second failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    IStrategoTerm original = term;
    IStrategoTerm pooledFile = null;
    IStrategoTerm remainingPool = null;
    term = $Temp$File$Pool_0_0.instance.invoke(context, term);
    if(term == null) 
      term = editor_2.constNil0;
    // Example: a pool [f1, f2] yields f1 and records [f2], while a pool [] or a failed lookup
    // falls through to creating a new file.
    IStrategoTerm pool = term;
    // take a file from the pool and store the remaining pool
    if(pool.getTermType() == IStrategoTerm.LIST && !((IStrategoList)pool).isEmpty())
    {
      pooledFile = ((IStrategoList)pool).head();
      remainingPool = ((IStrategoList)pool).tail();
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const257, remainingPool});
      // The rule is set with the remaining pool as current term, name editor_2.const256, key
      // editor_2.constCons35 and the (const257, remainingPool) tuple. If setting it fails, the
      // pooled file is not returned and a new file is created instead.
      term = dr_set_rule_0_3.instance.invoke(context, remainingPool, editor_2.const256, editor_2.constCons35, term);
      if(term != null)
      {
        term = pooledFile;
        context.popOnSuccess();
        return term;
      }
    }
    term = new_temp_file_0_0.instance.invoke(context, pool);
    if(term != null)
    {
      term = fst_0_0.instance.invoke(context, term);
    }
    if(term == null)
    {
      // Second attempt, restarted from the caller's term. It repeats the pool lookup and file
      // creation, and unlike the first attempt a failure here fails the strategy.
      term = original;
      term = $Temp$File$Pool_0_0.instance.invoke(context, term);
      if(term == null) 
        term = editor_2.constNil0;
      pool = term;
      if(pool.getTermType() == IStrategoTerm.LIST && !((IStrategoList)pool).isEmpty())
      {
        pooledFile = ((IStrategoList)pool).head();
        remainingPool = ((IStrategoList)pool).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const257, remainingPool});
        term = dr_set_rule_0_3.instance.invoke(context, remainingPool, editor_2.const256, editor_2.constCons35, term);
        if(term != null)
        {
          term = pooledFile;
          context.popOnSuccess();
          return term;
        }
      }
      term = new_temp_file_0_0.instance.invoke(context, pool);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fst_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
