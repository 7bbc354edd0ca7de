/*
 * Applies an attribute rename by trying alternatives in order until one succeeds. Most
 * alternatives check that the term is a model database, build a query from r_659 and s_659, put
 * together an update list around the values held by the p and q references, run it against the
 * database and flush the update cache. A list term is instead handed to on$Type_1_2 with a helper
 * that carries both references, and a Model application is handled the same way as the last
 * resort. Every alternative restarts from the original term, and the frame pushed at entry is
 * popped exactly once on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_p_659, IStrategoTerm ref_q_659, IStrategoTerm r_659, IStrategoTerm s_659)
  {
    ITermFactory f = context.getFactory();
    // Both inputs are wrapped in references so that the list and Model helpers can be given the
    // same holders that are read here.
    TermReference p_659 = new TermReference(ref_p_659);
    TermReference q_659 = new TermReference(ref_q_659);
    context.push("renameAtt_0_4");
    IStrategoTerm original = term;
    // An alternative that succeeds leaves this block with break renamed; falling out of an
    // alternative's inner block means it failed, and the next one runs.
    renamed:
    {
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        IStrategoTerm current = null;
        // is$Model$Database_0_0 acts as a guard, and its result is kept as the database that the
        // update runs against; null ends this alternative.
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if(term != null)
        {
          database = term;
          current = term;
          // The query comes from r_659 and s_659 alone, not from the current term, so the database
          // term is put back into term afterwards.
          term = get$Sub$Type$Query_0_1.instance.invoke(context, r_659, s_659);
          if(term != null)
          {
            query = term;
            term = current;
            // If either reference holds no value, the update is skipped and control falls through
            // to the next alternative instead of failing outright.
            if(q_659.value != null && p_659.value != null)
            {
              // Builds the update list head first: const89, q's value, const88, p's value,
              // const73, const72, the query, and then the list constCons17 as the tail, so the
              // query is the seventh element.
              term = f.makeListCons(editor_2.const89, f.makeListCons(q_659.value, f.makeListCons(editor_2.const88, f.makeListCons(p_659.value, f.makeListCons(editor_2.const73, f.makeListCons(editor_2.const72, f.makeListCons(query, (IStrategoList)editor_2.constCons17)))))));
              // The update must return non-null, and so must the cache flush that follows, for
              // this alternative to count; a null from either falls through.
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
      }

      // Restores the input, since the failed alternative leaves term null or holding an
      // intermediate value.
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        IStrategoTerm current = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if(term != null)
        {
          database = term;
          current = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, r_659, s_659);
          if(term != null)
          {
            query = term;
            term = current;
            if(q_659.value != null && p_659.value != null)
            {
              term = f.makeListCons(editor_2.const89, f.makeListCons(q_659.value, f.makeListCons(editor_2.const88, f.makeListCons(p_659.value, f.makeListCons(editor_2.const73, f.makeListCons(editor_2.const72, f.makeListCons(query, (IStrategoList)editor_2.constCons17)))))));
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
      }

      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        IStrategoTerm current = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if(term != null)
        {
          database = term;
          current = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, r_659, s_659);
          if(term != null)
          {
            query = term;
            term = current;
            if(q_659.value != null && p_659.value != null)
            {
              term = f.makeListCons(editor_2.const89, f.makeListCons(q_659.value, f.makeListCons(editor_2.const88, f.makeListCons(p_659.value, f.makeListCons(editor_2.const73, f.makeListCons(editor_2.const72, f.makeListCons(query, (IStrategoList)editor_2.constCons17)))))));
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
      }

      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        IStrategoTerm current = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if(term != null)
        {
          database = term;
          current = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, r_659, s_659);
          if(term != null)
          {
            query = term;
            term = current;
            if(q_659.value != null && p_659.value != null)
            {
              term = f.makeListCons(editor_2.const89, f.makeListCons(q_659.value, f.makeListCons(editor_2.const88, f.makeListCons(p_659.value, f.makeListCons(editor_2.const73, f.makeListCons(editor_2.const72, f.makeListCons(query, (IStrategoList)editor_2.constCons17)))))));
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
      }

      term = original;
      // A list term is not treated as a database; the rename is delegated to on$Type_1_2 with a
      // helper that holds the p and q references.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted620 listRename = new lifted620();
        listRename.p_659 = p_659;
        listRename.q_659 = q_659;
        // r_659 and s_659 are passed on unchanged, and a null result moves on to the next
        // alternative rather than failing.
        term = on$Type_1_2.instance.invoke(context, term, listRename, r_659, s_659);
        if(term != null)
          break renamed;
      }

      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        IStrategoTerm current = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if(term != null)
        {
          database = term;
          current = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, r_659, s_659);
          if(term != null)
          {
            query = term;
            term = current;
            if(q_659.value != null && p_659.value != null)
            {
              term = f.makeListCons(editor_2.const89, f.makeListCons(q_659.value, f.makeListCons(editor_2.const88, f.makeListCons(p_659.value, f.makeListCons(editor_2.const73, f.makeListCons(editor_2.const72, f.makeListCons(query, (IStrategoList)editor_2.constCons17)))))));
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
      }

      term = original;
      // Last resort: the term must be a Model application
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      {
        // A term that is not an application, or one with any other constructor, fails the strategy
        // here; the constructor is compared by identity.
        context.popOnFailure();
        return null;
      }
      // The Model term is rewritten by on$Type_1_2 through a second helper with the same
      // references, and its failure is the strategy's failure.
      lifted621 modelRename = new lifted621();
      modelRename.p_659 = p_659;
      modelRename.q_659 = q_659;
      term = on$Type_1_2.instance.invoke(context, term, modelRename, r_659, s_659);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through break renamed, with term holding the successful alternative's result.
    context.popOnSuccess();
    return term;
  }

}
