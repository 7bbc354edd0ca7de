/*
 * Rewrites a Transformation node by trying two specific migration rules in order and then handing
 * the node to a fallback fragment. Both rules take a location from the node's first child and a
 * new name from a Substitution in its second child. Each then runs get$Parent$Location and
 * get$Grand$Grand$Parent$Location against the second argument, requiring a Name parent and an Att
 * ancestor whose type names that same old name. The first rule needs PrimType there and calls
 * attribute_type_change_migration_0_5; the second needs DeclType plus a passing is$Super check and
 * calls identity_migration_0_0. A rule that does not return restores the original term, so the
 * next rule and the fallback see the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 
   /**
    * Shared singleton; the class keeps no per-call state, so callers such as migrate_internal_0_2
    * reuse this one instance.
    */
   public static migrate_0_2 instance = new migrate_0_2();

  
   /**
    * Returns the migrated term, or null when neither rule nor the fallback applies. first_arg_0 is
    * only forwarded to the migration strategies, while second_arg_0 is what the location lookups
    * and is$Super run against. Every return path pops the frame pushed at entry: popOnSuccess with
    * a result, popOnFailure with null.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first_arg_0, IStrategoTerm second_arg_0)
   {
      final ITermFactory termFactory = context.getFactory();
      // Wrapping both arguments lets the same references be handed on to the fallback fragment's
      // fields at the end.
      TermReference first_0 = new TermReference(first_arg_0);
      TermReference second_0 = new TermReference(second_arg_0);
      context.push("migrate_0_2");
      IStrategoTerm original_0 = term;
      // cons_0 is null for anything that is not a constructor application, such as a tuple or
      // string, so both rules are skipped and the term goes straight to the fallback.
      IStrategoConstructor cons_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(cons_0 == editor_2._consTransformation_3)
      {
         IStrategoTerm loc_0 = null;
         IStrategoTerm new_name_0 = null;
         IStrategoTerm oldname_0 = null;
         IStrategoTerm grammar_0 = null;
         IStrategoTerm old_attname_0 = null;
         IStrategoTerm class_list_0 = null;
         IStrategoTerm old_opt_0 = null;
      // Only the first two children are read: the location used by every lookup, and the
      // replacement.
      loc_0 = term.getSubterm(0);
      IStrategoTerm term_0 = term.getSubterm(1);
      outer_0:
      {  
         // The second child must be a Substitution; its single child is taken as the new name.
         if(term_0.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)term_0).getConstructor())
         {
            new_name_0 = term_0.getSubterm(0);
            // Each lookup needs the second argument; if it is null the rule fails and control
            // reaches the restore of the original term.
            if(second_0.value != null)
            {
               term = get$Parent$Location_0_1.instance.invoke(context, second_0.value, loc_0);
               if(term  != null)
               {
                  // The parent at the location must be a Name; its child becomes the old name that
                  // the attribute type is compared against.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
                  {
                     oldname_0 = term.getSubterm(0);
                     if(second_0.value != null)
                     {
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, second_0.value, loc_0);
                        if(term  != null)
                        {
                           // The ancestor returned by this lookup must be an Att whose first child
                           // is a Name, kept as the attribute name, and whose second child is
                           // PrimType(Name(x)); its third child is not examined.
                           if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                           {
                              IStrategoTerm term_1 = term.getSubterm(0);
                              if(term_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_1).getConstructor())
                              {
                                 old_attname_0 = term_1.getSubterm(0);
                                 IStrategoTerm term_2 = term.getSubterm(1);
                                 if(term_2.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term_2).getConstructor())
                                 {
                                    IStrategoTerm term_3 = term_2.getSubterm(0);
                                    if(term_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_3).getConstructor())
                                    {
                                       // x must equal the old name: the reference check is a fast
                                       // path and match does the structural comparison. For
                                       // example, Transformation(loc, Substitution(n), _) with
                                       // Name(t) at the parent and PrimType(Name(t)) in the Att
                                       // passes here, while PrimType(Name(u)) does not.
                                       if(term_3.getSubterm(0) == oldname_0 || (oldname_0).match(term_3.getSubterm(0)))
                                       {
                                          if(second_0.value != null)
                                          {
                                             // This lookup's result is kept as grammar_0 and is
                                             // passed to the migration strategy; a null result
                                             // abandons the rule.
                                             term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, second_0.value, loc_0);
                                             if(term  != null)
                                             {
                                                grammar_0 = term;
                                                class_list_0 = term;
                                                IStrategoTerm temp = term;
                                                IStrategoTerm start_0 = term;
                                                // report$Start receives the grammar term and
                                                // const200; its result is only checked for null,
                                                // because the grammar is passed on separately.
                                                term = report$Start_0_1.instance.invoke(context, start_0, editor_2.const200);
                                                migrated_0:
                                                {
                                                   if (term != null && first_0.value != null) {
                                                      // The arguments are, in order: the first argument as
                                                      // subject, then attribute name, old type name, new
                                                      // name, grammar and the second argument. This order
                                                      // must match that strategy's parameters.
                                                      term = attribute_type_change_migration_0_5.instance.invoke(
                                                              context, first_0.value, old_attname_0, oldname_0,
                                                              new_name_0, grammar_0, second_0.value);
                                                      if(term  != null)
                                                      {
                                                         // old_opt_0 is set as soon as the migration
                                                         // succeeds, before report$End runs, and it later
                                                         // decides whether this rule returns.
                                                         old_opt_0 = term;
                                                         // When report$End succeeds its result is not
                                                         // returned; the rule returns the migration result
                                                         // held in old_opt_0.
                                                         term = report$End_0_0.instance.invoke(context, term);
                                                         if (term != null) {
                                                            break migrated_0;
                                                         }
                                                      }
                                                   }
                                                   // the migration failed: report it with the current stack trace
                                                   term = temp;
                                                   // A fresh reference starts empty, so it takes the
                                                   // grammar term that the failure message will carry.
                                                   TermReference reported_0 = new TermReference();
                                                   if (reported_0.value == null) {
                                                      reported_0.value = term;
                                                   } else if (reported_0.value != term && !(reported_0.value).match(term)) {
                                                      break outer_0;
                                                   }
                                                   // The stack-trace frame names become the subject of
                                                   // report_failure. If either this primitive or
                                                   // report_failure returns null, the whole rule is
                                                   // abandoned.
                                                   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                   if (term  == null) {
                                                      break outer_0;
                                                   }
                                                   LogCritical1 failure_0 = new LogCritical1();
                                                   failure_0.message = reported_0;
                                                   // LogCritical1 carries the reported grammar term in
                                                   // message.
                                                   term = report_failure_1_0.instance.invoke(context, term, failure_0);
                                                   if (term  == null) {
                                                      break outer_0;
                                                   }
                                                }
                                                // Reached after the migration and report$End both
                                                // succeed, or after a failure report that returned a
                                                // term.
                                                term = class_list_0;
                                                // Only a successful migration sets old_opt_0. After
                                                // a failure report with no migration result, the
                                                // rule ends without returning and the input is
                                                // restored. If the migration succeeded but
                                                // report$End failed, a successful failure report
                                                // still leads to returning old_opt_0.
                                                if (old_opt_0 != null) {
                                                   term = old_opt_0;
                                                   context.popOnSuccess();
                                                   return term;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Restoring the input matters: the lookups overwrote term, and the second rule and the
      // fallback read the Transformation's children from it.
      term = original_0;
      }
      // The second rule is reached only when the first did not return. It matches the same shapes
      // except that the attribute type must be DeclType rather than PrimType, and the attribute's
      // name is checked to be a Name but not kept.
      if(cons_0 == editor_2._consTransformation_3)
      {
         IStrategoTerm loc2_0 = null;
         IStrategoTerm new_name2_0 = null;
         IStrategoTerm oldname2_0 = null;
         IStrategoTerm class_list2_0 = null;
      loc2_0 = term.getSubterm(0);
      IStrategoTerm term_4 = term.getSubterm(1);
      {  
         if(term_4.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)term_4).getConstructor())
         {
            new_name2_0 = term_4.getSubterm(0);
            if(second_0.value != null)
            {
               term = get$Parent$Location_0_1.instance.invoke(context, second_0.value, loc2_0);
               if(term  != null)
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
                  {
                     oldname2_0 = term.getSubterm(0);
                     if(second_0.value != null)
                     {
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, second_0.value, loc2_0);
                        if(term  != null)
                        {
                           if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                           {
                              IStrategoTerm term_5 = term.getSubterm(0);
                              if(term_5.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_5).getConstructor())
                              {
                                 IStrategoTerm term_6 = term.getSubterm(1);
                                 if(term_6.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term_6).getConstructor())
                                 {
                                    IStrategoTerm term_7 = term_6.getSubterm(0);
                                    if(term_7.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_7).getConstructor())
                                    {
                                       if(term_7.getSubterm(0) == oldname2_0 || (oldname2_0).match(term_7.getSubterm(0)))
                                       {
                                          if(second_0.value != null)
                                          {
                                             // This lookup only has to succeed; its result is
                                             // overwritten by the tuple built next.
                                             term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, second_0.value, loc2_0);
                                             if(term  != null)
                                             {
                                                // is$Super runs on the pair (new name, old name)
                                                // with the second argument as parameter. A null
                                                // result rejects the rule; otherwise its result is
                                                // what report$Start receives together with const202.
                                                term = termFactory.makeTuple(new IStrategoTerm [] {new_name2_0, oldname2_0});
                                                term = is$Super_0_1.instance.invoke(context, term, second_0.value);
                                                if(term  != null)
                                                {
                                                   class_list2_0 = term;
                                                   term = report$Start_0_1.instance.invoke(context, class_list2_0, editor_2.const202);
                                                   if(term  != null && first_0.value != null)
                                                   {
                                                      // identity_migration_0_0 gets only the first
                                                      // argument. Unlike the first rule, this rule returns
                                                      // report$End's result rather than the migration
                                                      // result, and it has no failure-report step.
                                                      term = identity_migration_0_0.instance.invoke(context, first_0.value);
                                                      if(term  != null)
                                                      {
                                                         term = report$End_0_0.instance.invoke(context, term);
                                                         if(term  != null)
                                                         {
                                                            context.popOnSuccess();
                                                            return term;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // The input is restored again so the fallback receives the original term.
      term = original_0;
      }
 
    // The fallback fragment gets the same argument references through its fields, second into
    // s_661 and first into r_661, which must be set before it is invoked.
    migrate_0_2_fragment_2 fragment_0_0 = new migrate_0_2_fragment_2();

    fragment_0_0.s_661 = second_0;
    fragment_0_0.r_661 = first_0;

      // fall back to the remaining migration rules
    term = fragment_0_0.invoke(context, term);

      // A null from the fallback means nothing applied, so the frame is popped as a failure.
      if(term == null)
      {
         context.popOnFailure();return null;
      }
      context.popOnSuccess();
      return term;}   
}
