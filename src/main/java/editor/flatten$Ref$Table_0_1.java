/*
 * Turns a reference name into a database update. A flushed query built around the reference
 * returns rows plus a new database. The first value of each of the first two rows is kept, and the
 * reference is tokenized into a type part and a field part. The type part's super type, both row
 * values, the field part and the reference are combined with fixed terms into an update run by
 * execute$Update. If a later step fails, the queried database is returned as is; without one the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1  extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm db)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm typePart = null;
    IStrategoTerm fieldPart = null;
    IStrategoTerm secondValue = null;
    IStrategoTerm ref = null;
    IStrategoTerm superType = null;
    IStrategoTerm firstValue = null;
    IStrategoTerm nextDb = null;
    IStrategoTerm original = null;
    context.push("flattenRefTable_0_1");
    ref = term;
    original = term;
    IStrategoTerm beforeQuery = term;
    // The query list is the reference between fixed terms, the same shape flatten$Table_0_1 builds
    // around a table name.
    term = termFactory.makeListCons(editor_2.const107, termFactory.makeListCons(ref, (IStrategoList) editor_2.constCons17));
    term = execute$Query$Flushed_0_1.instance.invoke(context, db, term);
    matched: 
    {
      // expects two result rows and a reference made of exactly three tokens
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      {
        IStrategoTerm rows = term.getSubterm(0);
        if (rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rows).isEmpty()) 
        {
          IStrategoTerm firstRow = ((IStrategoList) rows).head();
          if (firstRow.getTermType() == IStrategoTerm.LIST && !((IStrategoList) firstRow).isEmpty()) 
          {
            // firstValue and secondValue are the first cells of rows one and two; further rows and
            // cells are ignored.
            firstValue = ((IStrategoList) firstRow).head();
            IStrategoTerm restRows = ((IStrategoList) rows).tail();
            if (restRows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) restRows).isEmpty()) 
            {
              IStrategoTerm secondRow = ((IStrategoList) restRows).head();
              if (secondRow.getTermType() == IStrategoTerm.LIST && !((IStrategoList) secondRow).isEmpty()) 
              {
                secondValue = ((IStrategoList) secondRow).head();
                // nextDb is bound before the reference is tokenized, so after a token mismatch, if
                // reporting succeeds, the method can still return the queried database.
                nextDb = term.getSubterm(1);
                // For example, a reference tokenizing into A, b, c binds typePart to A and
                // fieldPart to b; the third token must exist but is unused, and a fourth token
                // makes the match fail.
                term = string_tokenize_0_1.instance.invoke(context, ref, editor_2.constCons25);
                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) 
                {
                  typePart = ((IStrategoList) term).head();
                  IStrategoTerm tokens = ((IStrategoList) term).tail();
                  if (tokens.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tokens).isEmpty()) 
                  {
                    fieldPart = ((IStrategoList) tokens).head();
                    IStrategoTerm lastTokens = ((IStrategoList) tokens).tail();
                    if (lastTokens.getTermType() == IStrategoTerm.LIST && !((IStrategoList) lastTokens).isEmpty()) 
                    {
                      IStrategoTerm end = ((IStrategoList) lastTokens).tail();
                      if (end.getTermType() == IStrategoTerm.LIST && ((IStrategoList) end).isEmpty()) 
                      {
                        break matched;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Variables bound before the mismatch keep their values, which is why the steps below check
      // each one for null.
      term = beforeQuery;
      // failed is new and therefore empty, so it always captures the restored term, which
      // lifted693 receives as k_317 for the report.
      TermReference failed = new TermReference();
      if (failed.value == null) 
      {
        failed.value = term;
      }
      else if (failed.value != term && !failed.value.match(term)) 
      {
        context.popOnFailure();
        return null;
      }
      // The frame names are the term report_failure works on; a null from either call fails the
      // strategy.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
      lifted693 reporter = new lifted693();
      reporter.k_317 = failed;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    IStrategoTerm beforeUpdate = term;
    if (typePart != null) 
    {
      // The super type comes from the type part alone; if the lookup fails, control falls through
      // to returning nextDb.
      term = $Super$Type_0_0.instance.invoke(context, typePart);
      if (term != null) 
      {
        superType = term;
        if (nextDb != null) 
        {
          term = nextDb;
          if (fieldPart != null && secondValue != null && firstValue != null) 
          {
            // firstValue appears twice, and const117, const115, const114, const75 and const113
            // also occur in the column update of flatten$Column_0_2.
            term = termFactory.makeListCons(editor_2.const117, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(firstValue, termFactory.makeListCons(editor_2.const125, termFactory.makeListCons(fieldPart, termFactory.makeListCons(editor_2.const115, termFactory.makeListCons(secondValue, termFactory.makeListCons(editor_2.const114, termFactory.makeListCons(ref, termFactory.makeListCons(editor_2.const124, termFactory.makeListCons(superType, termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(editor_2.const113, termFactory.makeListCons(firstValue, (IStrategoList) editor_2.constCons26))))))))))))));
            // A null update result is not fatal; the unchanged nextDb is returned below instead.
            term = execute$Update_0_1.instance.invoke(context, nextDb, term);
            if (term != null) 
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // otherwise the database is returned unchanged
    term = beforeUpdate;
    if (nextDb != null) 
    {
      term = nextDb;
      context.popOnSuccess();
      return term;
    }
    // Reached when matching stopped before two rows were found, so there is no queried database to
    // return.
    context.popOnFailure();
    return null;
  }
}
