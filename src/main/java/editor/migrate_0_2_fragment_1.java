/*
 * Tries to apply one change term of the form Transformation(location, change) by running a fixed
 * series of labelled alternatives in order and returning the first result one produces. Each
 * alternative checks the shape of the change. It then looks up surrounding terms in s_661.value
 * using the location, and wraps its migration of r_661.value between report$Start_0_1 and
 * report$End_0_0. Any failed check breaks out of its block and puts the original input back, so
 * the next alternative sees the same term. If none returns, the unchanged input goes to
 * migrate_0_2_fragment_0, which receives the same two reference objects.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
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
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * One strategy object whose only state is the two references below; invoke reads their values but
 * never assigns them.
 */
final class migrate_0_2_fragment_1 extends Strategy 
{ 
	/**
	 * Its value is the term in which every location lookup, get$Type_0_1, is$Super_0_1 and
	 * get$Att$Of$Type_0_2 search, and it is the last argument of each attribute migration. A null
	 * value makes every alternative stop at its first check on it.
	 */
	TermReference s_661;
	/**
	 * Its value is the first argument of each migration strategy called here, and in the
	 * no-migration alternative it is the result itself. A null value sends the migrating
	 * alternatives to failure reporting, and sends the super type and move alternatives straight
	 * to the restore.
	 */
	TermReference r_661;
	
