/*
 * Runs an attribute removal in one of several ways chosen by the input. When is$Model$Database_0_0
 * accepts the term, it builds a list from editor_2 constants, the attribute and the query that
 * get$Sub$Type$Query_0_1 derives from type and typeArg. It runs that list with execute$Update_0_1
 * on the database and passes the result to flush$Update$Cache_0_0. Otherwise a list input goes to
 * on$Type_1_2 with lifted622, and a Model term goes to on$Type_1_2 with lifted623. Every success
 * leaves the labelled block l1, and only the final Model case can fail the strategy.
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

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAtt, IStrategoTerm type, IStrategoTerm typeArg) { 
    ITermFactory termFactory = context.getFactory();
    // att is wrapped so lifted622 and lifted623 can read it through their t_659 field.
    TermReference att = new TermReference(refAtt);
    context.push("removeAtt_0_3");
    IStrategoTerm original = term;
    IStrategoTerm database1 = null;
    IStrategoTerm query1 = null;
    IStrategoTerm current1 = null;
    // is$Model$Database_0_0 serves as the test, and its result becomes the database that
    // execute$Update_0_1 receives.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    l1: {
      if(term != null){
        database1 = term;
        current1 = term;
        // The query depends only on type and typeArg, not on the current term, so term is reset to
        // the database right after.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, typeArg);
        if(term != null){
          query1 = term;
          term = current1;
          // With a null attribute the list cannot be built, so this attempt falls through.
          if(att.value != null){
            // The list starts with const90, the attribute, const49, const72 and the query, and
            // continues with editor_2.constCons17.
            term = termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(att.value, termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const72, termFactory.makeListCons(query1, (IStrategoList)editor_2.constCons17)))));
            term = execute$Update_0_1.instance.invoke(context, database1, term);
            if(term != null){
              // The flushed result becomes the strategy's result.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null){
                // break l1 skips every remaining attempt and reaches the shared success exit.
                break l1;
              }
            }
          }
        }
      }
      // Each fallback restarts from the saved input, because a failed step leaves term null or
      // changed.
      term = original;
      IStrategoTerm database2 = null;
      IStrategoTerm query2 = null;
      IStrategoTerm current2 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database2 = term;
        current2 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, typeArg);
        if(term != null){
          query2 = term;
          term = current2;
          if(att.value != null){
            term = termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(att.value, termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const72, termFactory.makeListCons(query2, (IStrategoList)editor_2.constCons17)))));
            term = execute$Update_0_1.instance.invoke(context, database2, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null){
                break l1;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm database3 = null;
      IStrategoTerm query3 = null;
      IStrategoTerm current3 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database3 = term;
        current3 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, typeArg);
        if(term != null){
          query3 = term;
          term = current3;
          if(att.value != null){
            term = termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(att.value, termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const72, termFactory.makeListCons(query3, (IStrategoList)editor_2.constCons17)))));
            term = execute$Update_0_1.instance.invoke(context, database3, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null){
                break l1;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm database4 = null;
      IStrategoTerm query4 = null;
      IStrategoTerm current4 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database4 = term;
        current4 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, typeArg);
        if(term != null){
          query4 = term;
          term = current4;
          if(att.value != null){
            term = termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(att.value, termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const72, termFactory.makeListCons(query4, (IStrategoList)editor_2.constCons17)))));
            term = execute$Update_0_1.instance.invoke(context, database4, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null){
                break l1;
              }
            }
          }
        }
      }
      term = original;
      // is_list_0_0 returns the list itself on success. This case is reached only after four
      // database attempts have fallen through.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null){
        lifted622 listRemoval = new lifted622();
        listRemoval.t_659 = att;
        // on$Type_1_2 applies lifted622 with type and typeArg. Its failure falls through to one
        // more database attempt.
        term = on$Type_1_2.instance.invoke(context, term, listRemoval, type, typeArg);
        if(term != null){
          break l1;
        }
      }
      term = original;
      IStrategoTerm database5 = null;
      IStrategoTerm query5 = null;
      IStrategoTerm current5 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null){
        database5 = term;
        current5 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, typeArg);
        if(term != null){
          query5 = term;
          term = current5;
          if(att.value != null){
            term = termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(att.value, termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const72, termFactory.makeListCons(query5, (IStrategoList)editor_2.constCons17)))));
            term = execute$Update_0_1.instance.invoke(context, database5, term);
            if(term != null){
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null){
                break l1;
              }
            }
          }
        }
      }
      term = original;
      // This is the last resort. Any term whose constructor is not Model ends the strategy with
      // null.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor()){
        context.popOnFailure();
        return null;
      }
      lifted623 modelRemoval = new lifted623();
      modelRemoval.t_659 = att;
      // A failure of on$Type_1_2 with lifted623 here fails the whole strategy.
      term = on$Type_1_2.instance.invoke(context, term, modelRemoval, type, typeArg);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
