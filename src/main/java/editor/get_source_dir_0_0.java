/*
 * Builds the source directory as one string. It joins projectPath, dirname(path) and the app root
 * found for that directory, with const7 between each pair, and concat_strings_0_0 joins them; a
 * failure at any step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;

/**
 * (projectPath, path) to the directory of the application's sources: the application root, which
 * the properties give relative to the directory of the edited file.
 */
public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_source_dir_0_0");
    // Anything other than a 2-tuple fails without calling any lookup.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm projectPath = term.getSubterm(0);
      term = dirname_0_0.instance.invoke(context, term.getSubterm(1));
      if (term != null)
      {
        IStrategoTerm dir = term;
        // The root is looked up from the directory, not from the file path, and dir is kept
        // because it becomes the middle part of the result.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // Because the list ends in constNil0, exactly five parts are joined, in the order
          // projectPath, const7, dir, const7, root.
          term = termFactory.makeListCons(projectPath, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(dir,
            termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
