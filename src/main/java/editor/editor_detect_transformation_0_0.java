package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The migration from the stored model version (webdsl_old_dm_0_0) to the model of the WebDSL
 * application as it is now (get_app_0_1, desugared like the stored one): derive$Transformation_0_0 on
 * the pair (stored, current), each path written in the user's form against the model that the
 * transformations before it leave, and the transformations made local; answers
 * (dirname(path)/approot/appname.mmt.aterm, the migration). A failed step is reported with const462,
 * and the strategy fails.
 */
public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("editor_detect_transformation_0_0");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      IStrategoTerm input = term;
      IStrategoTerm path = term.getSubterm(3);
      IStrategoTerm projectPath = term.getSubterm(4);
      IStrategoTerm migration = null;
      IStrategoTerm fileName = null;
      IStrategoTerm properties = webdsl_load_properties_0_0.instance.invoke(context, term);
      if (properties != null)
      {
        IStrategoTerm stored = webdsl_old_dm_0_0.instance.invoke(context, properties);
        term = stored == null ? null : get_source_dir_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{projectPath, path}));
        if (term != null)
          term = get_app_0_1.instance.invoke(context, term, properties);
        if (term != null)
          term = desugar$M3_0_0.instance.invoke(context, term);
        if (term != null)
          term = derive$Transformation_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{stored, term}));
        if (term != null)
          term = sugarInTurn(context, term, stored);
        if (term != null)
          migration = sugar_mmt_0_0.instance.invoke(context, term);
        if (migration != null)
          fileName = editor_integrity_check_0_0.fileName(context, path, (IStrategoList)editor_2.constCons74, editor_2.const461);
      }
      if (fileName != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{fileName, migration});
        context.popOnSuccess();
        return term;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
        report_with_failure_0_2.instance.invoke(context, input, editor_2.const462, term);
    }
    context.popOnFailure();
    return null;
  }

  /**
   * sugar_mmt_m3_0_1 on each transformation of the TransformationList against the model that the
   * ones before it leave (transform_0_1 from the stored model), as a migration's paths read.
   */
  private static IStrategoTerm sugarInTurn(Context context, IStrategoTerm transformations, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    List<IStrategoTerm> sugared = new ArrayList<>();
    for (IStrategoTerm transformation : TermFactory.subterms(transformations.getSubterm(0)))
    {
      IStrategoTerm user = sugar_mmt_m3_0_1.instance.invoke(context, transformation, model);
      if (user == null)
        return null;
      sugared.add(user);
      model = transform_0_1.instance.invoke(context, transformation, model);
      if (model == null)
        return null;
    }
    return termFactory.makeAppl(editor_2._consTransformationList_1, termFactory.makeList(sugared.toArray(new IStrategoTerm[0])));
  }
}
