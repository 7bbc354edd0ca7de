/*
 * Rewrites a term tied to a database term, sharing one mutable database reference with helper
 * strategies passed to $Model$Database_3_0. An input that is an application of
 * editor_2._consModelDatabase_3 is returned as is when its third subterm fills an empty reference
 * or matches the stored one. Otherwise the term goes through several steps in order:
 * $Model$Database_3_0 with a lifted strategy, then unfix$Ids_0_0, then execute$Update_0_1 with an
 * id built from the database value, then flush$Update$Cache_0_0, and finally a second
 * $Model$Database_3_0 pass. That sequence is tried up to five times. The first success is the
 * result, and only a failure in the fifth attempt makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

@SuppressWarnings("all")
public class fix$Ids_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which other strategies call this one; the class keeps no per-call
   * state, since every value lives in locals of invoke.
   */
  public static fix$Ids_0_1 instance = new fix$Ids_0_1();

  /**
   * Takes the term to rewrite and lastDatabaseTerm, which may be null. Returns the input unchanged
   * or the term built by a successful attempt, or null when every attempt fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm lastDatabaseTerm)
  {
    final ITermFactory factory = context.getFactory();
    // Wrapping the database in a TermReference gives invoke and each lifted strategy one slot to
    // read and write. A value stored by one of them is seen by the rest, across attempts too,
    // because the slot is never reset.
    final TermReference lastDatabase = new TermReference(lastDatabaseTerm);
    // The pushed frame must be popped on every exit: popOnSuccess at the end, or popOnFailure
    // before each null return.
    context.push("fixIds_0_1");

    IStrategoTerm cCur = term;

    // Labelled block: break init ends all attempts with cCur as the result, while falling off the
    // end of an attempt starts the next one from the original term.
    init : {

      // first attempt
      if (cCur.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)cCur).getConstructor()) { //set the Database ID
        // Fast path: when an editor_2._consModelDatabase_3 application's third subterm (index 2)
        // fills an empty reference, or is identical to or matches the stored one, the input is
        // returned unchanged. A differing database falls through to the rewrite below.
        if (lastDatabase.value == null) {
          lastDatabase.value = cCur.getSubterm(2);
          break init;
        }
        else if (lastDatabase.value == cCur.getSubterm(2) || lastDatabase.value.match(cCur.getSubterm(2)))
          break init;
      }
      cCur = term;
      IStrategoTerm idValue1 = null;
      IStrategoTerm unfixed1 = null;
      lifted464 setter1 = new lifted464();
      // The lifted strategy is given the shared reference before it runs as the third strategy
      // argument of $Model$Database_3_0, so any database it reads or stores lives in lastDatabase.
      setter1.g_658 = lastDatabase;
      // A null from this or any later step abandons only this attempt, through attempt1, rather
      // than failing the whole strategy.
      cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, setter1);
      attempt1 : {
        if (cCur != null) {
          // unfixed1 keeps the output of unfix$Ids_0_0 because execute$Update_0_1 later runs on
          // it, not on the intermediate cCur.
          cCur = unfix$Ids_0_0.instance.invoke(context, cCur);
          if (cCur != null) {
            unfixed1 = cCur;
            findId1 : {
              // The id is editor_2.const2 when the stored database equals it under eq_0_0.
              // Otherwise it is the concatenation of editor_2.const56, the database and the
              // elements of editor_2.constCons16, so it depends on which database the reference
              // holds at this point.
              if (lastDatabase.value != null) {
                cCur = factory.makeTuple(new IStrategoTerm[] { lastDatabase.value, editor_2.const2 });
                cCur = eq_0_0.instance.invoke(context, cCur);
                if (cCur != null) {
                  cCur = editor_2.const2;
                  idValue1 = editor_2.const2;
                  break findId1;
                }
              }
              cCur = unfixed1;
              // With no database stored, no id can be built, so the attempt ends here.
              if (lastDatabase.value == null) {
                break attempt1;
              }
              cCur = factory.makeListCons(editor_2.const56, factory.makeListCons(/*database*/lastDatabase.value, /*[]*/(IStrategoList)editor_2.constCons16));
              cCur = concat_strings_0_0.instance.invoke(context, cCur);
              // A failed concatenation also ends the attempt without touching the update steps.
              if (cCur == null) {
                break attempt1;
              }
              idValue1 = cCur;
            }
            // Builds the list of editor_2.const58, the id and the elements of
            // editor_2.constCons17. This list is passed to execute$Update_0_1 as its term
            // argument, with unfixed1 as the current term.
            cCur = factory.makeListCons(editor_2.const58, factory.makeListCons(idValue1, /*[]*/(IStrategoList)editor_2.constCons17));
            cCur = execute$Update_0_1.instance.invoke(context, unfixed1, cCur);
            if (cCur != null) {
              // The flushed result feeds the checking pass; the update, the flush and the check
              // must all succeed for the attempt to count.
              cCur = flush$Update$Cache_0_0.instance.invoke(context, cCur);
              if (cCur != null) {
                lifted467 checker1 = new lifted467();
                // A second lifted strategy bound to the same reference checks the updated term
                // through $Model$Database_3_0; its success ends init with that output as the
                // result.
                checker1.g_658 = lastDatabase;
                cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, checker1);
                if (cCur != null) {
                  break init;
                }
              }
            }
          }
        }
      }

      // second attempt
      cCur = term;
      // Same steps as the first attempt. However, lastDatabase.value may now differ from the
      // caller's argument if an earlier attempt's lifted strategy wrote to it, so the fast path
      // and the id can come out differently.
      if (cCur.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)cCur).getConstructor()) { //set the Database ID
        if (lastDatabase.value == null) {
          lastDatabase.value = cCur.getSubterm(2);
          break init;
        }
        else if (lastDatabase.value == cCur.getSubterm(2) || lastDatabase.value.match(cCur.getSubterm(2)))
          break init;
      }
      cCur = term;
      IStrategoTerm idValue2 = null;
      IStrategoTerm unfixed2 = null;
      // This attempt pairs lifted470 with lifted473 instead of lifted464 with lifted467.
      lifted470 setter2 = new lifted470();
      setter2.g_658 = lastDatabase;
      cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, setter2);
      attempt2 : {
        if (cCur != null) {
          cCur = unfix$Ids_0_0.instance.invoke(context, cCur);
          if (cCur != null) {
            unfixed2 = cCur;
            findId2 : {
              if (lastDatabase.value != null) {
                cCur = factory.makeTuple(new IStrategoTerm[] { lastDatabase.value, editor_2.const2 });
                cCur = eq_0_0.instance.invoke(context, cCur);
                if (cCur != null) {
                  cCur = editor_2.const2;
                  idValue2 = editor_2.const2;
                  break findId2;
                }
              }
              cCur = unfixed2;
              if (lastDatabase.value == null) {
                break attempt2;
              }
              cCur = factory.makeListCons(editor_2.const56, factory.makeListCons(/*database*/lastDatabase.value, /*[]*/(IStrategoList)editor_2.constCons16));
              cCur = concat_strings_0_0.instance.invoke(context, cCur);
              if (cCur == null) {
                break attempt2;
              }
              idValue2 = cCur;
            }
            cCur = factory.makeListCons(editor_2.const58, factory.makeListCons(idValue2, /*[]*/(IStrategoList)editor_2.constCons17));
            cCur = execute$Update_0_1.instance.invoke(context, unfixed2, cCur);
            if (cCur != null) {
              cCur = flush$Update$Cache_0_0.instance.invoke(context, cCur);
              if (cCur != null) {
                lifted473 checker2 = new lifted473();
                checker2.g_658 = lastDatabase;
                cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, checker2);
                if (cCur != null) {
                  break init;
                }
              }
            }
          }
        }
      }

      // third attempt
      cCur = term;
      if (cCur.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)cCur).getConstructor()) { //set the Database ID
        if (lastDatabase.value == null) {
          lastDatabase.value = cCur.getSubterm(2);
          break init;
        }
        else if (lastDatabase.value == cCur.getSubterm(2) || lastDatabase.value.match(cCur.getSubterm(2)))
          break init;
      }
      cCur = term;
      IStrategoTerm idValue3 = null;
      IStrategoTerm unfixed3 = null;
      // Third attempt pairs lifted476 with lifted479; the rest matches the earlier attempts,
      // including the fall-through on any null.
      lifted476 setter3 = new lifted476();
      setter3.g_658 = lastDatabase;
      cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, setter3);
      attempt3 : {
        if (cCur != null) {
          cCur = unfix$Ids_0_0.instance.invoke(context, cCur);
          if (cCur != null) {
            unfixed3 = cCur;
            findId3 : {
              if (lastDatabase.value != null) {
                cCur = factory.makeTuple(new IStrategoTerm[] { lastDatabase.value, editor_2.const2 });
                cCur = eq_0_0.instance.invoke(context, cCur);
                if (cCur != null) {
                  cCur = editor_2.const2;
                  idValue3 = editor_2.const2;
                  break findId3;
                }
              }
              cCur = unfixed3;
              if (lastDatabase.value == null) {
                break attempt3;
              }
              cCur = factory.makeListCons(editor_2.const56, factory.makeListCons(/*database*/lastDatabase.value, /*[]*/(IStrategoList)editor_2.constCons16));
              cCur = concat_strings_0_0.instance.invoke(context, cCur);
              if (cCur == null) {
                break attempt3;
              }
              idValue3 = cCur;
            }
            cCur = factory.makeListCons(editor_2.const58, factory.makeListCons(idValue3, /*[]*/(IStrategoList)editor_2.constCons17));
            cCur = execute$Update_0_1.instance.invoke(context, unfixed3, cCur);
            if (cCur != null) {
              cCur = flush$Update$Cache_0_0.instance.invoke(context, cCur);
              if (cCur != null) {
                lifted479 checker3 = new lifted479();
                checker3.g_658 = lastDatabase;
                cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, checker3);
                if (cCur != null) {
                  break init;
                }
              }
            }
          }
        }
      }

      // fourth attempt
      cCur = term;
      if (cCur.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)cCur).getConstructor()) { //set the Database ID
        if (lastDatabase.value == null) {
          lastDatabase.value = cCur.getSubterm(2);
          break init;
        }
        else if (lastDatabase.value == cCur.getSubterm(2) || lastDatabase.value.match(cCur.getSubterm(2)))
          break init;
      }
      cCur = term;
      IStrategoTerm idValue4 = null;
      IStrategoTerm unfixed4 = null;
      // Fourth attempt pairs lifted482 with lifted485.
      lifted482 setter4 = new lifted482();
      setter4.g_658 = lastDatabase;
      cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, setter4);
      attempt4 : {
        if (cCur != null) {
          cCur = unfix$Ids_0_0.instance.invoke(context, cCur);
          if (cCur != null) {
            unfixed4 = cCur;
            findId4 : {
              if (lastDatabase.value != null) {
                cCur = factory.makeTuple(new IStrategoTerm[] { lastDatabase.value, editor_2.const2 });
                cCur = eq_0_0.instance.invoke(context, cCur);
                if (cCur != null) {
                  cCur = editor_2.const2;
                  idValue4 = editor_2.const2;
                  break findId4;
                }
              }
              cCur = unfixed4;
              if (lastDatabase.value == null) {
                break attempt4;
              }
              cCur = factory.makeListCons(editor_2.const56, factory.makeListCons(/*database*/lastDatabase.value, /*[]*/(IStrategoList)editor_2.constCons16));
              cCur = concat_strings_0_0.instance.invoke(context, cCur);
              if (cCur == null) {
                break attempt4;
              }
              idValue4 = cCur;
            }
            cCur = factory.makeListCons(editor_2.const58, factory.makeListCons(idValue4, /*[]*/(IStrategoList)editor_2.constCons17));
            cCur = execute$Update_0_1.instance.invoke(context, unfixed4, cCur);
            if (cCur != null) {
              cCur = flush$Update$Cache_0_0.instance.invoke(context, cCur);
              if (cCur != null) {
                lifted485 checker4 = new lifted485();
                checker4.g_658 = lastDatabase;
                cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, checker4);
                if (cCur != null) {
                  break init;
                }
              }
            }
          }
        }
      }

      // last attempt: any failure here makes the whole strategy fail
      cCur = term;
      // Last attempt: the fast path still succeeds as before, but below it every null result pops
      // the frame and returns null from invoke instead of falling through.
      if (cCur.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)cCur).getConstructor()) { //set the Database ID
        if (lastDatabase.value == null) {
          lastDatabase.value = cCur.getSubterm(2);
          break init;
        }
        else if (lastDatabase.value == cCur.getSubterm(2) || lastDatabase.value.match(cCur.getSubterm(2)))
          break init;
      }
      cCur = term;
      IStrategoTerm idValue5 = null;
      IStrategoTerm unfixed5 = null;
      // Reuses the first attempt's pair, lifted464 and lifted467, as fresh instances bound to the
      // same reference.
      lifted464 setter5 = new lifted464();
      setter5.g_658 = lastDatabase;
      cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, setter5);
      if (cCur == null) {
        context.popOnFailure();
        return null;
      }
      cCur = unfix$Ids_0_0.instance.invoke(context, cCur);
      if (cCur == null) {
        context.popOnFailure();
        return null;
      }
      unfixed5 = cCur;
      findId5 : {
        if (lastDatabase.value != null) {
          cCur = factory.makeTuple(new IStrategoTerm[] { lastDatabase.value, editor_2.const2 });
          cCur = eq_0_0.instance.invoke(context, cCur);
          if (cCur != null) {
            cCur = editor_2.const2;
            idValue5 = editor_2.const2;
            break findId5;
          }
        }
        cCur = unfixed5;
        // Reached when the eq_0_0 branch did not yield editor_2.const2; with no stored database,
        // the whole strategy fails.
        if (lastDatabase.value == null) {
          context.popOnFailure();
          return null;
        }
        cCur = factory.makeListCons(editor_2.const56, factory.makeListCons(/*database*/lastDatabase.value, /*[]*/(IStrategoList)editor_2.constCons16));
        cCur = concat_strings_0_0.instance.invoke(context, cCur);
        if (cCur == null) {
          context.popOnFailure();
          return null;
        }
        idValue5 = cCur;
      }
      cCur = factory.makeListCons(editor_2.const58, factory.makeListCons(idValue5, /*[]*/(IStrategoList)editor_2.constCons17));
      // Example: when a stored database D is not equal to editor_2.const2, the id is the
      // concatenation of editor_2.const56 and D, and the update list starts with editor_2.const58
      // followed by that id.
      cCur = execute$Update_0_1.instance.invoke(context, unfixed5, cCur);
      if (cCur == null) {
        context.popOnFailure();
        return null;
      }
      cCur = flush$Update$Cache_0_0.instance.invoke(context, cCur);
      if (cCur == null) {
        context.popOnFailure();
        return null;
      }
      lifted467 checker5 = new lifted467();
      checker5.g_658 = lastDatabase;
      cCur = $Model$Database_3_0.instance.invoke(context, cCur, _Id.instance, _Id.instance, checker5);
      if (cCur == null) {
        context.popOnFailure();
        return null;
      }
    } // init
    // Every success path reaches here. cCur is either the untouched input from a fast path or the
    // output of the final $Model$Database_3_0 pass.
    context.popOnSuccess();
    return cCur;
  }
}
