/*
 * Applies a type rename by trying alternatives in order until one succeeds. Most alternatives
 * compute the type name from f_659, put together an update list around it and the value held by
 * the g_659 reference, run it against the current term taken as the database, and flush the update
 * cache. Another alternative maps a helper over the term, and the last one rewrites the term
 * through $Model_1_0; both first bind the type name into a fresh reference. Each alternative
 * restarts from the original term, and only the last one can end the strategy with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f_659, IStrategoTerm ref_g_659)
  {
    ITermFactory f = context.getFactory();
    // Wrapped in a reference so the map and Model helpers can be given the same holder.
    TermReference g_659 = new TermReference(ref_g_659);
    context.push("renameType_0_2");
    IStrategoTerm original = term;
    renamed:
    {
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        // No guard checks this term before it is used as the database for execute$Update_0_1.
        database = term;
        current = term;
        // type$Name_0_0 is applied to f_659, not to the current term, so the name depends only on
        // that argument; null ends this alternative.
        term = type$Name_0_0.instance.invoke(context, f_659);
        if(term != null)
        {
          typeName = term;
          term = current;
          // An empty g_659 skips the update and lets the next alternative run.
          if(g_659.value != null)
          {
            // Builds the list head first: const84, g's value, const83, the type name, and then the
            // list constCons19 as the tail.
            term = f.makeListCons(editor_2.const84, f.makeListCons(g_659.value, f.makeListCons(editor_2.const83, f.makeListCons(typeName, (IStrategoList)editor_2.constCons19))));
            // Both the update and the cache flush must return non-null; a null from either falls
            // through to the next alternative.
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break renamed;
            }
          }
        }
      }

      // Restores the input, which a failed alternative leaves null or holding an intermediate
      // value.
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, f_659);
        if(term != null)
        {
          typeName = term;
          term = current;
          if(g_659.value != null)
          {
            term = f.makeListCons(editor_2.const84, f.makeListCons(g_659.value, f.makeListCons(editor_2.const83, f.makeListCons(typeName, (IStrategoList)editor_2.constCons19))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break renamed;
            }
          }
        }
      }

      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, f_659);
        if(term != null)
        {
          typeName = term;
          term = current;
          if(g_659.value != null)
          {
            term = f.makeListCons(editor_2.const84, f.makeListCons(g_659.value, f.makeListCons(editor_2.const83, f.makeListCons(typeName, (IStrategoList)editor_2.constCons19))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break renamed;
            }
          }
        }
      }

      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, f_659);
        if(term != null)
        {
          typeName = term;
          term = current;
          if(g_659.value != null)
          {
            term = f.makeListCons(editor_2.const84, f.makeListCons(g_659.value, f.makeListCons(editor_2.const83, f.makeListCons(typeName, (IStrategoList)editor_2.constCons19))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break renamed;
            }
          }
        }
      }

      term = original;
      // g_271 starts empty, so the first computed type name always binds to it and is then carried
      // by the map helper.
      TermReference g_271 = new TermReference();
      IStrategoTerm h_271 = null;
      h_271 = term;
      mapped:
      {
        bound:
        {
          term = type$Name_0_0.instance.invoke(context, f_659);
          if(term != null)
          {
            if(g_271.value == null)
            {
              g_271.value = term;
              break bound;
            }
            if(g_271.value == term || g_271.value.match(term))
              break bound;
          }
          // If no type name can be computed, the original term is bound into a fresh reference and
          // handed, with the frame names, to report_failure_1_0; a null from either step abandons
          // this alternative through break mapped.
          term = h_271;
          TermReference i_271 = new TermReference();
          if(i_271.value == null)
            i_271.value = term;
          else
          if(i_271.value != term && !i_271.value.match(term))
            break mapped;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break mapped;
          lifted577 reportFailure = new lifted577();
          reportFailure.i_271 = i_271;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null)
            break mapped;
        }
        // Reached when the name is bound, or when the report returned a term; in the second case
        // g_271 is still empty when the helper runs.
        term = h_271;
        lifted578 mapRename = new lifted578();
        mapRename.g_271 = g_271;
        mapRename.g_659 = g_659;
        // map_1_0 applies the helper over the original term, and a null result falls through to
        // the next alternative.
        term = map_1_0.instance.invoke(context, term, mapRename);
        if(term != null)
          break renamed;
      }

      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, f_659);
        if(term != null)
        {
          typeName = term;
          term = current;
          if(g_659.value != null)
          {
            term = f.makeListCons(editor_2.const84, f.makeListCons(g_659.value, f.makeListCons(editor_2.const83, f.makeListCons(typeName, (IStrategoList)editor_2.constCons19))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break renamed;
            }
          }
        }
      }

      term = original;
      // f_270 receives the type name as above, while h_270 and i_270 stay empty and are passed to
      // the helper in that state.
      TermReference f_270 = new TermReference();
      TermReference h_270 = new TermReference();
      TermReference i_270 = new TermReference();
      IStrategoTerm j_270 = null;
      j_270 = term;
      nameBound:
      {
        term = type$Name_0_0.instance.invoke(context, f_659);
        if(term != null)
        {
          if(f_270.value == null)
          {
            f_270.value = term;
            break nameBound;
          }
          if(f_270.value == term || f_270.value.match(term))
            break nameBound;
        }
        // Unlike the map alternative, a failure on this path ends the whole strategy with null.
        term = j_270;
        TermReference k_270 = new TermReference();
        if(k_270.value == null)
          k_270.value = term;
        else
        if(k_270.value != term && !k_270.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted580 reportFailure = new lifted580();
        reportFailure.k_270 = k_270;
        term = report_failure_1_0.instance.invoke(context, term, reportFailure);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = j_270;
      lifted581 modelRename = new lifted581();
      modelRename.f_270 = f_270;
      modelRename.g_659 = g_659;
      modelRename.h_270 = h_270;
      modelRename.i_270 = i_270;
      // $Model_1_0 rewrites the original term with the helper, and null here fails the strategy.
      term = $Model_1_0.instance.invoke(context, term, modelRename);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through break renamed or after a successful $Model_1_0 call.
    context.popOnSuccess();
    return term;
  }

}
