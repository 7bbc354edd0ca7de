package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of worker processes that may run on a database at the same time: the last field of
 * JDBCDatabase(url, name, user, password, n) or of a ClientDatabase. Fails on any other term.
 */
public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrDatabaseProcesses_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && (editor_2._consJDBCDatabase_5 == ((IStrategoAppl)term).getConstructor()
        || editor_2._consClientDatabase_5 == ((IStrategoAppl)term).getConstructor()))
    {
      term = term.getSubterm(4);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
