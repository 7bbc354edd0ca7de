/*
 * Tries five rewrite cases in a fixed order on a Transformation term. Its first subterm is a
 * location and its second is a Removal or Substitution operation, and the result of the first case
 * that succeeds is returned. Each case looks up terms around that location through the
 * get$...Location strategies, giving each the term held in u_663 as its current term. It then
 * checks the shapes of what it finds and either returns editor_2.const2 or joins escaped names
 * between constant strings into one annotated string. A case that fails restores the input term
 * before the next case runs. When no case succeeds, the input goes to mmt2sql_0_1_fragment_0,
 * which is given the same u_663 reference.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose invoke returns a term on success and null on failure, as Strategy
 * implementations do. Apart from u_663 it keeps no state between calls, so each call depends only
 * on its arguments and on that reference's current value.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy {
    /**
     * Read only through its value field. That value is the current term of every location lookup
     * and an argument to every name lookup below. Each case checks value != null before it looks
     * anything up, and skips the lookup when the value is null. The same reference object is given
     * to the next strategy at the end of invoke, so both read whatever value it holds at that
     * moment.
     */
    TermReference u_663;

    /**
     * Returns the first succeeding case's result, or else whatever mmt2sql_0_1_fragment_0 returns
     * for the unchanged input; null means failure. Order matters where cases overlap. A
     * Substitution input that satisfies both case two and case three gets editor_2.const2, because
     * case two is tried first. Cases one and four both take Removal but need different terms at
     * the location, so at most one of them can apply.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // Used only to build tuples for the comparison and lookup calls, the rebuilt Att terms,
        // and the lists that concat_strings joins.
        ITermFactory termFactory = context.getFactory();
        // Kept so that every failed case can reset term, which the lookups and conversions
        // overwrite, before the next case and before the final hand-off.
        final IStrategoTerm original = term;
        // Null for any term that is not a constructor application, such as a list, string or int.
        // In that case none of the five constructor checks can succeed, and the term goes straight
        // to the hand-off at the end untouched.
        IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Case one: a Removal whose location resolves to an Inverse term is answered with
        // editor_2.const2. Example: Transformation(l, Removal()) where get$Location finds
        // Inverse(...) at l returns const2 at once, and no other case is tried.
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            // The location subterm is the term argument of every lookup in this method. The
            // operation subterm decides which cases can apply.
            location = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            // Only the constructor of the operation is compared; its subterms are not inspected
            // here or in case four.
            if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) operation).getConstructor()
                    && u_663.value != null) {
                // A null result means the lookup failed. Like a shape mismatch, this falls through
                // to the reset below and on to case two.
                term = get$Location_0_1.instance.invoke(context, u_663.value, location);
                // Only the constructor of the found term is compared with Inverse; its subterms
                // are ignored.
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
                    term = editor_2.const2;
                    return term;
                }
            }
            // Resets the current term for the next case, since the lookup above replaced it with
            // the term found at the location.
            term = original;
        }
        // Case two: a Substitution whose location names the declared type of an attribute.
        // get$Parent$Location must give Name(p), and get$Grand$Grand$Parent$Location must give
        // Att(Name(_), DeclType(Name(p)), _) with the same p.
        // get$Grand$Grand$Grand$Grand$Parent$Location must succeed, is$Super must accept the pair
        // (new name, p), and the attribute's annotation selected by editor_2.const138 must be
        // MaxCard(1). When all of these hold, the case returns editor_2.const2.
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm newName = null;
            IStrategoTerm parentName = null;
            IStrategoTerm attribute = null;
            IStrategoTerm attributeCopy = null;
            location = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
                // The replacement name. This case uses it only as the first element of the pair
                // that is$Super checks.
                newName = operation.getSubterm(0);
                if (u_663.value != null) {
                    // Must yield a Name application. Its single subterm p is bound here and later
                    // compared with the attribute's declared type.
                    term = get$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                        parentName = term.getSubterm(0);
                        if (u_663.value != null) {
                            // A null result skips the case. Any other result is kept whole as
                            // attribute, because get$Att$Ann later reads its annotation; the shape
                            // checks that follow only inspect it.
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                            if (term != null) {
                                attribute = term;
                                if (term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    // The attribute's own name must be a Name application, but its
                                    // content is not compared in this case.
                                    IStrategoTerm attributeNameTerm = term.getSubterm(0);
                                    if (attributeNameTerm.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attributeNameTerm).getConstructor()) {
                                        IStrategoTerm declType = term.getSubterm(1);
                                        // The second subterm of the attribute must be a DeclType
                                        // wrapping a Name; any other type shape ends the case.
                                        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                                                == ((IStrategoAppl) declType).getConstructor()) {
                                            IStrategoTerm typeName = declType.getSubterm(0);
                                            // The declared type name is compared with p by
                                            // identity first and then by match, so an equal but
                                            // distinct copy still passes. Example: parent
                                            // Name("A") with DeclType(Name("A")) continues, while
                                            // DeclType(Name("B")) falls through to the reset. The
                                            // u_663 check in the same condition guards the next
                                            // lookup.
                                            if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                    == ((IStrategoAppl) typeName).getConstructor()
                                                    && (typeName.getSubterm(0) == parentName
                                                    || parentName.match(typeName.getSubterm(0))) && u_663.value != null) {
                                                // Only success matters here. The found term is
                                                // discarded, because term is overwritten by the
                                                // tuple on the next lines.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        u_663.value, location);
                                                if (term != null) {
                                                    // is$Super receives the tuple (newName, parentName)
                                                    // as its current term and u_663.value as its term
                                                    // argument. A null result ends the case.
                                                    term = termFactory.makeTuple(new IStrategoTerm[]{newName, parentName});
                                                    term = is$Super_0_1.instance.invoke(context, term, u_663.value);
                                                    if (term != null) {
                                                        // attributeCopy is the same term as attribute;
                                                        // get$Att$Ann gets it as current term and
                                                        // editor_2.const138 as its argument.
                                                        attributeCopy = attribute;
                                                        term = get$Att$Ann_0_1.instance.invoke(context, attributeCopy,
                                                                editor_2.const138);
                                                        // The case continues only if get$Att$Ann succeeds
                                                        // and gives a MaxCard application.
                                                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                && editor_2._consMaxCard_1
                                                                == ((IStrategoAppl) term).getConstructor()) {
                                                            IStrategoTerm maxCard = term.getSubterm(0);
                                                            // The bound must be an int term equal to exactly 1.
                                                            // A bound that is any other int, or not an int at
                                                            // all, leaves this case and reaches case three,
                                                            // which tests the same annotation with gt and eq.
                                                            if (maxCard.getTermType() == IStrategoTerm.INT
                                                                    && 1 == ((IStrategoInt) maxCard).intValue()) {
                                                                term = editor_2.const2;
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
            // Resets the current term before case three, which starts again from the input.
            term = original;
        }
        // Case three: the same Substitution pattern as case two, but it accepts any MaxCard bound
        // that gt accepts against editor_2.const0 or that eq accepts against editor_2.const133. It
        // computes the table name for the attribute as found and for a rebuilt attribute whose
        // declared type is the new name. It turns both names into strings, escapes each with
        // string_replace, and joins them between constant strings into the result.
        if (constructor == editor_2._consTransformation_3) {
            // All bindings start as null. A failing step leaves matchSubstitution before any
            // binding it did not reach is read, and the jump leads to the reset below.
            IStrategoTerm location = null;
            IStrategoTerm parentName = null;
            IStrategoTerm maxCard = null;
            IStrategoTerm attribute = null;
            IStrategoTerm oldTableName = null;
            IStrategoTerm ancestor = null;
            IStrategoTerm attributeName = null;
            IStrategoTerm newName = null;
            IStrategoTerm attributeAnnotations = null;
            IStrategoTerm newTableName = null;
            IStrategoTerm transformation = null;
            IStrategoTerm attributeCopy = null;
            IStrategoTerm savedTransformation = null;
            IStrategoTerm escapedOldTable = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm oldTablePattern = null;
            IStrategoTerm oldTableString = null;
            IStrategoTerm oldTableInput = null;
            IStrategoTerm newTablePattern = null;
            IStrategoTerm newTableString = null;
            IStrategoTerm newTableInput = null;
            location = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            // Every failure inside this labelled block breaks out of it. Control then lands on the
            // reset of term and goes on to case four.
            matchSubstitution: {
                if (operation.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
                    newName = operation.getSubterm(0);
                    // The whole input is saved because each lookup overwrites term, and it must be
                    // restored before the string conversions and any failure report.
                    transformation = term;
                    if (u_663.value != null) {
                        term = get$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            parentName = term.getSubterm(0);
                            if (u_663.value != null) {
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                                if (term != null) {
                                    attribute = term;
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm attributeNameTerm = term.getSubterm(0);
                                        if (attributeNameTerm.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) attributeNameTerm).getConstructor()) {
                                            // Unlike case two, this case keeps the attribute's
                                            // name, because the rebuilt attribute reuses it
                                            // unchanged.
                                            attributeName = attributeNameTerm.getSubterm(0);
                                            IStrategoTerm declType = term.getSubterm(1);
                                            if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                                                    == ((IStrategoAppl) declType).getConstructor()) {
                                                IStrategoTerm typeName = declType.getSubterm(0);
                                                // Same comparison of declared type and p as in case
                                                // two, by identity and then by match. Here the u_663
                                                // check is separate, and the annotations are bound
                                                // first.
                                                if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                        == ((IStrategoAppl) typeName).getConstructor()
                                                        && (typeName.getSubterm(0) == parentName
                                                        || parentName.match(typeName.getSubterm(0)))) {
                                                    // The attribute's third subterm is carried over
                                                    // unchanged into the rebuilt attribute.
                                                    attributeAnnotations = term.getSubterm(2);
                                                    if (u_663.value != null) {
                                                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                                u_663.value, location);
                                                        if (term != null) {
                                                            // The term found here is given to type$Name and to
                                                            // both table$Name_0_2 calls.
                                                            ancestor = term;
                                                            term = termFactory.makeTuple(new IStrategoTerm[]{newName,
                                                                    parentName});
                                                            // is$Super must accept (newName, parentName) exactly
                                                            // as in case two. A null result breaks out through
                                                            // the enclosing if chain to the reset.
                                                            term = is$Super_0_1.instance.invoke(context, term,
                                                                    u_663.value);
                                                            if (term != null) {
                                                                attributeCopy = attribute;
                                                                term = get$Att$Ann_0_1.instance.invoke(context, attributeCopy,
                                                                        editor_2.const138);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consMaxCard_1
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    maxCard = term.getSubterm(0);
                                                                    // gt and eq each take a two-element tuple as their
                                                                    // current term and succeed by returning a term. A
                                                                    // null from gt leads to the eq test with the same
                                                                    // bound, and the case is abandoned only when both
                                                                    // return null.
                                                                    term = termFactory.makeTuple(new IStrategoTerm[]{maxCard,
                                                                            editor_2.const0});
                                                                    term = gt_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        term = termFactory.makeTuple(new IStrategoTerm[]{maxCard,
                                                                                editor_2.const133});
                                                                        term = eq_0_0.instance.invoke(context, term);
                                                                        // Example: if gt returns null for the pair (bound,
                                                                        // editor_2.const0) and eq also returns null for
                                                                        // (bound, editor_2.const133), control leaves
                                                                        // matchSubstitution and case four is tried.
                                                                        if (term == null) {
                                                                            break matchSubstitution;
                                                                        }
                                                                    }
                                                                    // Both tests passed, or gt alone did. The current
                                                                    // term goes back to the transformation before the
                                                                    // lookup sequence.
                                                                    term = transformation;
                                                                    savedTransformation = transformation;
                                                                    // A snapshot taken before the lookups. The failure
                                                                    // report below then receives the transformation
                                                                    // rather than a half-computed lookup result.
                                                                    IStrategoTerm beforeNames = term;
                                                                    // type$Name must succeed on the ancestor, but its
                                                                    // result is not kept; table$Name_0_2 is given the
                                                                    // ancestor directly.
                                                                    term = type$Name_0_0.instance.invoke(context, ancestor);
                                                                    // Breaking out of lookupNames skips the report.
                                                                    // Reaching the end of the block means type$Name or
                                                                    // one of the two table$Name_0_2 calls failed.
                                                                    lookupNames: {
                                                                        if (term != null) {
                                                                            // The old table name comes from the attribute as
                                                                            // found, with u_663.value and the ancestor as the
                                                                            // two term arguments.
                                                                            term = table$Name_0_2.instance.invoke(context,
                                                                                    attribute, u_663.value, ancestor);
                                                                            if (term != null) {
                                                                                oldTableName = term;
                                                                                // Builds Att(Name(attributeName),
                                                                                // DeclType(Name(newName)), annotations): the
                                                                                // attribute with its declared type replaced by the
                                                                                // new name. table$Name_0_2 then computes the table
                                                                                // name as it would be after the substitution.
                                                                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                                                                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                                        new IStrategoTerm[]{attributeName}),
                                                                                        termFactory.makeAppl(editor_2._consDeclType_1,
                                                                                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                                        new IStrategoTerm[]{newName})}), attributeAnnotations});
                                                                                term = table$Name_0_2.instance.invoke(context,
                                                                                        term, u_663.value, ancestor);
                                                                                if (term != null) {
                                                                                    newTableName = term;
                                                                                    break lookupNames;
                                                                                }
                                                                            }
                                                                        }
                                                                        // the names could not be computed: report and fail
                                                                        term = beforeNames;
                                                                        IStrategoTerm failedTerm = null;
                                                                        IStrategoTerm frames = null;
                                                                        IStrategoTerm reportedTerm = null;
                                                                        failedTerm = term;
                                                                        // The primitive returns the names of the active
                                                                        // stack frames. If it fails, the case is abandoned
                                                                        // without a report.
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null) {
                                                                            break matchSubstitution;
                                                                        }
                                                                        frames = term;
                                                                        reportedTerm = failedTerm;
                                                                        // report_with_failure gets the saved transformation
                                                                        // as current term, and editor_2.const268 and the
                                                                        // frame names as arguments. Control continues past
                                                                        // this point only if that call returns a term.
                                                                        term = report_with_failure_0_2.instance.invoke(context,
                                                                                reportedTerm, editor_2.const268, frames);
                                                                        if (term == null) {
                                                                            break matchSubstitution;
                                                                        }
                                                                    }
                                                                    // Restores the transformation as the current term
                                                                    // before the conversions, since the report step
                                                                    // replaced it.
                                                                    term = savedTransformation;
                                                                    savedTerm = term;
                                                                    if (oldTableName != null) {
                                                                        // convert the old table name to a string
                                                                        term = oldTableName;
                                                                        // The conversion tries four strategies in turn and
                                                                        // keeps the first that succeeds: concat_strings for
                                                                        // a list of strings, is_string for a string,
                                                                        // int_to_string, then real_to_string. Example: a
                                                                        // list of two strings is joined into one string, and
                                                                        // a plain string passes is_string unchanged.
                                                                        IStrategoTerm oldTableAsList = term;
                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = oldTableAsList;
                                                                            IStrategoTerm oldTableAsString = term;
                                                                            term = is_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = oldTableAsString;
                                                                                IStrategoTerm oldTableAsInt = term;
                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = oldTableAsInt;
                                                                                    IStrategoTerm oldTableAsReal = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = oldTableAsReal;
                                                                                        IStrategoTerm failedOldTable = null;
                                                                                        IStrategoTerm oldTableFrames = null;
                                                                                        IStrategoTerm oldTableCallers = null;
                                                                                        failedOldTable = term;
                                                                                        // When all four conversions fail, the frame names
                                                                                        // are fetched for the failure report. A null,
                                                                                        // non-list or empty result abandons the case.
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                                            break matchSubstitution;
                                                                                        }
                                                                                        // The first frame name is dropped with tail. The
                                                                                        // remaining names go to report_failure as its
                                                                                        // current term, with editor_2.const269 and the value
                                                                                        // that could not be converted as its arguments.
                                                                                        oldTableFrames = ((IStrategoList) term).tail();
                                                                                        oldTableCallers = oldTableFrames;
                                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                                oldTableCallers, editor_2.const269, failedOldTable);
                                                                                        if (term == null) {
                                                                                            break matchSubstitution;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // When control reaches here after a successful
                                                                        // conversion, term holds the string form of the old
                                                                        // table name.
                                                                        oldTableString = term;
                                                                        oldTablePattern = editor_2.const4;
                                                                        oldTableInput = oldTableString;
                                                                        // string_replace gets that string as current term,
                                                                        // with editor_2.const4 and editor_2.const179 as its
                                                                        // two term arguments. A null result abandons the
                                                                        // case.
                                                                        term = string_replace_0_2.instance.invoke(context,
                                                                                oldTableInput, oldTablePattern, editor_2.const179);
                                                                        if (term != null) {
                                                                            escapedOldTable = term;
                                                                            term = savedTerm;
                                                                            // The current term is back to the saved
                                                                            // transformation before the second conversion
                                                                            // starts.
                                                                            if (newTableName != null) {
                                                                                // convert the new table name to a string
                                                                                term = newTableName;
                                                                                // Same four-step conversion as for the old table
                                                                                // name, ending in its own failure report.
                                                                                IStrategoTerm newTableAsList = term;
                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = newTableAsList;
                                                                                    IStrategoTerm newTableAsString = term;
                                                                                    term = is_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = newTableAsString;
                                                                                        IStrategoTerm newTableAsInt = term;
                                                                                        term = int_to_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = newTableAsInt;
                                                                                            IStrategoTerm newTableAsReal = term;
                                                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                                                    term);
                                                                                            if (term == null) {
                                                                                                term = newTableAsReal;
                                                                                                IStrategoTerm failedNewTable = null;
                                                                                                IStrategoTerm newTableFrames = null;
                                                                                                IStrategoTerm newTableCallers = null;
                                                                                                failedNewTable = term;
                                                                                                // Frame names for the report when the new table name
                                                                                                // cannot be turned into a string; a null, non-list
                                                                                                // or empty result ends the case.
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                    break matchSubstitution;
                                                                                                }
                                                                                                // As above, the first frame name is dropped before
                                                                                                // report_failure receives the rest.
                                                                                                newTableFrames = ((IStrategoList) term).tail();
                                                                                                newTableCallers = newTableFrames;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        newTableCallers, editor_2.const269, failedNewTable);
                                                                                                if (term == null) {
                                                                                                    break matchSubstitution;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // term now holds the string form of the new table
                                                                                // name.
                                                                                newTableString = term;
                                                                                newTablePattern = editor_2.const4;
                                                                                newTableInput = newTableString;
                                                                                // The new table name is escaped with editor_2.const4
                                                                                // and editor_2.const287 as the term arguments. The
                                                                                // second of these differs from the one used for the
                                                                                // old name.
                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                        newTableInput, newTablePattern, editor_2.const287);
                                                                                if (term != null) {
                                                                                    // Builds a list of editor_2.const289, the escaped
                                                                                    // old name, editor_2.const288 and the escaped new
                                                                                    // name, followed by the elements of
                                                                                    // editor_2.constCons17. concat_strings then joins
                                                                                    // the whole list into one string.
                                                                                    term = termFactory.makeListCons(editor_2.const289,
                                                                                            termFactory.makeListCons(escapedOldTable,
                                                                                            termFactory.makeListCons(editor_2.const288,
                                                                                            termFactory.makeListCons(term,
                                                                                            (IStrategoList) editor_2.constCons17))));
                                                                                    // A null from concat_strings, for example if an
                                                                                    // element is not a string, abandons the case.
                                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term != null) {
                                                                                        // The joined string is given the annotations that
                                                                                        // checkListAnnos derives from editor_2.constNil0
                                                                                        // before it is returned.
                                                                                        term = termFactory.annotateTerm(term,
                                                                                                Term.checkListAnnos(termFactory,
                                                                                                editor_2.constNil0));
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
            // Resets the current term before case four.
            term = original;
        }
        // Case four: a Removal whose location resolves to an Att(Name(_), _, _) term. It looks up
        // a column name for that attribute and a table name for the term from
        // get$Grand$Parent$Location. It then converts and escapes both names and joins them
        // between constant strings. It cannot overlap case one, which needs an Inverse at the same
        // location.
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm attribute = null;
            IStrategoTerm columnName = null;
            IStrategoTerm parent = null;
            IStrategoTerm tableName = null;
            IStrategoTerm transformation = null;
            IStrategoTerm savedTransformation = null;
            IStrategoTerm escapedTableName = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm tablePattern = null;
            IStrategoTerm tableNameString = null;
            IStrategoTerm tableNameInput = null;
            IStrategoTerm columnPattern = null;
            IStrategoTerm columnNameString = null;
            IStrategoTerm columnNameInput = null;
            location = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            // Any failure inside this labelled block breaks out of it, reaching the reset and then
            // case five.
            matchRemoval: {
                if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) operation).getConstructor()) {
                    // Saved so that the transformation can be restored after the lookups and
                    // handed to the failure report.
                    transformation = term;
                    if (u_663.value != null) {
                        // Unlike cases two, three and five, this case looks at the term at the
                        // location itself, not at a term above it.
                        term = get$Location_0_1.instance.invoke(context, u_663.value, location);
                        if (term != null) {
                            // Kept whole, because col$Name_0_1 needs the complete attribute term,
                            // not only its name.
                            attribute = term;
                            if (term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm attributeNameTerm = term.getSubterm(0);
                                // The attribute's name must be a Name application; its content is
                                // not compared.
                                if (attributeNameTerm.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) attributeNameTerm).getConstructor()
                                        && u_663.value != null) {
                                    // The result becomes the table term for table$Name_0_1; its
                                    // shape is not checked.
                                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                                    if (term != null) {
                                        parent = term;
                                        term = transformation;
                                        savedTransformation = transformation;
                                        // Snapshot of the transformation for the failure report,
                                        // taken before the lookups overwrite term.
                                        IStrategoTerm beforeNames = term;
                                        // col$Name_0_1 gets the attribute as current term and
                                        // u_663.value as its argument; a non-null result is the
                                        // column name.
                                        term = col$Name_0_1.instance.invoke(context, attribute, u_663.value);
                                        // Breaking out of lookupColumn skips the report. Reaching
                                        // its end means col$Name_0_1 or table$Name_0_1 failed.
                                        lookupColumn: {
                                            if (term != null) {
                                                columnName = term;
                                                // The table name comes from the term found by
                                                // get$Grand$Parent$Location, with u_663.value as
                                                // argument.
                                                term = table$Name_0_1.instance.invoke(context, parent, u_663.value);
                                                if (term != null) {
                                                    tableName = term;
                                                    break lookupColumn;
                                                }
                                            }
                                            // the names could not be computed: report and fail
                                            term = beforeNames;
                                            IStrategoTerm failedTerm = null;
                                            IStrategoTerm frames = null;
                                            IStrategoTerm reportedTerm = null;
                                            failedTerm = term;
                                            // Frame names for report_with_failure; if the
                                            // primitive fails, the case is abandoned.
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null) {
                                                break matchRemoval;
                                            }
                                            frames = term;
                                            // The saved transformation is reported together with
                                            // editor_2.const268 and the frames. Control continues
                                            // only if the report call returns a term.
                                            reportedTerm = failedTerm;
                                            term = report_with_failure_0_2.instance.invoke(context, reportedTerm,
                                                    editor_2.const268, frames);
                                            if (term == null) {
                                                break matchRemoval;
                                            }
                                        }
                                        // Restores the transformation as current term before the
                                        // conversions.
                                        term = savedTransformation;
                                        savedTerm = term;
                                        if (tableName != null) {
                                            // convert the table name to a string
                                            term = tableName;
                                            // Tries concat_strings, is_string, int_to_string and
                                            // real_to_string in that order, and keeps the first
                                            // success as the table name string.
                                            IStrategoTerm tableNameAsList = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                                term = tableNameAsList;
                                                IStrategoTerm tableNameAsString = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = tableNameAsString;
                                                    IStrategoTerm tableNameAsInt = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = tableNameAsInt;
                                                        IStrategoTerm tableNameAsReal = term;
                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = tableNameAsReal;
                                                            IStrategoTerm failedTableName = null;
                                                            IStrategoTerm tableNameFrames = null;
                                                            IStrategoTerm tableNameCallers = null;
                                                            failedTableName = term;
                                                            // All four conversions failed. A null, non-list or
                                                            // empty frame list abandons the case.
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                break matchRemoval;
                                                            }
                                                            // Drops the first frame name and passes the rest to
                                                            // report_failure, with editor_2.const269 and the
                                                            // unconvertible value.
                                                            tableNameFrames = ((IStrategoList) term).tail();
                                                            tableNameCallers = tableNameFrames;
                                                            term = report_failure_0_2.instance.invoke(context, tableNameCallers,
                                                                    editor_2.const269, failedTableName);
                                                            if (term == null) {
                                                                break matchRemoval;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // term holds the string form of the table name at this
                                            // point.
                                            tableNameString = term;
                                            tablePattern = editor_2.const4;
                                            tableNameInput = tableNameString;
                                            // The table name is escaped with editor_2.const4 and
                                            // editor_2.const276, the same term arguments case five
                                            // uses for its table name.
                                            term = string_replace_0_2.instance.invoke(context, tableNameInput, tablePattern,
                                                    editor_2.const276);
                                            if (term != null) {
                                                escapedTableName = term;
                                                // The current term goes back to the saved
                                                // transformation before the column name is
                                                // converted.
                                                term = savedTerm;
                                                if (columnName != null) {
                                                    // convert the column name to a string
                                                    term = columnName;
                                                    // Same four-step conversion and failure report,
                                                    // applied to the column name.
                                                    IStrategoTerm columnNameAsList = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = columnNameAsList;
                                                        IStrategoTerm columnNameAsString = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = columnNameAsString;
                                                            IStrategoTerm columnNameAsInt = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = columnNameAsInt;
                                                                IStrategoTerm columnNameAsReal = term;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = columnNameAsReal;
                                                                    IStrategoTerm failedColumnName = null;
                                                                    IStrategoTerm columnNameFrames = null;
                                                                    IStrategoTerm columnNameCallers = null;
                                                                    failedColumnName = term;
                                                                    // Frame names for the column name report; a null,
                                                                    // non-list or empty result ends the case.
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                        break matchRemoval;
                                                                    }
                                                                    // The first frame name is dropped before
                                                                    // report_failure receives the rest along with
                                                                    // editor_2.const269.
                                                                    columnNameFrames = ((IStrategoList) term).tail();
                                                                    columnNameCallers = columnNameFrames;
                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                            columnNameCallers, editor_2.const269, failedColumnName);
                                                                    if (term == null) {
                                                                        break matchRemoval;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // term now holds the column name as a string.
                                                    columnNameString = term;
                                                    columnPattern = editor_2.const4;
                                                    columnNameInput = columnNameString;
                                                    // The column name is escaped with editor_2.const4
                                                    // and editor_2.const290 as its term arguments.
                                                    term = string_replace_0_2.instance.invoke(context, columnNameInput, columnPattern,
                                                            editor_2.const290);
                                                    if (term != null) {
                                                        // Builds editor_2.const292, the escaped table name,
                                                        // editor_2.const291 and the escaped column name,
                                                        // followed by editor_2.constCons17. Like case five's
                                                        // result, it begins with const292.
                                                        term = termFactory.makeListCons(editor_2.const292,
                                                                termFactory.makeListCons(escapedTableName,
                                                                termFactory.makeListCons(editor_2.const291,
                                                                termFactory.makeListCons(term,
                                                                (IStrategoList) editor_2.constCons17))));
                                                        // Joins the list into one string; a null result ends
                                                        // the case.
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            // Attaches the annotations derived from
                                                            // editor_2.constNil0 before returning.
                                                            term = termFactory.annotateTerm(term,
                                                                    Term.checkListAnnos(termFactory, editor_2.constNil0));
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
            // Resets the current term before case five.
            term = original;
        }
        // Case five: a Substitution whose location names an attribute itself. get$Parent$Location
        // must give Name(p), and get$Grand$Parent$Location must give Att(Name(p), type,
        // annotations) with the same p. That attribute's editor_2.const138 annotation must be
        // MaxCard(1). Cases two and three instead compare p with a declared type and use
        // get$Grand$Grand$Parent$Location. The result joins the escaped table name, column name
        // and new column definition between constant strings.
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm parentName = null;
            IStrategoTerm location = null;
            IStrategoTerm tableName = null;
            IStrategoTerm attribute = null;
            IStrategoTerm columnName = null;
            IStrategoTerm table = null;
            IStrategoTerm newName = null;
            IStrategoTerm attributeType = null;
            IStrategoTerm attributeAnnotations = null;
            IStrategoTerm newColumn = null;
            IStrategoTerm transformation = null;
            IStrategoTerm attributeCopy = null;
            IStrategoTerm savedTransformation = null;
            IStrategoTerm escapedTableName = null;
            IStrategoTerm afterNames = null;
            IStrategoTerm tablePattern = null;
            IStrategoTerm tableNameString = null;
            IStrategoTerm tableNameInput = null;
            IStrategoTerm escapedColumnName = null;
            IStrategoTerm afterTableName = null;
            IStrategoTerm columnPattern = null;
            IStrategoTerm columnNameString = null;
            IStrategoTerm columnNameInput = null;
            IStrategoTerm newColumnPattern = null;
            IStrategoTerm newColumnString = null;
            IStrategoTerm newColumnInput = null;
            location = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            // Any failure inside this labelled block breaks out of it, reaching the reset and the
            // final hand-off.
            matchColumnSubstitution: {
                if (operation.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
                    // The new name goes into the renamed copy of the attribute built further down.
                    newName = operation.getSubterm(0);
                    transformation = term;
                    if (u_663.value != null) {
                        // Must give a Name application; its subterm p is bound here.
                        term = get$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            parentName = term.getSubterm(0);
                            if (u_663.value != null) {
                                // The term one lookup further up must be the attribute whose own
                                // name is p.
                                term = get$Grand$Parent$Location_0_1.instance.invoke(context, u_663.value, location);
                                if (term != null) {
                                    attribute = term;
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm attributeNameTerm = term.getSubterm(0);
                                        // The attribute's name is compared with p by identity
                                        // first and then by match. Example: parent Name("x") with
                                        // Att(Name("x"), t, a) continues, while Att(Name("y"), t,
                                        // a) ends the case.
                                        if (attributeNameTerm.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) attributeNameTerm).getConstructor()
                                                && (attributeNameTerm.getSubterm(0) == parentName
                                                || parentName.match(attributeNameTerm.getSubterm(0)))) {
                                            // Type and annotations are kept so that the renamed
                                            // copy differs from the original attribute only in its
                                            // name.
                                            attributeType = term.getSubterm(1);
                                            attributeAnnotations = term.getSubterm(2);
                                            attributeCopy = attribute;
                                            // get$Att$Ann gets the attribute and
                                            // editor_2.const138; the case continues only on a
                                            // MaxCard result.
                                            term = get$Att$Ann_0_1.instance.invoke(context, attributeCopy, editor_2.const138);
                                            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1
                                                    == ((IStrategoAppl) term).getConstructor()) {
                                                IStrategoTerm maxCard = term.getSubterm(0);
                                                // Only an int bound equal to exactly 1 continues.
                                                // Any other bound, such as 2, skips this case and
                                                // goes to the hand-off.
                                                if (maxCard.getTermType() == IStrategoTerm.INT
                                                        && 1 == ((IStrategoInt) maxCard).intValue()
                                                        && u_663.value != null) {
                                                    // The term found here is the table argument both for
                                                    // table$Name_0_1 and for m3$Component2schema_0_2.
                                                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                            u_663.value, location);
                                                    if (term != null) {
                                                        table = term;
                                                        term = transformation;
                                                        savedTransformation = transformation;
                                                        // Snapshot of the transformation for the failure
                                                        // report, taken before the lookups.
                                                        IStrategoTerm beforeNames = term;
                                                        term = table$Name_0_1.instance.invoke(context, table,
                                                                u_663.value);
                                                        // The table name lookup, the column name lookup,
                                                        // m3$Component2schema_0_2 and fst_0_0 must all
                                                        // succeed to skip the report.
                                                        lookupColumnNames: {
                                                            if (term != null) {
                                                                tableName = term;
                                                                // The column name is computed from the original
                                                                // attribute, not from the renamed copy.
                                                                term = col$Name_0_1.instance.invoke(context, attribute,
                                                                        u_663.value);
                                                                if (term != null) {
                                                                    columnName = term;
                                                                    // Renamed copy: Att(Name(newName), type,
                                                                    // annotations).
                                                                    term = termFactory.makeAppl(editor_2._consAtt_3,
                                                                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                            new IStrategoTerm[]{newName}), attributeType, attributeAnnotations});
                                                                    // m3$Component2schema_0_2 gets the renamed attribute
                                                                    // as current term, with u_663.value and the table as
                                                                    // its term arguments.
                                                                    term = m3$Component2schema_0_2.instance.invoke(context,
                                                                            term, u_663.value, table);
                                                                    if (term != null) {
                                                                        // fst_0_0 is applied to that result, and what it
                                                                        // returns becomes newColumn.
                                                                        term = fst_0_0.instance.invoke(context, term);
                                                                        if (term != null) {
                                                                            newColumn = term;
                                                                            break lookupColumnNames;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // the names could not be computed: report and fail
                                                            term = beforeNames;
                                                            IStrategoTerm failedTerm = null;
                                                            IStrategoTerm frames = null;
                                                            IStrategoTerm reportedTerm = null;
                                                            failedTerm = term;
                                                            // Frame names for the report; if the primitive
                                                            // fails, the case is abandoned.
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term == null) {
                                                                break matchColumnSubstitution;
                                                            }
                                                            frames = term;
                                                            reportedTerm = failedTerm;
                                                            // Reports the saved transformation with
                                                            // editor_2.const268 and the frames. Control
                                                            // continues only if the call returns a term.
                                                            term = report_with_failure_0_2.instance.invoke(context,
                                                                    reportedTerm, editor_2.const268, frames);
                                                            if (term == null) {
                                                                break matchColumnSubstitution;
                                                            }
                                                        }
                                                        // afterNames, and later afterTableName, both hold
                                                        // the transformation, which is restored as current
                                                        // term between the conversions.
                                                        term = savedTransformation;
                                                        afterNames = term;
                                                        if (tableName != null) {
                                                            // convert the table name to a string
                                                            term = tableName;
                                                            // Tries concat_strings, is_string, int_to_string and
                                                            // real_to_string in turn on the table name.
                                                            IStrategoTerm tableNameAsList = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = tableNameAsList;
                                                                IStrategoTerm tableNameAsString = term;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = tableNameAsString;
                                                                    IStrategoTerm tableNameAsInt = term;
                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = tableNameAsInt;
                                                                        IStrategoTerm tableNameAsReal = term;
                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = tableNameAsReal;
                                                                            IStrategoTerm failedTableName = null;
                                                                            IStrategoTerm tableNameFrames = null;
                                                                            IStrategoTerm tableNameCallers = null;
                                                                            failedTableName = term;
                                                                            // All conversions failed; a null, non-list or empty
                                                                            // frame list ends the case.
                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                break matchColumnSubstitution;
                                                                            }
                                                                            // Drops the first frame name and reports the rest
                                                                            // with editor_2.const269 and the unconvertible table
                                                                            // name.
                                                                            tableNameFrames = ((IStrategoList) term).tail();
                                                                            tableNameCallers = tableNameFrames;
                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                    tableNameCallers, editor_2.const269, failedTableName);
                                                                            if (term == null) {
                                                                                break matchColumnSubstitution;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            tableNameString = term;
                                                            tablePattern = editor_2.const4;
                                                            tableNameInput = tableNameString;
                                                            // The table name is escaped with editor_2.const4 and
                                                            // editor_2.const276, as in case four.
                                                            term = string_replace_0_2.instance.invoke(context, tableNameInput,
                                                                    tablePattern, editor_2.const276);
                                                            if (term != null) {
                                                                escapedTableName = term;
                                                                term = afterNames;
                                                                afterTableName = afterNames;
                                                                if (columnName != null) {
                                                                    // convert the column name to a string
                                                                    term = columnName;
                                                                    // Same conversion sequence, applied to the column
                                                                    // name.
                                                                    IStrategoTerm columnNameAsList = term;
                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = columnNameAsList;
                                                                        IStrategoTerm columnNameAsString = term;
                                                                        term = is_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = columnNameAsString;
                                                                            IStrategoTerm columnNameAsInt = term;
                                                                            term = int_to_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = columnNameAsInt;
                                                                                IStrategoTerm columnNameAsReal = term;
                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = columnNameAsReal;
                                                                                    IStrategoTerm failedColumnName = null;
                                                                                    IStrategoTerm columnNameFrames = null;
                                                                                    IStrategoTerm columnNameCallers = null;
                                                                                    failedColumnName = term;
                                                                                    // Frame names for the column name report; a null,
                                                                                    // non-list or empty result ends the case.
                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                                        break matchColumnSubstitution;
                                                                                    }
                                                                                    columnNameFrames = ((IStrategoList) term).tail();
                                                                                    columnNameCallers = columnNameFrames;
                                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                                            columnNameCallers, editor_2.const269, failedColumnName);
                                                                                    if (term == null) {
                                                                                        break matchColumnSubstitution;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    columnNameString = term;
                                                                    columnPattern = editor_2.const4;
                                                                    columnNameInput = columnNameString;
                                                                    // The column name is escaped with editor_2.const4
                                                                    // and editor_2.const293.
                                                                    term = string_replace_0_2.instance.invoke(context,
                                                                            columnNameInput, columnPattern, editor_2.const293);
                                                                    if (term != null) {
                                                                        escapedColumnName = term;
                                                                        term = afterTableName;
                                                                        // The new column definition is converted after the
                                                                        // table name and column name strings are both ready.
                                                                        if (newColumn != null) {
                                                                            // convert the new column definition to a string
                                                                            term = newColumn;
                                                                            // Same four-step conversion for the new column
                                                                            // definition, with its own failure report.
                                                                            IStrategoTerm newColumnAsList = term;
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = newColumnAsList;
                                                                                IStrategoTerm newColumnAsString = term;
                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = newColumnAsString;
                                                                                    IStrategoTerm newColumnAsInt = term;
                                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = newColumnAsInt;
                                                                                        IStrategoTerm newColumnAsReal = term;
                                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = newColumnAsReal;
                                                                                            IStrategoTerm failedNewColumn = null;
                                                                                            IStrategoTerm newColumnFrames = null;
                                                                                            IStrategoTerm newColumnCallers = null;
                                                                                            failedNewColumn = term;
                                                                                            // Frame names for the new column report; a null,
                                                                                            // non-list or empty result ends the case.
                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                                break matchColumnSubstitution;
                                                                                            }
                                                                                            newColumnFrames = ((IStrategoList) term).tail();
                                                                                            newColumnCallers = newColumnFrames;
                                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                                    newColumnCallers, editor_2.const269, failedNewColumn);
                                                                                            if (term == null) {
                                                                                                break matchColumnSubstitution;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // term holds the new column definition as a string.
                                                                            newColumnString = term;
                                                                            newColumnPattern = editor_2.const4;
                                                                            newColumnInput = newColumnString;
                                                                            // The new column is escaped with editor_2.const4 and
                                                                            // editor_2.const294 as its term arguments.
                                                                            term = string_replace_0_2.instance.invoke(context,
                                                                                    newColumnInput, newColumnPattern, editor_2.const294);
                                                                            if (term != null) {
                                                                                // Joins six pieces, then the elements of
                                                                                // editor_2.constCons17, in this order: const292, the
                                                                                // table name, const295, the column name, const75,
                                                                                // the new column. Example: for escaped strings T, C
                                                                                // and N the list is const292, T, const295, C,
                                                                                // const75, N.
                                                                                term = termFactory.makeListCons(editor_2.const292,
                                                                                        termFactory.makeListCons(escapedTableName,
                                                                                        termFactory.makeListCons(editor_2.const295,
                                                                                        termFactory.makeListCons(escapedColumnName,
                                                                                        termFactory.makeListCons(editor_2.const75,
                                                                                        termFactory.makeListCons(term,
                                                                                        (IStrategoList) editor_2.constCons17))))));
                                                                                // A null from concat_strings ends the case.
                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term != null) {
                                                                                    // Attaches the annotations derived from
                                                                                    // editor_2.constNil0 and returns the string.
                                                                                    term = termFactory.annotateTerm(term,
                                                                                            Term.checkListAnnos(termFactory,
                                                                                            editor_2.constNil0));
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
            // Resets the current term before the hand-off.
            term = original;
        }
        // none of the cases above matched: try the remaining ones
        mmt2sql_0_1_fragment_0 fragment_0 = new mmt2sql_0_1_fragment_0();
        // A new instance is made on each call. Its origin is set to the same u_663 reference
        // before invoke, so it reads the same value as the cases above.
        fragment_0.origin = u_663;
        // term is the unchanged input here, because every case that did not return reset it to
        // original.
        term = fragment_0.invoke(context, term);
        // A null from the hand-off is passed on as failure of this strategy.
        if (term == null) {
            return null;
        }
        return term;
    }
}
