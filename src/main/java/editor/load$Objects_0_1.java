/*
 * Pairs each element of the input list with a query answer by trying up to five pipelines in turn,
 * returning the first zipped result that succeeds. Each pipeline maps a check over the input, maps
 * the input to a query list, runs execute$Queries on sin_term with that list, maps a strategy over
 * the answers and zips them with the input elements. When a step fails, report_with_failure is
 * called with the current stack frame names. If that report fails, the pipeline is abandoned. In
 * the last pipeline, that same failure fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class load$Objects_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy.
   */
  public static load$Objects_0_1 instance = new load$Objects_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sin_term) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm frames = null;
    IStrategoTerm result = null;
    // Each return below is preceded by exactly one pop matching this push.
    context.push("loadObjects_0_1");
    
  	// input keeps the original list for all attempts. Every map and zip starts from it, never from
  	// an earlier attempt's partial result.
  	input = term;

  	// Each attempt is tried in turn; the first one that yields a result is returned
  	attempt1:
  	{
  	  // The mapped result is discarded, so this map only checks every input element with
  	  // lifted442. On failure a report is attempted, and only a successful report lets the query
  	  // below still run.
  	  term = map_1_0.instance.invoke(context, input, lifted442.instance);

  	  if (term == null)
  	  {
  	    term = input;
  	    // The frame names of the current stack trace are passed to the report together with
  	    // editor_2.const50.
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt1;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      // A failed report leaves the attempt block entirely and skips its query. result is still
  	      // null, so control moves on to the next attempt.
  	      break attempt1;
  	    }
  	  }

  	  query1:
  	  {
  	    // map fails as a whole if lifted443 fails on any element; on success it yields one entry
  	    // per input element.
  	    term = map_1_0.instance.invoke(context, input, lifted443.instance);

  	    if (term != null)
  	    {
  	      // sin_term is passed here as the current term and the mapped list as the term argument,
  	      // the reverse of their roles in this method.
  	      term = execute$Queries_0_1.instance.invoke(context, sin_term, term);

  	      if (term != null)
  	      {
  	        term = map_1_0.instance.invoke(context, term, lifted444.instance);

  	        if (term != null)
  	        {
  	          term = factory.makeTuple(new IStrategoTerm[] { input, term });
  	          // zip pairs the i-th input element with the i-th mapped answer and applies lifted446
  	          // to each pair. With three inputs and three answers, it builds three results.
  	          term = zip_1_0.instance.invoke(context, term, lifted446.instance);

  	          if (term != null)
  	          {
  	            result = term;
  	            // Leaving the query block with result set skips the failure report below.
  	            break query1;
  	          }
  	        }
  	      }
  	    }

  	    // Reached when any pipeline stage failed. If the report then succeeds, control leaves the
  	    // query block with result still null.
  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt1;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt1;
  	    }
  	  }

  	  term = input;

  	  // result is set only by a successful zip, so null here means this attempt produced nothing
  	  // and the next attempt starts.
  	  if (result != null)
  	  {
  	    context.popOnSuccess();
  	    return result;
  	  }
  	}

  	term = input;

  	attempt2:
  	{
  	  // The second attempt runs the same strategies as the first on the same input and sin_term.
  	  term = map_1_0.instance.invoke(context, input, lifted442.instance);

  	  if (term == null)
  	  {
  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt2;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt2;
  	    }
  	  }

  	  query2:
  	  {
  	    term = map_1_0.instance.invoke(context, input, lifted443.instance);

  	    if (term != null)
  	    {
  	      term = execute$Queries_0_1.instance.invoke(context, sin_term, term);

  	      if (term != null)
  	      {
  	        term = map_1_0.instance.invoke(context, term, lifted444.instance);

  	        if (term != null)
  	        {
  	          term = factory.makeTuple(new IStrategoTerm[] { input, term });
  	          term = zip_1_0.instance.invoke(context, term, lifted446.instance);

  	          if (term != null)
  	          {
  	            result = term;
  	            break query2;
  	          }
  	        }
  	      }
  	    }

  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt2;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt2;
  	    }
  	  }

  	  term = input;

  	  if (result != null)
  	  {
  	    context.popOnSuccess();
  	    return result;
  	  }
  	}

  	term = input;

  	attempt3:
  	{
  	  // The third attempt has the same shape with other strategies: lifted447 as the check,
  	  // lifted448 for the queries, lifted449 for the answers and lifted451 for the zip.
  	  term = map_1_0.instance.invoke(context, input, lifted447.instance);

  	  if (term == null)
  	  {
  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt3;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt3;
  	    }
  	  }

  	  query3:
  	  {
  	    term = map_1_0.instance.invoke(context, input, lifted448.instance);

  	    if (term != null)
  	    {
  	      term = execute$Queries_0_1.instance.invoke(context, sin_term, term);

  	      if (term != null)
  	      {
  	        term = map_1_0.instance.invoke(context, term, lifted449.instance);

  	        if (term != null)
  	        {
  	          term = factory.makeTuple(new IStrategoTerm[] { input, term });
  	          term = zip_1_0.instance.invoke(context, term, lifted451.instance);

  	          if (term != null)
  	          {
  	            result = term;
  	            break query3;
  	          }
  	        }
  	      }
  	    }

  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt3;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt3;
  	    }
  	  }

  	  term = input;

  	  if (result != null)
  	  {
  	    context.popOnSuccess();
  	    return result;
  	  }
  	}

  	term = input;

  	attempt4:
  	{
  	  // The fourth attempt uses lifted452 as the check, lifted453 for the queries, lifted454 for
  	  // the answers and lifted456 for the zip.
  	  term = map_1_0.instance.invoke(context, input, lifted452.instance);

  	  if (term == null)
  	  {
  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt4;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt4;
  	    }
  	  }

  	  query4:
  	  {
  	    term = map_1_0.instance.invoke(context, input, lifted453.instance);

  	    if (term != null)
  	    {
  	      term = execute$Queries_0_1.instance.invoke(context, sin_term, term);

  	      if (term != null)
  	      {
  	        term = map_1_0.instance.invoke(context, term, lifted454.instance);

  	        if (term != null)
  	        {
  	          term = factory.makeTuple(new IStrategoTerm[] { input, term });
  	          term = zip_1_0.instance.invoke(context, term, lifted456.instance);

  	          if (term != null)
  	          {
  	            result = term;
  	            break query4;
  	          }
  	        }
  	      }
  	    }

  	    term = input;
  	    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	    if (frames == null)
  	    {
  	      break attempt4;
  	    }

  	    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	    if (term == null)
  	    {
  	      break attempt4;
  	    }
  	  }

  	  term = input;

  	  if (result != null)
  	  {
  	    context.popOnSuccess();
  	    return result;
  	  }
  	}

  	term = input;
  	// The last pipeline, using lifted457 to lifted461, sits outside any labelled block. Here a
  	// missing frame list or a failed report fails the whole strategy instead of moving on.
  	term = map_1_0.instance.invoke(context, input, lifted457.instance);

  	if (term == null)
  	{
  	  term = input;
  	  frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	  if (frames == null)
  	  {
  	    context.popOnFailure();
  	    return null;
  	  }

  	  term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	  if (term == null)
  	  {
  	    context.popOnFailure();
  	    return null;
  	  }
  	}

  	query5:
  	{
  	  term = map_1_0.instance.invoke(context, input, lifted458.instance);

  	  if (term != null)
  	  {
  	    term = execute$Queries_0_1.instance.invoke(context, sin_term, term);

  	    if (term != null)
  	    {
  	      term = map_1_0.instance.invoke(context, term, lifted459.instance);

  	      if (term != null)
  	      {
  	        term = factory.makeTuple(new IStrategoTerm[] { input, term });
  	        term = zip_1_0.instance.invoke(context, term, lifted461.instance);

  	        if (term != null)
  	        {
  	          result = term;
  	          break query5;
  	        }
  	      }
  	    }
  	  }

  	  // In the last pipeline, a successful report still leaves result null, and the check below
  	  // turns that into failure.
  	  term = input;
  	  frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

  	  if (frames == null)
  	  {
  	    context.popOnFailure();
  	    return null;
  	  }

  	  term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const50, frames);

  	  if (term == null)
  	  {
  	    context.popOnFailure();
  	    return null;
  	  }
  	}

  	term = input;

  	// A null result means none of the five pipelines produced a zipped answer.
  	if (result == null)
  	{
  	  context.popOnFailure();
  	  return null;
  	}

  	term = result;

    context.popOnSuccess();
    return term;
  }
}
