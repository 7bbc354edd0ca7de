/*
 * Parses an application from its source directory. It looks up the app name for the directory and
 * joins dir, const7, the name and the elements of constCons80 into one file name. parse_webdsl_0_0
 * then reads that file, and a failure at any step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import webdsl.parse_webdsl_0_0;

/**
 * The source directory to the parsed WebDSL application: its main file <dir>/<app name>.app,
 * parsed by the WebDSL front end.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    // The directory is kept here because term is overwritten by the name, and both go into the
    // path.
    IStrategoTerm dir = term;
    term = webdsl_app_name_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons80)));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // The parser's result is answered as is, so the caller receives the parsed application
        // rather than the file name.
        term = parse_webdsl_0_0.instance.invoke(context, term);
        if (term != null)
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