	/**
	 * Returns the first alternative's result or, failing all of them, whatever
	 * migrate_0_2_fragment_0 returns; null means the fallback also failed.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		// The first two alternatives overwrite term with lookup results, so this copy lets each of
		// them restore the original term when it gives up.
		IStrategoTerm input = term;

		// Read once for the first two alternatives; a non-application input gives null, so both
		// are skipped.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Substitution of the primitive type of an attribute
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm typeName = null;
			IStrategoTerm newType = null;
			IStrategoTerm owner = null;
			IStrategoTerm result = null;
			IStrategoTerm saved = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// The matched shape is Transformation(location, Substitution(newType)). The term found
			// for location must be Name(t), and the Att three lookups up must have
			// PrimType(Name(t)) as its type. For example, with Att(Name("x"),
			// PrimType(Name("int")), anns), typeName is "int" and attributeName is "x".
			typeChange: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
				{
					break typeChange;
				}
				newType = change.getSubterm(0);
				if(s_661.value == null)
				{
					break typeChange;
				}
				term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
				{
					break typeChange;
				}
				typeName = term.getSubterm(0);
				if(s_661.value == null)
				{
					break typeChange;
				}
				term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break typeChange;
				}
				IStrategoTerm nameTerm = term.getSubterm(0);
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
				{
					break typeChange;
				}
				attributeName = nameTerm.getSubterm(0);
				IStrategoTerm typeTerm = term.getSubterm(1);
				if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
				{
					break typeChange;
				}
				IStrategoTerm primName = typeTerm.getSubterm(0);
				// Non-linear match: the name inside the Att's primitive type must equal typeName,
				// either as the same object or by structural match, so the location belongs to
				// this attribute's own type.
				if(primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor()
						|| !(primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) || s_661.value == null)
				{
					break typeChange;
				}
				// This four-level lookup gives the owner, which is both the report subject and an
				// argument of the migration.
				term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null)
				{
					break typeChange;
				}
				owner = term;
				saved = term;
				IStrategoTerm beforeReport = term;
				IStrategoTerm reportSubject = null;
				reportSubject = term;
				// If report$Start_0_1 returns null, the migration is skipped and the failure path
				// below runs.
				term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const200);
				migrated: {
					if(term != null && r_661.value != null)
					{
						// Arguments are the migration data, attribute name, old type name, new
						// type, owner and s_661.value, in that order.
						term = attribute_type_change_migration_0_5.instance.invoke(context, r_661.value, attributeName, typeName, newType, owner, s_661.value);
						if(term != null)
						{
							result = term;
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								break migrated;
							}
						}
					}
					// Reached when the report start, the migration or the report end gave null.
					// The owner becomes the term again before the failure report is built.
					term = beforeReport;
					TermReference failed = new TermReference();
					if(failed.value == null)
					{
						failed.value = term;
					}
					else if(failed.value != term && !failed.value.match(term))
					{
						break typeChange;
					}
					// Frame names of the current stack are passed to report_failure_1_0, which
					// receives the failed term through LogCritical4.
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null)
					{
						break typeChange;
					}
					LogCritical4 failureReport = new LogCritical4();
					failureReport.message = failed;
					term = report_failure_1_0.instance.invoke(context, term, failureReport);
					if(term == null)
					{
						break typeChange;
					}
				}
				// If the failure path ran and report_failure_1_0 returned a term, result is still
				// null. Control then leaves the block, input is restored and the next alternative
				// is tried.
				term = saved;
				if(result != null)
				{
					term = result;
					return term;
				}
			}
			term = input;
		}
		// Substitution of a declared type by one of its super types
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm newType = null;
			IStrategoTerm typeName = null;
			IStrategoTerm superType = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Follows the same lookup path as the primitive alternative but requires DeclType
			// where that one requires PrimType, so at most one of the two matches a given
			// attribute's type.
			superTypeChange: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
				{
					break superTypeChange;
				}
				newType = change.getSubterm(0);
				if(s_661.value == null)
				{
					break superTypeChange;
				}
				term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
				{
					break superTypeChange;
				}
				typeName = term.getSubterm(0);
				if(s_661.value == null)
				{
					break superTypeChange;
				}
				term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break superTypeChange;
				}
				IStrategoTerm nameTerm = term.getSubterm(0);
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
				{
					break superTypeChange;
				}
				IStrategoTerm typeTerm = term.getSubterm(1);
				if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeTerm).getConstructor())
				{
					break superTypeChange;
				}
				IStrategoTerm declName = typeTerm.getSubterm(0);
				if(declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor()
						|| !(declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0))) || s_661.value == null)
				{
					break superTypeChange;
				}
				term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null)
				{
					break superTypeChange;
				}
				// is$Super_0_1 gets the pair (newType, typeName) plus s_661.value. Its result, not
				// the pair, becomes the subject reported with const202.
				term = termFactory.makeTuple(new IStrategoTerm[] {newType, typeName});
				term = is$Super_0_1.instance.invoke(context, term, s_661.value);
				if(term == null)
				{
					break superTypeChange;
				}
				superType = term;
				term = report$Start_0_1.instance.invoke(context, superType, editor_2.const202);
				if(term == null || r_661.value == null)
				{
					break superTypeChange;
				}
				// Only identity_migration_0_0 is applied to r_661.value here; its result passes
				// through report$End_0_0 and is returned.
				term = identity_migration_0_0.instance.invoke(context, r_661.value);
				if(term == null)
				{
					break superTypeChange;
				}
				term = report$End_0_0.instance.invoke(context, term);
				if(term != null)
				{
					return term;
				}
			}
			term = input;
		}
		// Substitution of a primitive attribute type by a declared type
		IStrategoTerm beforeDeclTypeChange = term;
		IStrategoTerm renameLocation = null;
		IStrategoTerm newTypeName = null;
		IStrategoTerm oldPrimName = null;
		// These references are shared with OnAttributesAndModel below, so the conveyor sees the bindings made
		// here.
		TermReference newTypeRef = new TermReference();
		TermReference targetAttName = new TermReference();
		IStrategoTerm attOwner = null;
		// Starts unbound, so the first match binds the Att's name; the conveyor reads this same
		// binding through ref3.
		TermReference attName = new TermReference();
		IStrategoTerm conveyed = null;
		// locations, locations2 and locations3 all end up holding s_661.value; they keep it at
		// hand while term is reused for lookup results.
		IStrategoTerm locations = null;
		IStrategoTerm locations2 = null;
		IStrategoTerm locations3 = null;
		IStrategoTerm newTypeLabel = null;
		IStrategoTerm ownerLabel = null;
		IStrategoTerm newTypeLabelCopy = null;
		IStrategoTerm reportStarted = null;
		// The matched shape is Transformation(location, Substitution(DeclType(Name(n)))). The term
		// found for location must itself be an Att typed PrimType(Name(p)). For example,
		// Att(Name("x"), PrimType(Name("int")), anns) with n "Money" binds attName "x",
		// oldPrimName "int" and newTypeName "Money".
		declTypeChange: {
			if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
			{
				break declTypeChange;
			}
			renameLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
			{
				break declTypeChange;
			}
			IStrategoTerm declType = change.getSubterm(0);
			if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
			{
				break declTypeChange;
			}
			IStrategoTerm declName = declType.getSubterm(0);
			if(declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor())
			{
				break declTypeChange;
			}
			newTypeName = declName.getSubterm(0);
			if(s_661.value == null)
			{
				break declTypeChange;
			}
			term = s_661.value;
			locations = s_661.value;
			term = get$Parent$Location_0_1.instance.invoke(context, term, renameLocation);
			if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
			{
				break declTypeChange;
			}
			IStrategoTerm nameTerm = term.getSubterm(0);
			if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
			{
				break declTypeChange;
			}
			if(attName.value == null)
			{
				attName.value = nameTerm.getSubterm(0);
			}
			else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
			{
				break declTypeChange;
			}
			IStrategoTerm primType = term.getSubterm(1);
			if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor())
			{
				break declTypeChange;
			}
			IStrategoTerm primName = primType.getSubterm(0);
			if(primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor())
			{
				break declTypeChange;
			}
			oldPrimName = primName.getSubterm(0);
			term = locations;
			locations2 = locations;
			// attOwner is named through type$Name_0_0 in the report message and is passed to the
			// conveyor as an argument.
			term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, renameLocation);
			if(term == null)
			{
				break declTypeChange;
			}
			attOwner = term;
			term = locations2;
			locations3 = locations2;
			// The declared type found for newTypeName is bound in newTypeRef, which the conveyor
			// reads through ref1.
			term = get$Type_0_1.instance.invoke(context, term, newTypeName);
			if(term == null)
			{
				break declTypeChange;
			}
			if(newTypeRef.value == null)
			{
				newTypeRef.value = term;
			}
			else if(newTypeRef.value != term && !newTypeRef.value.match(term))
			{
				break declTypeChange;
			}
			term = locations3;
			if(newTypeRef.value == null)
			{
				break declTypeChange;
			}
			// Finds attributes of the new type that relate to the old primitive name. getfirst_1_0
			// keeps the first one accepted by SingleCardinalityWhenAnn, and that one must be an Att with a Name.
			term = get$Att$Of$Type_0_2.instance.invoke(context, newTypeRef.value, oldPrimName, s_661.value);
			if(term == null)
			{
				break declTypeChange;
			}
			term = getfirst_1_0.instance.invoke(context, term, SingleCardinalityWhenAnn.instance);
			if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
			{
				break declTypeChange;
			}
			IStrategoTerm targetName = term.getSubterm(0);
			if(targetName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)targetName).getConstructor())
			{
				break declTypeChange;
			}
			// Binds the chosen attribute's name of the new type, which the conveyor reads through
			// ref2.
			if(targetAttName.value == null)
			{
				targetAttName.value = targetName.getSubterm(0);
			}
			else if(targetAttName.value != targetName.getSubterm(0) && !targetAttName.value.match(targetName.getSubterm(0)))
			{
				break declTypeChange;
			}
			if(newTypeRef.value == null)
			{
				break declTypeChange;
			}
			term = type$Name_0_0.instance.invoke(context, newTypeRef.value);
			if(term == null)
			{
				break declTypeChange;
			}
			newTypeLabel = term;
			newTypeLabelCopy = term;
			term = type$Name_0_0.instance.invoke(context, attOwner);
			if(term == null)
			{
				break declTypeChange;
			}
			ownerLabel = term;
			term = newTypeLabelCopy;
			if(attName.value == null)
			{
				break declTypeChange;
			}
			// Builds the list const203, owner label, const173, attribute name, followed by the
			// tail constCons21. concat_strings_0_0 joins it, in that order, into the message for
			// report$Start_0_1.
			term = termFactory.makeListCons(editor_2.const203,
					termFactory.makeListCons(ownerLabel,
					termFactory.makeListCons(editor_2.const173,
					termFactory.makeListCons(attName.value, (IStrategoList)editor_2.constCons21))));
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null)
			{
				break declTypeChange;
			}
			// Here the report subject is the new type's label, not the owner as in the other
			// migrating alternatives.
			term = report$Start_0_1.instance.invoke(context, newTypeLabel, term);
			if(term == null)
			{
				break declTypeChange;
			}
			reportStarted = term;
			IStrategoTerm beforeConvey = term;
			conveyedOk: {
				if(r_661.value != null)
				{
					term = r_661.value;
					// The conveyor gets the reference objects themselves: ref1 new type, ref2
					// target attribute name, ref3 old attribute name, ref4 s_661.
					OnAttributesAndModel conveyor = new OnAttributesAndModel();
					conveyor.ref1 = newTypeRef;
					conveyor.ref2 = targetAttName;
					conveyor.ref3 = attName;
					conveyor.ref4 = s_661;
					// Besides r_661.value, the owner, s_661.value and the attribute name, the
					// conveyor receives OnAttributesAndModel and flush$Update$Cache_0_0, with _Id in the
					// other two strategy slots. A null result sends control to failure reporting.
					term = object$Conveyor_4_4.instance.invoke(context, term, conveyor, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, r_661.value, attOwner, s_661.value, attName.value);
					if(term != null)
					{
						conveyed = term;
						break conveyedOk;
					}
				}
				// Reached when r_661.value is null or the conveyor returned null; the term
				// reported on is the result of report$Start_0_1.
				term = beforeConvey;
				TermReference conveyFailed = new TermReference();
				if(conveyFailed.value == null)
				{
					conveyFailed.value = term;
				}
				else if(conveyFailed.value != term && !conveyFailed.value.match(term))
				{
					break declTypeChange;
				}
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break declTypeChange;
				}
				LogCritical6 failureReport = new LogCritical6();
				failureReport.message = conveyFailed;
				term = report_failure_1_0.instance.invoke(context, term, failureReport);
				if(term == null)
				{
					break declTypeChange;
				}
			}
			// conveyed stays null whenever the failure path ran. In that case nothing is returned
			// and the restore after the block runs.
			term = reportStarted;
			if(conveyed != null)
			{
				term = report$End_0_0.instance.invoke(context, conveyed);
				if(term != null)
				{
					return term;
				}
			}
		}
		// Every route out of the block above reaches here with term set back, so beforeRest is the
		// original input.
		term = beforeDeclTypeChange;
		IStrategoTerm beforeRest = term;

		// Recomputed from the restored input, so it always equals cons.
		IStrategoConstructor restCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Substitution of a primitive attribute type by a declared type, without a migration
		if(restCons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm newTypeNameTerm = null;
			IStrategoTerm oldPrim = null;
			IStrategoTerm newType = null;
			IStrategoTerm owner = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm migration = null;
			IStrategoTerm locationsTerm = null;
			IStrategoTerm locationsCopy = null;
			IStrategoTerm typeLabel = null;
			IStrategoTerm started = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Repeats the conveyor alternative's matching but picks the first attribute accepted
			// by SingleCardinalityUnlessAnn2 instead of SingleCardinalityWhenAnn. It only checks
			// that this attribute is an Att with a Name, without keeping the name.
			declTypeNoMigration: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
				{
					break declTypeNoMigration;
				}
				IStrategoTerm declType = change.getSubterm(0);
				if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
				{
					break declTypeNoMigration;
				}
				IStrategoTerm declName = declType.getSubterm(0);
				if(declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor())
				{
					break declTypeNoMigration;
				}
				newTypeNameTerm = declName.getSubterm(0);
				if(s_661.value == null)
				{
					break declTypeNoMigration;
				}
				term = s_661.value;
				locationsTerm = s_661.value;
				term = get$Parent$Location_0_1.instance.invoke(context, term, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break declTypeNoMigration;
				}
				IStrategoTerm nameTerm = term.getSubterm(0);
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
				{
					break declTypeNoMigration;
				}
				attributeName = nameTerm.getSubterm(0);
				IStrategoTerm primType = term.getSubterm(1);
				if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor())
				{
					break declTypeNoMigration;
				}
				IStrategoTerm primName = primType.getSubterm(0);
				if(primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor())
				{
					break declTypeNoMigration;
				}
				oldPrim = primName.getSubterm(0);
				term = locationsTerm;
				locationsCopy = locationsTerm;
				term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				owner = term;
				term = locationsCopy;
				term = get$Type_0_1.instance.invoke(context, term, newTypeNameTerm);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				newType = term;
				term = get$Att$Of$Type_0_2.instance.invoke(context, term, oldPrim, s_661.value);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				term = getfirst_1_0.instance.invoke(context, term, SingleCardinalityUnlessAnn2.instance);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break declTypeNoMigration;
				}
				IStrategoTerm targetName = term.getSubterm(0);
				if(targetName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)targetName).getConstructor())
				{
					break declTypeNoMigration;
				}
				term = type$Name_0_0.instance.invoke(context, newType);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				typeLabel = term;
				term = type$Name_0_0.instance.invoke(context, owner);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				// Same message layout as the conveyor alternative, but starting with const204
				// instead of const203.
				term = termFactory.makeListCons(editor_2.const204,
						termFactory.makeListCons(term,
						termFactory.makeListCons(editor_2.const173,
						termFactory.makeListCons(attributeName, (IStrategoList)editor_2.constCons21))));
				term = concat_strings_0_0.instance.invoke(context, term);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				term = report$Start_0_1.instance.invoke(context, typeLabel, term);
				if(term == null)
				{
					break declTypeNoMigration;
				}
				started = term;
				IStrategoTerm beforeMigration = term;
				// With r_661.value present, that value is the migration result unchanged. A null
				// value goes to failure reporting, after which migration stays null and the next
				// alternative is tried.
				if(r_661.value == null)
				{
					term = beforeMigration;
					TermReference failed = new TermReference();
					if(failed.value == null)
					{
						failed.value = term;
					}
					else if(failed.value != term && !failed.value.match(term))
					{
						break declTypeNoMigration;
					}
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null)
					{
						break declTypeNoMigration;
					}
					LogCritical7 failureReport = new LogCritical7();
					failureReport.message = failed;
					term = report_failure_1_0.instance.invoke(context, term, failureReport);
					if(term == null)
					{
						break declTypeNoMigration;
					}
				}
				else
				{
					term = r_661.value;
					migration = r_661.value;
				}
				term = started;
				if(migration != null)
				{
					term = report$End_0_0.instance.invoke(context, migration);
					if(term != null)
					{
						return term;
					}
				}
			}
			term = beforeRest;
		}
		// Removal of an attribute
		if(restCons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm owner = null;
			IStrategoTerm result = null;
			IStrategoTerm saved = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Matches Transformation(location, Removal()). The term at location itself must be
			// Att(Name(n), ...), and the owner comes from get$Grand$Parent$Location_0_1.
			removal: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)change).getConstructor()
						|| s_661.value == null)
				{
					break removal;
				}
				term = get$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break removal;
				}
				IStrategoTerm nameTerm = term.getSubterm(0);
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
				{
					break removal;
				}
				attributeName = nameTerm.getSubterm(0);
				if(s_661.value == null)
				{
					break removal;
				}
				term = get$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null)
				{
					break removal;
				}
				owner = term;
				saved = term;
				IStrategoTerm beforeReport = term;
				IStrategoTerm reportSubject = null;
				reportSubject = term;
				term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const216);
				removed: {
					if(term != null && r_661.value != null)
					{
						// remove_attribute_migration_0_3 gets the migration data, attribute name,
						// owner and s_661.value; a null result or a null report end leads to
						// failure reporting.
						term = remove_attribute_migration_0_3.instance.invoke(context, r_661.value, attributeName, owner, s_661.value);
						if(term != null)
						{
							result = term;
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								break removed;
							}
						}
					}
					term = beforeReport;
					TermReference failed = new TermReference();
					if(failed.value == null)
					{
						failed.value = term;
					}
					else if(failed.value != term && !failed.value.match(term))
					{
						break removal;
					}
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null)
					{
						break removal;
					}
					LogCritical8 failureReport = new LogCritical8();
					failureReport.message = failed;
					term = report_failure_1_0.instance.invoke(context, term, failureReport);
					if(term == null)
					{
						break removal;
					}
				}
				term = saved;
				if(result != null)
				{
					term = result;
					return term;
				}
			}
			term = beforeRest;
		}
		// Renaming of an attribute
		if(restCons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm newName = null;
			IStrategoTerm owner = null;
			IStrategoTerm result = null;
			IStrategoTerm saved = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Also matches a Substitution, but is only reached after both type-substitution
			// alternatives failed. Here the term for location must be Name(n), and the next lookup
			// up must be an Att with that same n as its name.
			rename: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
				{
					break rename;
				}
				newName = change.getSubterm(0);
				if(s_661.value == null)
				{
					break rename;
				}
				term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
				{
					break rename;
				}
				attributeName = term.getSubterm(0);
				if(s_661.value == null)
				{
					break rename;
				}
				term = get$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break rename;
				}
				IStrategoTerm nameTerm = term.getSubterm(0);
				// Non-linear match on the attribute name, by identity or structural match, as in
				// the type alternatives.
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()
						|| !(nameTerm.getSubterm(0) == attributeName || attributeName.match(nameTerm.getSubterm(0))) || s_661.value == null)
				{
					break rename;
				}
				// The owner for a rename comes from a three-level lookup, one level fewer than in
				// the primitive type substitution.
				term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null)
				{
					break rename;
				}
				owner = term;
				saved = term;
				IStrategoTerm beforeReport = term;
				IStrategoTerm reportSubject = null;
				reportSubject = term;
				term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const217);
				renamed: {
					if(term != null && r_661.value != null)
					{
						// Arguments are the migration data, old name, new name, owner and
						// s_661.value.
						term = rename_attribute_migration_0_4.instance.invoke(context, r_661.value, attributeName, newName, owner, s_661.value);
						if(term != null)
						{
							result = term;
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								break renamed;
							}
						}
					}
					term = beforeReport;
					TermReference failed = new TermReference();
					if(failed.value == null)
					{
						failed.value = term;
					}
					else if(failed.value != term && !failed.value.match(term))
					{
						break rename;
					}
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null)
					{
						break rename;
					}
					LogCritical9 failureReport = new LogCritical9();
					failureReport.message = failed;
					term = report_failure_1_0.instance.invoke(context, term, failureReport);
					if(term == null)
					{
						break rename;
					}
				}
				term = saved;
				if(result != null)
				{
					term = result;
					return term;
				}
			}
			term = beforeRest;
		}
		// Move of an attribute
		if(restCons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm target = null;
			IStrategoTerm indexDifference = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Matches Transformation(location, Move(target)) and requires the term at target to be
			// an Att. The pair (location, target) goes to last$Index$Difference_0_0, whose result
			// is reported with const218 before r_661.value passes through identity_migration_0_0.
			move: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consMove_1 != ((IStrategoAppl)change).getConstructor())
				{
					break move;
				}
				target = change.getSubterm(0);
				if(s_661.value == null)
				{
					break move;
				}
				term = get$Location_0_1.instance.invoke(context, s_661.value, target);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
				{
					break move;
				}
				term = termFactory.makeTuple(new IStrategoTerm[] {location, target});
				term = last$Index$Difference_0_0.instance.invoke(context, term);
				if(term == null)
				{
					break move;
				}
				indexDifference = term;
				term = report$Start_0_1.instance.invoke(context, indexDifference, editor_2.const218);
				if(term == null || r_661.value == null)
				{
					break move;
				}
				term = identity_migration_0_0.instance.invoke(context, r_661.value);
				if(term == null)
				{
					break move;
				}
				term = report$End_0_0.instance.invoke(context, term);
				if(term != null)
				{
					return term;
				}
			}
			term = beforeRest;
		}
		// Addition of a primitive attribute with a minimum cardinality
		if(restCons == editor_2._consTransformation_3)
		{
			IStrategoTerm annotations = null;
			IStrategoTerm location = null;
			IStrategoTerm grandParent = null;
			IStrategoTerm container = null;
			IStrategoTerm minCard = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm attributeType = null;
			IStrategoTerm result = null;
			IStrategoTerm annotationsCopy = null;
			IStrategoTerm saved = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Matches Transformation(location, Addition(Att(Name(n), PrimType(...), anns))).
			// get$Att$Ann_0_1 must find MinCard(m) in anns when given const137. attributeType
			// keeps the whole PrimType term, not just its name.
			addition: {
				if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor())
				{
					break addition;
				}
				IStrategoTerm att = change.getSubterm(0);
				if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor())
				{
					break addition;
				}
				IStrategoTerm nameTerm = att.getSubterm(0);
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
				{
					break addition;
				}
				attributeName = nameTerm.getSubterm(0);
				IStrategoTerm typeTerm = att.getSubterm(1);
				attributeType = typeTerm;
				if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
				{
					break addition;
				}
				annotations = att.getSubterm(2);
				annotationsCopy = annotations;
				term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const137);
				if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor())
				{
					break addition;
				}
				minCard = term.getSubterm(0);
				if(s_661.value == null)
				{
					break addition;
				}
				term = get$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
				if(term == null)
				{
					break addition;
				}
				grandParent = term;
				IStrategoTerm grandParentCopy = null;
				grandParentCopy = term;
				// A list grandparent means the attribute's type is its parent location
				term = is_list_0_0.instance.invoke(context, grandParent);
				if(term == null)
				{
					term = grandParent;
					container = grandParent;
				}
				else
				{
					term = grandParentCopy;
					if(s_661.value == null)
					{
						break addition;
					}
					term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
					if(term == null)
					{
						break addition;
					}
					container = term;
				}
				saved = term;
				IStrategoTerm beforeReport = term;
				IStrategoTerm reportSubject = null;
				IStrategoTerm migrationData = null;
				reportSubject = term;
				term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const219);
				added: {
					if(term != null && r_661.value != null)
					{
						migrationData = r_661.value;
						// minCard passes through make_int_0_0 first; a null result skips the
						// attribute addition and goes to failure reporting.
						term = make_int_0_0.instance.invoke(context, minCard);
						if(term != null)
						{
							// Arguments are the migration data, container, converted cardinality,
							// attribute name, attribute type and s_661.value.
							term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, migrationData, container, term, attributeName, attributeType, s_661.value);
							if(term != null)
							{
								result = term;
								term = report$End_0_0.instance.invoke(context, term);
								if(term != null)
								{
									break added;
								}
							}
						}
					}
					term = beforeReport;
					TermReference failed = new TermReference();
					if(failed.value == null)
					{
						failed.value = term;
					}
					else if(failed.value != term && !failed.value.match(term))
					{
						break addition;
					}
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null)
					{
						break addition;
					}
					LogCritical10 failureReport = new LogCritical10();
					failureReport.message = failed;
					term = report_failure_1_0.instance.invoke(context, term, failureReport);
					if(term == null)
					{
						break addition;
					}
				}
				term = saved;
				if(result != null)
				{
					term = result;
					return term;
				}
			}
			term = beforeRest;
		}
		// Reached only when no alternative here returned. The next strategy gets the original
		// input, and its fields point to the same reference objects rather than copies.
		migrate_0_2_fragment_0 nextFragment = new migrate_0_2_fragment_0();
		nextFragment.s_661 = s_661;
		nextFragment.r_661 = r_661;
		term = nextFragment.invoke(context, term);
		// A null from migrate_0_2_fragment_0 means the whole migration step failed for this
		// change.
		if(term == null)
		{
			return null;
		}
		return term;
	}
}
