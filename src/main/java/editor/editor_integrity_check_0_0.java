package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The integrity check of the WebDSL application's data model: on the builder's 5-tuple it loads the
 * properties, reads the application as editor_wdl2schema_0_0 does, checks its model with
 * integritycheck_0_0 and answers (dirname(path)/approot/appname.integrity.sql, the checks). A failed
 * step is reported with const464, and the strategy fails.
 */
public class editor_integrity_check_0_0 extends Strategy 
{ 
  public static editor_integrity_check_0_0 instance = new editor_integrity_check_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("editor_integrity_check_0_0");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      IStrategoTerm input = term;
      IStrategoTerm path = term.getSubterm(3);
      IStrategoTerm projectPath = term.getSubterm(4);
      IStrategoTerm checks = null;
      IStrategoTerm fileName = null;
      IStrategoTerm properties = webdsl_load_properties_0_0.instance.invoke(context, term);
      if (properties != null)
      {
        term = get_source_dir_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{projectPath, path}));
        if (term != null)
          term = get_app_0_1.instance.invoke(context, term, properties);
        if (term != null)
          checks = integritycheck_0_0.instance.invoke(context, term);
        if (checks != null)
          fileName = fileName(context, path, (IStrategoList)editor_2.constCons75, editor_2.const463);
      }
      if (fileName != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{fileName, checks});
        context.popOnSuccess();
        return term;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
        report_with_failure_0_2.instance.invoke(context, input, editor_2.const464, term);
    }
    context.popOnFailure();
    return null;
  }

  /**
   * dirname(path), const7, the app root, const7, the app name and the suffix, as one string; a part
   * that is not a string is reported with the message. editor_detect_transformation_0_0 names its
   * output the same way.
   */
  static IStrategoTerm fileName(Context context, IStrategoTerm path, IStrategoList suffix, IStrategoTerm message)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm[] parts = {
      dirname_0_0.instance.invoke(context, path),
      webdsl_app_root_0_0.instance.invoke(context, path),
      webdsl_app_name_0_0.instance.invoke(context, path)
    };
    for (IStrategoTerm part : parts)
    {
      if (part == null)
        return null;
      if (is_string_0_0.instance.invoke(context, part) == null)
      {
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", part, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
          return null;
        report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), message, part);
        return null;
      }
    }
    IStrategoTerm name = termFactory.makeListCons(parts[0], termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(parts[1], termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(parts[2], suffix)))));
    return concat_strings_0_0.instance.invoke(context, name);
  }
}
