/*
 * Migrates one schema change, given as a Transformation(location, change) term, by trying a fixed
 * sequence of rules and returning the first result any of them produces. Each rule checks the
 * shape of the change and looks up context in s_661.value through location helpers that take the
 * location subterm. It then calls report$Start, runs a migration strategy on r_661.value, and
 * usually hands that result to report$End. The two TermReference fields are the only state shared
 * across rules; the caller must fill them before invoke, and they are passed on to helper strategy
 * objects and to migrate_0_2_fragment_1. After every failed rule the input term is restored, so
 * each later rule, and finally the fallback fragment, sees the same term that invoke received.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A Strategy with no state besides the two references. A new instance of the fallback fragment
 * receives the same references, so both fragments read the same subject and target values.
 */
final class migrate_0_2_fragment_2 extends Strategy 
{ 
 /**
  * Holds the subject term that all location, type and attribute lookups search. Rules that read it
  * are skipped when its value is null. It is also given to the object conveyor and to the fallback
  * fragment by reference, not by value.
  */
 TermReference s_661 ; 
 /**
  * Holds the term that the migration strategies rewrite. In most rules a null value means the rule
  * fails only after report$Start has already been called. The first two rules instead take a
  * failure-report path.
  */
 TermReference r_661 ; 
  /**
   * Returns the migrated term from the first rule that succeeds, or whatever
   * migrate_0_2_fragment_1 returns, which may be null. The rule order matters: several rules
   * accept the same Transformation(_, Substitution(_)) shape, and the earlier ones get the first
   * chance.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Kept because the first rule overwrites term with lookup results. The second rule and all
    // later ones start from this saved input.
    IStrategoTerm originalTerm = term;
    IStrategoTerm attLocation = null;
    IStrategoTerm declaredTypeName = null;
    IStrategoTerm primTypeName = null;
    // These references are created again on every call, so no binding leaks from one invoke into
    // the next or into the fallback fragment.
    TermReference declaredTypeRef = new TermReference();
    TermReference attNameRef = new TermReference();
    IStrategoTerm ownerType = null;
    TermReference parentAttNameRef = new TermReference();
    IStrategoTerm conveyed = null;
    IStrategoTerm subjectCopy = null;
    IStrategoTerm subjectCopy2 = null;
    IStrategoTerm subjectCopy3 = null;
    IStrategoTerm declaredTypeLabel = null;
    IStrategoTerm ownerTypeLabel = null;
    IStrategoTerm declaredTypeLabelCopy = null;
    IStrategoTerm startReport = null;
    // Substitution of a declared type for a primitive-typed attribute, carried over by the object conveyor
    l1: {
        // The rule needs the input to be a Transformation application. Any other term skips the
        // whole labelled block l1 and goes straight to the second rule.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
            // The location subterm is never read directly. It is only passed to the location
            // helpers, which resolve it inside s_661.value.
            attLocation = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL
                    && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                // The change must be Substitution(DeclType(Name(n))), a reference to a declared
                // type by name. Any other substitution is left to later rules.
                IStrategoTerm declType = change.getSubterm(0);
                if (declType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                    IStrategoTerm declName = declType.getSubterm(0);
                    if (declName.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                        // n, the name of the declared type that replaces the primitive one. It is
                        // used later to look up the full type term in s_661.value.
                        declaredTypeName = declName.getSubterm(0);
                        // Without a subject, none of the lookups can run, so the rule is skipped
                        // rather than failing with an exception.
                        if (s_661.value != null) {
                            term = s_661.value;
                            // A copy is needed because the next call replaces term with the lookup
                            // result. The subject is restored from this copy before the following
                            // lookup.
                            subjectCopy = s_661.value;
                            // The parent of the changed location must be an Att whose name is a
                            // Name and whose type is PrimType(Name(p)). This means the
                            // substitution replaces a primitive attribute type with a declared
                            // one.
                            term = get$Parent$Location_0_1.instance.invoke(context, term, attLocation);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm parentName = term.getSubterm(0);
                                if (parentName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) parentName).getConstructor()) {
                                    // parentAttNameRef, declaredTypeRef and attNameRef are new for
                                    // each invoke, so their first binding in this rule always
                                    // succeeds. They are TermReferences rather than plain locals
                                    // so that OnAttributesAndModel can receive them through its fields.
                                    if (parentAttNameRef.value == null) {
                                        // The parent attribute's name is used in the start message
                                        // and passed to the conveyor, both as a term argument and
                                        // inside ref3.
                                        parentAttNameRef.value = parentName.getSubterm(0);
                                    } else if (parentAttNameRef.value != parentName.getSubterm(0)
                                            && !parentAttNameRef.value.match(parentName.getSubterm(0))) {
                                        break l1;
                                    }
                                    // The second subterm of the Att is its type. Only a PrimType
                                    // leads further into this rule.
                                    IStrategoTerm parentType = term.getSubterm(1);
                                    if (parentType.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consPrimType_1 == ((IStrategoAppl) parentType).getConstructor()) {
                                        IStrategoTerm parentTypeName = parentType.getSubterm(0);
                                        if (parentTypeName.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) parentTypeName).getConstructor()) {
                                            // p, the primitive type name. It selects which
                                            // attributes of the declared type are candidates in
                                            // the get$Att$Of$Type lookup below.
                                            primTypeName = parentTypeName.getSubterm(0);
                                            term = subjectCopy;
                                            subjectCopy2 = subjectCopy;
                                            // Three levels up from the location is the term used
                                            // as the owning type. Any non-null result is accepted
                                            // without a shape check. It is later labelled for the
                                            // message and given to the conveyor.
                                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    term, attLocation);
                                            if (term != null) {
                                                ownerType = term;
                                                term = subjectCopy2;
                                                subjectCopy3 = subjectCopy2;
                                                // Resolves n to the full declared type term in the
                                                // subject. A null result ends the rule.
                                                term = get$Type_0_1.instance.invoke(context, term, declaredTypeName);
                                                if (term != null) {
                                                    if (declaredTypeRef.value == null) {
                                                        declaredTypeRef.value = term;
                                                    } else if (declaredTypeRef.value != term
                                                            && !declaredTypeRef.value.match(term)) {
                                                        break l1;
                                                    }
                                                    // The restored subject is not used by the next call.
                                                    // That call passes declaredTypeRef.value and
                                                    // s_661.value explicitly.
                                                    term = subjectCopy3;
                                                    if (declaredTypeRef.value != null) {
                                                        // This lookup finds attributes of the declared type
                                                        // that match the primitive type name. getfirst_1_0
                                                        // with SingleCardinalityWhenAnn must then yield an Att whose name
                                                        // is a Name.
                                                        term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                declaredTypeRef.value, primTypeName, s_661.value);
                                                        // A null lookup result, meaning no candidate
                                                        // attributes, ends the rule before getfirst_1_0
                                                        // runs.
                                                        if (term != null) {
                                                            // A null from getfirst_1_0 means no element was
                                                            // accepted, and the rule ends without reporting
                                                            // anything.
                                                            term = getfirst_1_0.instance.invoke(context, term,
                                                                    SingleCardinalityWhenAnn.instance);
                                                            // The selected element must again be an Att with a
                                                            // Name. Only its name is kept; its type and
                                                            // annotations are ignored here.
                                                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                    && editor_2._consAtt_3
                                                                    == ((IStrategoAppl) term).getConstructor()) {
                                                                IStrategoTerm attName = term.getSubterm(0);
                                                                if (attName.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consName_1
                                                                        == ((IStrategoAppl) attName).getConstructor()) {
                                                                    if (attNameRef.value == null) {
                                                                        // The selected attribute's name is bound only so
                                                                        // that OnAttributesAndModel can read it through
                                                                        // ref2. Nothing else in this method reads
                                                                        // attNameRef.
                                                                        attNameRef.value = attName.getSubterm(0);
                                                                    } else if (attNameRef.value != attName.getSubterm(0)
                                                                            && !attNameRef.value.match(attName.getSubterm(0))) {
                                                                        break l1;
                                                                    }
                                                                    if (declaredTypeRef.value != null) {
                                                                        // type$Name_0_0 turns the declared type term into
                                                                        // the label that report$Start receives as its first
                                                                        // argument.
                                                                        term = type$Name_0_0.instance.invoke(context,
                                                                                declaredTypeRef.value);
                                                                        if (term != null) {
                                                                            declaredTypeLabel = term;
                                                                            declaredTypeLabelCopy = term;
                                                                            // The owner type gets its own label, which is the
                                                                            // second piece of the start message.
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    ownerType);
                                                                            if (term != null) {
                                                                                ownerTypeLabel = term;
                                                                                term = declaredTypeLabelCopy;
                                                                                if (parentAttNameRef.value != null) {
                                                                                    // The message is built as the list [const203, owner
                                                                                    // label, const173, parent attribute name] with
                                                                                    // constCons21 as its tail. The constants are shared
                                                                                    // with other rules; for example, const173 also
                                                                                    // appears in the second rule's message.
                                                                                    term = termFactory.makeListCons(editor_2.const203,
                                                                                            termFactory.makeListCons(ownerTypeLabel,
                                                                                            termFactory.makeListCons(editor_2.const173,
                                                                                            termFactory.makeListCons(parentAttNameRef.value,
                                                                                            (IStrategoList) editor_2.constCons21))));
                                                                                    // concat_strings_0_0 joins the list elements into
                                                                                    // one string. A null result, for example when a
                                                                                    // label is not a string, ends the rule before
                                                                                    // anything is reported.
                                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term != null) {
                                                                                        // report$Start is the first side effect of this
                                                                                        // rule. Its result is kept both as startReport and
                                                                                        // as the term that the failure path reports.
                                                                                        term = report$Start_0_1.instance.invoke(context,
                                                                                                declaredTypeLabel, term);
                                                                                        if (term != null) {
                                                                                            startReport = term;
                                                                                            IStrategoTerm startTerm = term;
                                                                                            // Block l2 tries the conveyor. A successful run
                                                                                            // breaks out of l2 past the failure path. A null
                                                                                            // r_661 or a null conveyor result falls into the
                                                                                            // failure path instead.
                                                                                            l2: {
                                                                                                // Without a target term there is nothing to convey,
                                                                                                // so control goes directly to the failure reporting
                                                                                                // below.
                                                                                                if (r_661.value != null) {
                                                                                                    term = r_661.value;
                                                                                                    // A new OnAttributesAndModel is built on every call and carries
                                                                                                    // the three references bound above plus s_661. It
                                                                                                    // therefore works with the values of this match, not
                                                                                                    // with those of an earlier invoke.
                                                                                                    OnAttributesAndModel conveyorStrategy = new OnAttributesAndModel();
                                                                                                    conveyorStrategy.ref1 = declaredTypeRef;
                                                                                                    conveyorStrategy.ref2 = attNameRef;
                                                                                                    conveyorStrategy.ref3 = parentAttNameRef;
                                                                                                    conveyorStrategy.ref4 = s_661;
                                                                                                    // The conveyor receives the target, the per-call
                                                                                                    // OnAttributesAndModel, _Id in two strategy slots,
                                                                                                    // flush$Update$Cache_0_0, and four terms: target,
                                                                                                    // owner type, subject and parent attribute name.
                                                                                                    term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                            term, conveyorStrategy, _Id.instance,
                                                                                                            flush$Update$Cache_0_0.instance,
                                                                                                            _Id.instance, r_661.value, ownerType,
                                                                                                            s_661.value, parentAttNameRef.value);
                                                                                                    // Only a non-null conveyor result is recorded.
                                                                                                    // conveyed stays null otherwise, and the return step
                                                                                                    // further down depends on that.
                                                                                                    if (term != null) {
                                                                                                        conveyed = term;
                                                                                                        break l2;
                                                                                                    }
                                                                                                }
                                                                                                // The failure path starts from the report$Start
                                                                                                // result, not from the input, so that term becomes
                                                                                                // the failure message.
                                                                                                term = startTerm;
                                                                                                // Fresh reference, so the binding that follows takes
                                                                                                // the first branch on every pass.
                                                                                                TermReference failureRef = new TermReference();
                                                                                                if (failureRef.value == null) {
                                                                                                    failureRef.value = term;
                                                                                                } else if (failureRef.value != term
                                                                                                        && !failureRef.value.match(term)) {
                                                                                                    break l1;
                                                                                                }
                                                                                                // The names of the current stack frames go to
                                                                                                // report_failure_1_0, together with LogCritical2, which
                                                                                                // shares failureRef. A null from either call ends
                                                                                                // the rule at once.
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null) {
                                                                                                    break l1;
                                                                                                }
                                                                                                // LogCritical2 gets the message through its field
                                                                                                // rather than as an argument. For this reason the
                                                                                                // reference is bound before the stack-frame call.
                                                                                                LogCritical2 failureReporter = new LogCritical2();
                                                                                                failureReporter.message = failureRef;
                                                                                                term = report_failure_1_0.instance.invoke(context,
                                                                                                        term, failureReporter);
                                                                                                // If report_failure_1_0 returns a term, the block
                                                                                                // still ends normally. conveyed is then null, so
                                                                                                // this rule returns nothing and control reaches the
                                                                                                // second rule.
                                                                                                if (term == null) {
                                                                                                    break l1;
                                                                                                }
                                                                                            }
                                                                                            // The result comes from conveyed, not from
                                                                                            // startReport. Reaching this point after the failure
                                                                                            // path therefore yields no return.
                                                                                            term = startReport;
                                                                                            if (conveyed != null) {
                                                                                                // report$End closes the report opened by
                                                                                                // report$Start. Its non-null result is the answer of
                                                                                                // invoke.
                                                                                                term = report$End_0_0.instance.invoke(context,
                                                                                                        conveyed);
                                                                                                if (term != null) {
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
                        }
                    }
                }
            }
        }
    }
    // Restores the input, since every branch above may have left term pointing at a lookup or
    // report result.
    term = originalTerm;
    IStrategoTerm transformationTerm = term;
    // Computed once from the input. For a non-application input it is null, so no Transformation
    // test below matches, and such input only reaches the fallback fragment.
    IStrategoConstructor transformationCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Same substitution as above, reported without the object conveyor
    if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm substLocation = null;
        IStrategoTerm substDeclName = null;
        IStrategoTerm substPrimName = null;
        IStrategoTerm substType = null;
        IStrategoTerm substOwnerType = null;
        IStrategoTerm substAttName = null;
        IStrategoTerm substResult = null;
        IStrategoTerm substSubject = null;
        IStrategoTerm substSubject2 = null;
        IStrategoTerm substTypeLabel = null;
        IStrategoTerm substStartReport = null;
        // This rule matches the same shape as the first rule, but with SingleCardinalityUnlessAnn for getfirst and
        // const204 in the message, and without binding references. With r_661 set, its result is
        // r_661.value unchanged. A case whose conveyor failed above can therefore still succeed
        // here, as long as the lookups succeed again.
        substLocation = term.getSubterm(0);
        // The change subterm is matched in the labelled block l3, so any mismatch jumps to the
        // restore step at the end of this rule.
        IStrategoTerm change = term.getSubterm(1);
        l3: {
            if (change.getTermType() == IStrategoTerm.APPL
                    && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                IStrategoTerm declType = change.getSubterm(0);
                if (declType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                    IStrategoTerm declName = declType.getSubterm(0);
                    if (declName.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                        substDeclName = declName.getSubterm(0);
                        // The same subject checks as in the first rule apply; both rules resolve
                        // the location against s_661.value.
                        if (s_661.value != null) {
                            term = s_661.value;
                            substSubject = s_661.value;
                            // The parent must again be Att(Name(a), PrimType(Name(p)), _). Here a
                            // is stored in a plain local instead of a reference, because no helper
                            // strategy needs it.
                            term = get$Parent$Location_0_1.instance.invoke(context, term, substLocation);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm parentName = term.getSubterm(0);
                                if (parentName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) parentName).getConstructor()) {
                                    // a, the parent attribute name, used only in the start message
                                    // of this rule.
                                    substAttName = parentName.getSubterm(0);
                                    IStrategoTerm parentType = term.getSubterm(1);
                                    if (parentType.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consPrimType_1 == ((IStrategoAppl) parentType).getConstructor()) {
                                        IStrategoTerm parentTypeName = parentType.getSubterm(0);
                                        if (parentTypeName.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) parentTypeName).getConstructor()) {
                                            substPrimName = parentTypeName.getSubterm(0);
                                            term = substSubject;
                                            substSubject2 = substSubject;
                                            // The owner type is taken three levels up from the
                                            // location and accepted without a shape check, as in
                                            // the first rule.
                                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    term, substLocation);
                                            if (term != null) {
                                                substOwnerType = term;
                                                term = substSubject2;
                                                // The declared type is looked up by name. The result
                                                // is used directly for the attribute lookup and the
                                                // label, with no reference binding.
                                                term = get$Type_0_1.instance.invoke(context, term, substDeclName);
                                                if (term != null) {
                                                    substType = term;
                                                    // Looks up attributes of the declared type for the
                                                    // primitive type name p, searching in the subject.
                                                    term = get$Att$Of$Type_0_2.instance.invoke(context, term, substPrimName,
                                                            s_661.value);
                                                    if (term != null) {
                                                        // SingleCardinalityUnlessAnn chooses the element
                                                        // here, which is where this rule differs from the
                                                        // first rule's selection.
                                                        term = getfirst_1_0.instance.invoke(context, term,
                                                                SingleCardinalityUnlessAnn.instance);
                                                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                && editor_2._consAtt_3
                                                                == ((IStrategoAppl) term).getConstructor()) {
                                                            // The selected attribute only has to be an Att with
                                                            // a Name. Neither its name nor its other subterms
                                                            // are used afterwards.
                                                            IStrategoTerm attName = term.getSubterm(0);
                                                            if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                                    == ((IStrategoAppl) attName).getConstructor()) {
                                                                // The label of the declared type becomes the first
                                                                // argument of report$Start.
                                                                term = type$Name_0_0.instance.invoke(context, substType);
                                                                if (term != null) {
                                                                    substTypeLabel = term;
                                                                    // The owner type's label is placed directly into the
                                                                    // message list as the term just returned.
                                                                    term = type$Name_0_0.instance.invoke(context,
                                                                            substOwnerType);
                                                                    if (term != null) {
                                                                        // The message is [const204, owner label, const173,
                                                                        // a] with constCons21 as its tail. It has the same
                                                                        // layout as the first rule's message but a different
                                                                        // leading constant.
                                                                        term = termFactory.makeListCons(editor_2.const204,
                                                                                termFactory.makeListCons(term,
                                                                                termFactory.makeListCons(editor_2.const173,
                                                                                termFactory.makeListCons(substAttName,
                                                                                (IStrategoList) editor_2.constCons21))));
                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term != null) {
                                                                            // Opens the report. Its result is the message used
                                                                            // by the failure path when r_661 has no value.
                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                    substTypeLabel, term);
                                                                            if (term != null) {
                                                                                substStartReport = term;
                                                                                IStrategoTerm substStartTerm = term;
                                                                                // With no target there is no result. The failure is
                                                                                // reported through LogCritical3, and substResult
                                                                                // stays null, so this rule cannot return even if the
                                                                                // reporter returns a term.
                                                                                if (r_661.value == null) {
                                                                                    term = substStartTerm;
                                                                                    // Fresh reference, so the value is bound on the
                                                                                    // first branch and the match branch below is not
                                                                                    // reached on this path.
                                                                                    TermReference substFailureRef = new TermReference();
                                                                                    if (substFailureRef.value == null) {
                                                                                        substFailureRef.value = term;
                                                                                    } else if (substFailureRef.value != term
                                                                                            && !substFailureRef.value.match(term)) {
                                                                                        break l3;
                                                                                    }
                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                    if (term == null) {
                                                                                        break l3;
                                                                                    }
                                                                                    // LogCritical3 reads the message from its field,
                                                                                    // which is set from the reference bound just above.
                                                                                    LogCritical3 substFailureReporter = new LogCritical3();
                                                                                    substFailureReporter.message = substFailureRef;
                                                                                    term = report_failure_1_0.instance.invoke(context,
                                                                                            term, substFailureReporter);
                                                                                    if (term == null) {
                                                                                        break l3;
                                                                                    }
                                                                                } else {
                                                                                    // The target is taken as the result without any
                                                                                    // rewrite. If r_661.value is some term R, the rule
                                                                                    // returns report$End applied to R.
                                                                                    term = r_661.value;
                                                                                    substResult = r_661.value;
                                                                                }
                                                                                term = substStartReport;
                                                                                if (substResult != null) {
                                                                                    // A null from report$End makes this rule fail even
                                                                                    // though every lookup succeeded, and control then
                                                                                    // moves to the abstract-type rule.
                                                                                    term = report$End_0_0.instance.invoke(context,
                                                                                            substResult);
                                                                                    if (term != null) {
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
            }
        }
        // Resets term for the next rule, which reads term.getSubterm(0) again.
        term = transformationTerm;
    }
    // Changes on abstract types cannot be migrated
    if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm abstractLocation = null;
        IStrategoTerm abstractResult = null;
        abstractLocation = term.getSubterm(0);
        if (s_661.value != null) {
            // Unlike most rules, it resolves the location itself rather than an ancestor of it.
            term = get$Location_0_1.instance.invoke(context, s_661.value, abstractLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()
                    && r_661.value != null) {
                abstractResult = r_661.value;
                // The result of impossible_migration_0_1 on the target and const205 is returned as
                // is. Neither report$Start nor report$End is called on this path.
                term = impossible_migration_0_1.instance.invoke(context, abstractResult, editor_2.const205);
                if (term != null) {
                    return term;
                }
            }
        }
        // Resets term so that the next rule again sees the Transformation.
        term = transformationTerm;
    }
    // Added type
    if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm addedTransformation = null;
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
            IStrategoTerm added = change.getSubterm(0);
            if (added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) added).getConstructor()) {
                addedTransformation = term;
                // The whole Transformation term is reported here. The report's result only decides
                // whether the rule continues; it is overwritten by the migration result.
                term = report$Start_0_1.instance.invoke(context, addedTransformation, editor_2.const206);
                if (term != null && r_661.value != null) {
                    // Adding a type leaves the target's existing content unchanged, so the target
                    // is only passed through identity_migration_0_0 before reporting ends.
                    term = identity_migration_0_0.instance.invoke(context, r_661.value);
                    if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
                            return term;
                        }
                    }
                }
            }
        }
        // Resets term for the removed-type rule.
        term = transformationTerm;
    }
    // Removed type
    if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm removedLocation = null;
        IStrategoTerm removedTypeName = null;
        IStrategoTerm removedType = null;
        removedLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        // The change must be a bare Removal with no arguments. The removed element is found
        // through the location, which needs the subject.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
                && s_661.value != null) {
            // The location must resolve to Type(Name(n), _, _). A removal at any other kind of
            // element is left to later rules or to the fallback.
            term = get$Location_0_1.instance.invoke(context, s_661.value, removedLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm typeName = term.getSubterm(0);
                if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()) {
                    removedTypeName = typeName.getSubterm(0);
                    removedType = term;
                    // The removed Type term is the report subject here, not the Transformation.
                    term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const207);
                    if (term != null && r_661.value != null) {
                        // Only the type name n is passed to remove_type_migration_0_1, together
                        // with the target.
                        term = remove_type_migration_0_1.instance.invoke(context, r_661.value, removedTypeName);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
        }
        // Resets term for the rename rule.
        term = transformationTerm;
    }
    // Renamed type
    if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm renameLocation = null;
        IStrategoTerm renamedType = null;
        IStrategoTerm newName = null;
        IStrategoTerm renamedTypeReport = null;
        renameLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        // Any Substitution is accepted here, so this rule acts as the catch-all for substitutions
        // under a type once the two declared-type rules above have failed.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            // The new value is taken as it stands and is not unwrapped from Name or any other
            // constructor.
            newName = change.getSubterm(0);
            if (s_661.value != null) {
                // The grandparent of the location must be a Type. For example, a substitution
                // inside a Name that sits directly in a Type matches.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, renameLocation);
                if (term != null) {
                    renamedType = term;
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                        // The same Type term is kept twice: once as the report subject, and once
                        // as the argument for rename_type_migration_0_2.
                        renamedTypeReport = term;
                        term = report$Start_0_1.instance.invoke(context, renamedTypeReport, editor_2.const208);
                        if (term != null && r_661.value != null) {
                            // Receives the target, the Type being renamed, and the new value.
                            term = rename_type_migration_0_2.instance.invoke(context, r_661.value, renamedType, newName);
                            if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resets term before the super-type rule, which captures this value as beforeDeclType.
        term = transformationTerm;
    }
    // Saved so the rules after the super-type block start again from the input, whether l4 is left
    // by a break or completes.
    IStrategoTerm beforeDeclType = term;
    IStrategoTerm declLocation = null;
    IStrategoTerm newDeclTypeName = null;
    // Shared with lifted794 through a_383, so it has to be a reference created per call rather
    // than a plain local.
    TermReference newTypeRef = new TermReference();
    IStrategoTerm declParent = null;
    IStrategoTerm newType = null;
    IStrategoTerm declTerm = term;
    // Mirrors transformationCons. The label blocks below test it instead of reading the term's
    // constructor again.
    IStrategoConstructor declCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Substituted super type of a type without one
    l4: {
        // l5 accepts the first of three change shapes that carries a type name n:
        // Substitution(DeclType(Name(n))), Substitution(Some(DeclType(Name(n)))), or
        // Substitution(Some(Name(n))). break l5 skips the remaining shapes.
        l5: {
            // First shape: a declared type reference with no Some wrapper.
            if (declCons == editor_2._consTransformation_3) {
                declLocation = term.getSubterm(0);
                IStrategoTerm change = term.getSubterm(1);
                if (change.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    IStrategoTerm declType = change.getSubterm(0);
                    if (declType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                        IStrategoTerm declName = declType.getSubterm(0);
                        if (declName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                            newDeclTypeName = declName.getSubterm(0);
                            break l5;
                        }
                    }
                }
                // The term is unchanged at this point; resetting it keeps each shape test starting
                // from the input.
                term = declTerm;
            }
            // Second shape: the declared type wrapped in Some.
            if (declCons == editor_2._consTransformation_3) {
                declLocation = term.getSubterm(0);
                IStrategoTerm change = term.getSubterm(1);
                if (change.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    IStrategoTerm someTerm = change.getSubterm(0);
                    if (someTerm.getTermType() == IStrategoTerm.APPL
                            && editor_2._consSome_1 == ((IStrategoAppl) someTerm).getConstructor()) {
                        IStrategoTerm declType = someTerm.getSubterm(0);
                        if (declType.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                            IStrategoTerm declName = declType.getSubterm(0);
                            if (declName.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                                newDeclTypeName = declName.getSubterm(0);
                                break l5;
                            }
                        }
                    }
                }
                term = declTerm;
            }
            // The third shape is written as guard clauses. Unlike the first two tests, any
            // mismatch here leaves the whole rule through l4 instead of trying another shape.
            if (declCons != editor_2._consTransformation_3) {
                break l4;
            }
            declLocation = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() != IStrategoTerm.APPL
                    || editor_2._consSubstitution_1 != ((IStrategoAppl) change).getConstructor()) {
                break l4;
            }
            // Third shape: Some holds the Name directly, with no DeclType around it.
            IStrategoTerm someTerm = change.getSubterm(0);
            if (someTerm.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) someTerm).getConstructor()) {
                break l4;
            }
            IStrategoTerm declName = someTerm.getSubterm(0);
            if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) declName).getConstructor()) {
                break l4;
            }
            newDeclTypeName = declName.getSubterm(0);
        }
        // All three shapes arrive here with declLocation and n set. Without a subject, the rule
        // ends.
        if (s_661.value != null) {
            // The parent of the location must be a Type whose second subterm is None, meaning the
            // type had no super type before this change.
            term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, declLocation);
            if (term != null) {
                declParent = term;
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm superType = term.getSubterm(1);
                    if (superType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()
                            && s_661.value != null) {
                        // Resolves n to the new super type's term in the subject. A null result
                        // ends the rule.
                        term = get$Type_0_1.instance.invoke(context, s_661.value, newDeclTypeName);
                        if (term != null) {
                            // The reference is new for this call, so this binding takes the first
                            // branch and gives lifted794 the looked-up type.
                            if (newTypeRef.value == null) {
                                newTypeRef.value = term;
                            } else if (newTypeRef.value != term && !newTypeRef.value.match(term)) {
                                break l4;
                            }
                            newType = term;
                            // The new super type is the report subject, with const209 as the
                            // message.
                            term = report$Start_0_1.instance.invoke(context, newType, editor_2.const209);
                            if (term != null && r_661.value != null) {
                                term = r_661.value;
                                // The per-call lifted794 carries newTypeRef, so on$Type_1_2 works
                                // with the type found for this change.
                                lifted794 onTypeStrategy = new lifted794();
                                onTypeStrategy.a_383 = newTypeRef;
                                // on$Type_1_2 gets the target, the strategy object, the Type that
                                // gains the super type, and the subject.
                                term = on$Type_1_2.instance.invoke(context, term, onTypeStrategy, declParent, s_661.value);
                                if (term != null) {
                                    term = report$End_0_0.instance.invoke(context, term);
                                    if (term != null) {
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
    // Restores the input after the super-type rule, since l4 may have been left with term set to a
    // lookup result.
    term = beforeDeclType;
    IStrategoTerm afterTerm = term;
    // Taken afresh from the restored term. The remaining rules all test this constructor.
    IStrategoConstructor afterCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Added attribute with a minimum cardinality of zero
    if (afterCons == editor_2._consTransformation_3) {
        IStrategoTerm addedAttAnnos = null;
        IStrategoTerm annosCopy = null;
        IStrategoTerm minCard = null;
        // The attribute rules start here. This one matches Addition(Att(Name(_),
        // DeclType(Name(_)), annos)), so an added attribute with a primitive type does not match.
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
            IStrategoTerm addedAtt = change.getSubterm(0);
            if (addedAtt.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) addedAtt).getConstructor()) {
                IStrategoTerm addedAttName = addedAtt.getSubterm(0);
                if (addedAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) addedAttName).getConstructor()) {
                    IStrategoTerm addedAttType = addedAtt.getSubterm(1);
                    if (addedAttType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) addedAttType).getConstructor()) {
                        IStrategoTerm addedAttTypeName = addedAttType.getSubterm(0);
                        if (addedAttTypeName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) addedAttTypeName).getConstructor()) {
                            // The third subterm of the Att holds its annotations. The minimum
                            // cardinality is read from it below.
                            addedAttAnnos = addedAtt.getSubterm(2);
                            annosCopy = addedAttAnnos;
                            // get$Att$Ann_0_1 picks the annotation selected by const137. It must
                            // come back as MinCard(k); otherwise the rule ends.
                            term = get$Att$Ann_0_1.instance.invoke(context, annosCopy, editor_2.const137);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm minCardValue = term.getSubterm(0);
                                // k must be an integer term equal to 0. MinCard(0) continues,
                                // while MinCard(1) or a non-integer k moves on to the later rules.
                                if (minCardValue.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) minCardValue).intValue()) {
                                    minCard = term;
                                    // The MinCard annotation itself is reported, not the added
                                    // attribute.
                                    term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const210);
                                    if (term != null && r_661.value != null) {
                                        // An optional declared-type attribute needs no data
                                        // change, so the target passes through
                                        // identity_migration_0_0.
                                        term = identity_migration_0_0.instance.invoke(context, r_661.value);
                                        if (term != null) {
                                            term = report$End_0_0.instance.invoke(context, term);
                                            if (term != null) {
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
        // Resets term for the raised-cardinality rule.
        term = afterTerm;
    }
    // Raised minimum cardinality of a primitive-typed attribute
    if (afterCons == editor_2._consTransformation_3) {
        IStrategoTerm oldMinCard = null;
        IStrategoTerm minCardLocation = null;
        IStrategoTerm minCardOwner = null;
        IStrategoTerm newMinCard = null;
        IStrategoTerm minCardAttName = null;
        IStrategoTerm minCardAttType = null;
        IStrategoTerm newMinCardInt = null;
        IStrategoTerm minCardOwnerReport = null;
        IStrategoTerm minCardResult = null;
        minCardLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            // The new value, kept as it stands. It is converted with make_int_0_0 twice below,
            // once for the comparison and once for the migration.
            newMinCard = change.getSubterm(0);
            if (s_661.value != null) {
                // Reading the parent of the location gives the enclosing MinCard, whose argument
                // is the old minimum.
                term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, minCardLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                    oldMinCard = term.getSubterm(0);
                    // Both values go through make_int_0_0 before they are compared. A null from
                    // either conversion ends the rule.
                    term = make_int_0_0.instance.invoke(context, newMinCard);
                    if (term != null) {
                        newMinCardInt = term;
                        term = make_int_0_0.instance.invoke(context, oldMinCard);
                        if (term != null) {
                            // The tuple is (new, old) and gt_0_0 succeeds only when new is
                            // greater. For example, old 1 and new 3 continues, while new 1 and old
                            // 3 fails here and is handled by the lowered rule. Equal values fail
                            // both rules.
                            term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null && s_661.value != null) {
                                // Three levels up must be Att(Name(n), type, _). Its name and type
                                // term are kept for the migration call.
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value,
                                        minCardLocation);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attName = term.getSubterm(0);
                                    if (attName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                        minCardAttName = attName.getSubterm(0);
                                        IStrategoTerm attType = term.getSubterm(1);
                                        minCardAttType = attType;
                                        // Only a PrimType attribute continues. Raising the minimum
                                        // of any other attribute is left to later rules or to the
                                        // fallback.
                                        if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1
                                                == ((IStrategoAppl) attType).getConstructor() && s_661.value != null) {
                                            // Five levels up is taken as the owning type. It is
                                            // reported and passed to the migration without a shape
                                            // check.
                                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    s_661.value, minCardLocation);
                                            if (term != null) {
                                                minCardOwner = term;
                                                minCardOwnerReport = term;
                                                term = report$Start_0_1.instance.invoke(context, minCardOwnerReport,
                                                        editor_2.const211);
                                                // The target is stored before the new minimum is
                                                // converted again, so that both are ready for the
                                                // migration call.
                                                if (term != null && r_661.value != null) {
                                                    minCardResult = r_661.value;
                                                    // The integer form is computed again here from
                                                    // newMinCard instead of reusing the value compared
                                                    // above.
                                                    term = make_int_0_0.instance.invoke(context, newMinCard);
                                                    if (term != null) {
                                                        // Receives the target, the owner, the new minimum as
                                                        // an int, the attribute name and type term, and the
                                                        // subject.
                                                        term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                                                minCardResult, minCardOwner, term, minCardAttName,
                                                                minCardAttType, s_661.value);
                                                        if (term != null) {
                                                            term = report$End_0_0.instance.invoke(context, term);
                                                            if (term != null) {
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
        // Resets term for the lowered-cardinality rule.
        term = afterTerm;
    }
    // Lowered minimum cardinality
    if (afterCons == editor_2._consTransformation_3) {
        IStrategoTerm loweredMinCard = null;
        IStrategoTerm previousMinCard = null;
        IStrategoTerm lowerLocation = null;
        IStrategoTerm loweredMinCardInt = null;
        IStrategoTerm lowerAtt = null;
        lowerLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            loweredMinCard = change.getSubterm(0);
            if (s_661.value != null) {
                term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, lowerLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                    previousMinCard = term.getSubterm(0);
                    // The new and old values are converted in the same order as in the raised
                    // rule.
                    term = make_int_0_0.instance.invoke(context, loweredMinCard);
                    if (term != null) {
                        loweredMinCardInt = term;
                        term = make_int_0_0.instance.invoke(context, previousMinCard);
                        if (term != null) {
                            // The tuple is (new, old), so lt_0_0 succeeds when the minimum drops.
                            // For example, old 1 and new 0 continues.
                            term = termFactory.makeTuple(new IStrategoTerm[]{loweredMinCardInt, term});
                            term = lt_0_0.instance.invoke(context, term);
                            if (term != null && s_661.value != null) {
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value,
                                        lowerLocation);
                                // The enclosing Att only has to exist. It is the report subject,
                                // and no other part of it is read.
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    lowerAtt = term;
                                    term = report$Start_0_1.instance.invoke(context, lowerAtt, editor_2.const212);
                                    if (term != null && r_661.value != null) {
                                        // Lowering a minimum needs no data change, so the target
                                        // passes through identity_migration_0_0.
                                        term = identity_migration_0_0.instance.invoke(context, r_661.value);
                                        if (term != null) {
                                            term = report$End_0_0.instance.invoke(context, term);
                                            if (term != null) {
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
        // Resets term for the added-inverse rule.
        term = afterTerm;
    }
    // Added inverse
    if (afterCons == editor_2._consTransformation_3) {
        IStrategoTerm inverseAddition = null;
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
            IStrategoTerm added = change.getSubterm(0);
            if (added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl) added).getConstructor()) {
                inverseAddition = term;
                term = report$Start_0_1.instance.invoke(context, inverseAddition, editor_2.const213);
                if (term != null && r_661.value != null) {
                    term = identity_migration_0_0.instance.invoke(context, r_661.value);
                    if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
                            return term;
                        }
                    }
                }
            }
        }
        // Resets term for the removed-inverse rule.
        term = afterTerm;
    }
    // Removed inverse
    if (afterCons == editor_2._consTransformation_3) {
        IStrategoTerm inverseLocation = null;
        IStrategoTerm removedInverse = null;
        inverseLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
                && s_661.value != null) {
            term = get$Location_0_1.instance.invoke(context, s_661.value, inverseLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
                removedInverse = term;
                term = report$Start_0_1.instance.invoke(context, removedInverse, editor_2.const214);
                if (term != null && r_661.value != null) {
                    term = identity_migration_0_0.instance.invoke(context, r_661.value);
                    if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
                            return term;
                        }
                    }
                }
            }
        }
        // Resets term for the length rule.
        term = afterTerm;
    }
    // Increased length of a primitive-typed attribute
    if (afterCons == editor_2._consTransformation_3) {
        IStrategoTerm newLength = null;
        IStrategoTerm oldLength = null;
        IStrategoTerm lengthLocation = null;
        IStrategoTerm newLengthInt = null;
        IStrategoTerm lengthOwner = null;
        lengthLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            newLength = change.getSubterm(0);
            if (s_661.value != null) {
                term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, lengthLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consLength_1 == ((IStrategoAppl) term).getConstructor()) {
                    // The old length, converted the same way as the new one before the comparison.
                    oldLength = term.getSubterm(0);
                    term = make_int_0_0.instance.invoke(context, newLength);
                    if (term != null) {
                        newLengthInt = term;
                        term = make_int_0_0.instance.invoke(context, oldLength);
                        if (term != null) {
                            // The tuple is (new, old) under gt_0_0. For example, old 100 and new
                            // 255 continues, while an equal or shorter length fails here and
                            // reaches the fallback.
                            term = termFactory.makeTuple(new IStrategoTerm[]{newLengthInt, term});
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null && s_661.value != null) {
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value,
                                        lengthLocation);
                                // Three levels up must be an Att with a Name, and it must have a
                                // PrimType, so only primitive-typed attributes take this rule.
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attName = term.getSubterm(0);
                                    if (attName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                        IStrategoTerm attType = term.getSubterm(1);
                                        if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1
                                                == ((IStrategoAppl) attType).getConstructor() && s_661.value != null) {
                                            // Five levels up is the owner, used only as the report
                                            // subject.
                                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    s_661.value, lengthLocation);
                                            if (term != null) {
                                                lengthOwner = term;
                                                term = report$Start_0_1.instance.invoke(context, lengthOwner,
                                                        editor_2.const215);
                                                if (term != null && r_661.value != null) {
                                                    // A longer primitive value needs no rewrite of the
                                                    // target.
                                                    term = identity_migration_0_0.instance.invoke(context,
                                                            r_661.value);
                                                    if (term != null) {
                                                        term = report$End_0_0.instance.invoke(context, term);
                                                        if (term != null) {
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
        // Leaves term equal to the input for the fallback call.
        term = afterTerm;
    }
    // Remaining cases
    migrate_0_2_fragment_1 fallback = new migrate_0_2_fragment_1();
    fallback.s_661 = s_661;
    fallback.r_661 = r_661;
    // The fallback receives the term that invoke was called with, because every rule above
    // restored it before finishing.
    term = fallback.invoke(context, term);
    // A null from the fallback means no rule in either fragment applied, and invoke reports
    // failure by returning null.
    if (term == null) {
        return null;
    }
    return term;
  }
}
