/*
 * Joins four strings into one: const492, the server term from webdsl_dbserver_0_0, const7, and the
 * name from webdsl_dbname_0_0, in that order. Both lookups start from the caller's term. If the
 * name lookup or concat_strings_0_0 fails, the frame pushed at entry is popped with popOnFailure
 * and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm dbServer = null;
    IStrategoTerm input = null;
    input = term;
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
    if (term != null)
    { dbServer = term;
      // The server lookup overwrote term, so the saved input is restored before the name lookup
      // runs.
      term = input;
      term = webdsl_dbname_0_0.instance.invoke(context, term);
      if (term != null)
      { term = termFactory.makeListCons(editor_2.const492, termFactory.makeListCons(dbServer, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
