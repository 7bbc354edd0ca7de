/*
 * Migrates one transformation term, or a list of them, by trying rewrite rules in a fixed order
 * and returning the first rule's result, or null when no rule applies. The rules match
 * Transformation or TransformationList terms and read two shared references: r_661 holds the
 * migration being extended and s_661 holds the scope used to find parent locations and types. Most
 * rules wrap their work in report$Start and report$End calls. A rule that fails part-way restores
 * the input term before the next rule runs, so rule order decides which migration wins when
 * several patterns fit. Lists are processed recursively through migrate_0_2: the head first, then
 * a rebuilt TransformationList of the tail, with the updated migration and scope passed along.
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
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy whose two reference fields hold the state shared by every rule. Both are read through
 * .value each time they are used. When a value is null, each rule that needs it falls through to
 * the next rule rather than failing hard.
 */
final class migrate_0_2_fragment_0 extends Strategy 
{				
	/**
	 * Scope term. It is searched by the get$...Location helpers and get$Type, advanced by
	 * transform_0_1 in the list rule, and passed into the recursive migrate_0_2 calls.
	 */
	TermReference s_661;
	/**
	 * Migration term. It is the input to identity_migration, impossible_migration,
	 * attribute_type_change_migration and object$Conveyor. The empty-list rule and the
	 * impossible-migration rule return it unchanged.
	 */
	TermReference r_661;

	/**
	 * Tries each rule in source order on the same input term and returns the first non-null
	 * result. Every rule reassigns term as it calls helpers, so each failed rule resets term to
	 * the saved input before the next one starts. If every rule fails, the method returns null,
	 * and the caller sees this as strategy failure.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// The factory is used only to build tuples, list conses and new TransformationList terms.
		final ITermFactory factory = context.getFactory();
		// Kept because the rules overwrite term with helper results. Without this copy, a later
		// rule would match against a partial result instead of the original input.
		IStrategoTerm entryTerm = term;
		// Computed once for the first group of rules. For an int, string or list input this is
		// null, so none of the constructor-guarded rules match and the method ends by returning
		// null.
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// Added attribute whose minimal cardinality is 0
		if( constructor == editor_2._consTransformation_3 )
		{
			// Subterm 1 of a Transformation is the change. The later rules read subterm 0 as the
			// path or location.
			IStrategoTerm change = term.getSubterm(1);
			if( change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor() )
			{
				IStrategoTerm att = change.getSubterm(0);
				if( att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor() )
				{
					IStrategoTerm attName = att.getSubterm(0);
					if( attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor() )
					{
						IStrategoTerm attType = att.getSubterm(1);
						if( attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor() )
						{
							IStrategoTerm annotations = att.getSubterm(2);
							// Looks up the annotation selected by const137 in the attribute's
							// annotation list. This rule goes on only if the result is a MinCard
							// term.
							term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const137);
							if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor() )
							{
								IStrategoTerm cardinality = term.getSubterm(0);
								// Only the int 0 is accepted here. Any other cardinality, or a
								// non-int, leaves the input for the next rule.
								if( cardinality.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)cardinality).intValue() )
								{
									IStrategoTerm minCard = term;
									// Here the report is started on the MinCard term itself, while
									// the next rule reports on the whole transformation.
									term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const220);
									if( term != null && r_661.value != null )
									{
										// The migration passes through identity_migration, and the
										// result of report$End becomes the return value.
										term = identity_migration_0_0.instance.invoke(context, r_661.value);
										if( term != null )
										{
											term = report$End_0_0.instance.invoke(context, term);
											if( term != null )
											{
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
			// Restores the input so the next rule sees the original Transformation.
			term = entryTerm;
		}

		// Added attribute with any other minimal cardinality
		if( constructor == editor_2._consTransformation_3 )
		{
			IStrategoTerm change = term.getSubterm(1);
			if( change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor() )
			{
				IStrategoTerm att = change.getSubterm(0);
				if( att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor() )
				{
					IStrategoTerm attName = att.getSubterm(0);
					if( attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor() )
					{
						IStrategoTerm attType = att.getSubterm(1);
						if( attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor() )
						{
							IStrategoTerm annotations = att.getSubterm(2);
							// Saved because term is overwritten by the annotation lookup, and the
							// whole transformation is needed later for the report.
							IStrategoTerm transformation = term;
							term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const137);
							if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor() )
							{
								IStrategoTerm cardinality = term.getSubterm(0);
								// Builds the tuple (cardinality, const0) for geq. The rule
								// proceeds only if geq succeeds. A MinCard of 0 can reach this
								// point only when the first rule failed at a later step.
								term = factory.makeTuple(new IStrategoTerm[]{cardinality, editor_2.const0});
								term = geq_0_0.instance.invoke(context, term);
								if( term != null )
								{
									term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const220);
									if( term != null && r_661.value != null )
									{
										// impossible_migration is called with the const221
										// message. Its result is checked only for success and then
										// passed to report$End.
										term = impossible_migration_0_1.instance.invoke(context, r_661.value, editor_2.const221);
										if( term != null )
										{
											term = report$End_0_0.instance.invoke(context, term);
											if( term != null )
											{
												// The value returned is r_661.value, not the
												// impossible_migration or report$End result. So on
												// success this rule leaves the migration unchanged.
												term = transformation;
												if( r_661.value != null )
												{
													term = r_661.value;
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
			term = entryTerm;
		}

		// Empty transformation list: nothing left to migrate
		if( constructor == editor_2._consTransformationList_1 )
		{
			IStrategoTerm transformations = term.getSubterm(0);
			// An empty list returns the current migration unchanged. For example,
			// TransformationList([]) with r_661 holding M returns M. A null migration makes this
			// rule fail.
			if( transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && r_661.value != null )
			{
				term = r_661.value;
				return term;
			}
			term = entryTerm;
		}

		// Migrate the head, transform the scope, then continue with the tail
		if( constructor == editor_2._consTransformationList_1 )
		{
			IStrategoTerm transformations = term.getSubterm(0);
			rule:
			{
				if( transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty() )
				{
					IStrategoTerm head = ((IStrategoList)transformations).head();
					IStrategoTerm tail = ((IStrategoList)transformations).tail();
					// Migrates the head against the current migration and scope. The order
					// matters: the migration is computed against the scope as it was before the
					// head transformation is applied to it.
					term = migrate_0_2.instance.invoke(context, head, r_661.value, s_661.value);
					if( term == null )
					{
						// If migrating the head fails, errf is called with const222. A term it
						// returns is used as the next migration. A null from errf ends the rule.
						term = errf_0_1.instance.invoke(context, head, editor_2.const222);
						if( term == null )
						{
							break rule;
						}
					}
					IStrategoTerm nextMigration = term;
					// Applies the head transformation to the scope, giving the scope that the
					// tail's migrations are checked against. On failure, errf with const223 is
					// handled the same way as above.
					term = transform_0_1.instance.invoke(context, head, s_661.value);
					if( term == null )
					{
						term = errf_0_1.instance.invoke(context, head, editor_2.const223);
						if( term == null )
						{
							break rule;
						}
					}
					IStrategoTerm nextScope = term;
					// Wraps the tail in a new TransformationList so the recursion reaches the
					// empty-list rule at the end. For example, [t1, t2] with (M0, S0) gives M1 and
					// S1 from t1. Then [t2] is processed with (M1, S1), and [] returns the final
					// migration.
					term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
					term = migrate_0_2.instance.invoke(context, term, nextMigration, nextScope);
					if( term != null )
					{
						return term;
					}
				}
			}
			// A failed recursive call makes the whole list rule fail, and the input is restored.
			term = entryTerm;
		}

		// Identity on the root path
		if( constructor == editor_2._consTransformation_3 )
		{
			IStrategoTerm path = term.getSubterm(0);
			if( path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor() )
			{
				IStrategoTerm root = path.getSubterm(0);
				if( root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor() )
				{
					IStrategoTerm change = term.getSubterm(1);
					// Matches only an Identity change on APath(RootPath()), and also needs a
					// non-null migration.
					if( change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor() && r_661.value != null )
					{
						term = identity_migration_0_0.instance.invoke(context, r_661.value);
						if( term != null )
						{
							IStrategoTerm migrated = term;
							// The report is started on the identity_migration result. report$End
							// then produces the value that is returned.
							term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const224);
							if( term != null )
							{
								term = report$End_0_0.instance.invoke(context, term);
								if( term != null )
								{
									return term;
								}
							}
						}
					}
				}
			}
			term = entryTerm;
		}

		// Type change of a primitive attribute
		if( constructor == editor_2._consTransformation_3 )
		{
			// Declared outside the labelled block so that the migration result survives the
			// failure-reporting path below.
			IStrategoTerm migrated = null;
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			rule:
			{
				if( change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor() )
				{
					IStrategoTerm substitute = change.getSubterm(0);
					if( s_661.value != null )
					{
						// The node above the location must be Name(oldTypeName). This means the
						// location points at the name inside a type reference.
						term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
						if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor() )
						{
							IStrategoTerm oldTypeName = term.getSubterm(0);
							if( s_661.value != null )
							{
								// The great-grandparent must be an attribute whose type is a
								// PrimType naming the same old type. For example, Att(Name("age"),
								// PrimType(Name("Int")), anns) matches when the parent name is
								// "Int".
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
								if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() )
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if( attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor() )
									{
										IStrategoTerm attName = attNameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if( attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor() )
										{
											IStrategoTerm primTypeName = attType.getSubterm(0);
											// The names are compared first by reference and then
											// structurally through match. A mismatch sends the
											// input on to the declared-type rule.
											if( primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor()
													&& (primTypeName.getSubterm(0) == oldTypeName || oldTypeName.match(primTypeName.getSubterm(0))) && s_661.value != null )
											{
												// The ancestor four levels up is taken as the owning
												// entity. It is reported and passed to the
												// migration.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
												if( term != null )
												{
													IStrategoTerm entity = term;
													// If report$Start fails, control skips the migration
													// and goes straight to failure reporting.
													term = report$Start_0_1.instance.invoke(context, entity, editor_2.const200);
													reported:
													{
														if( term != null && r_661.value != null )
														{
															// Builds the migration from the current migration,
															// the attribute name, the old type name, the
															// substitute, the entity and the scope.
															term = attribute_type_change_migration_0_5.instance.invoke(context, r_661.value, attName, oldTypeName, substitute, entity, s_661.value);
															if( term != null )
															{
																// Recorded before report$End, so a successful
																// migration is kept even if report$End fails
																// afterwards.
																migrated = term;
																term = report$End_0_0.instance.invoke(context, term);
																if( term != null )
																{
																	break reported;
																}
															}
														}
														// Failure path. It is reached when report$Start
														// fails, the migration is null, the type-change
														// migration fails, or report$End fails. The entity
														// is the term passed on for reporting.
														term = entity;
														// A new reference starts empty, so the first branch
														// runs and captures the entity.
														TermReference failedTerm = new TermReference();
														if( failedTerm.value == null )
														{
															failedTerm.value = term;
														}
														else if( failedTerm.value != term && !failedTerm.value.match(term) )
														{
															break rule;
														}
														// Collects the names of the current stack frames.
														// report_failure_1_0 receives them together with the
														// captured term through LogCritical11.
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if( term == null )
														{
															break rule;
														}
														// The captured entity reaches report_failure_1_0 as
														// the message field of LogCritical11.
														LogCritical11 failureMessage = new LogCritical11();
														failureMessage.message = failedTerm;
														term = report_failure_1_0.instance.invoke(context, term, failureMessage);
														if( term == null )
														{
															break rule;
														}
													}
													// The rule returns only when the migration step
													// itself succeeded. Otherwise migrated is still
													// null, and control falls through to restore the
													// input.
													term = entity;
													if( migrated != null )
													{
														term = migrated;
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
			term = entryTerm;
		}

		// Declared type replaced by a super type
		if( constructor == editor_2._consTransformation_3 )
		{
			// Same location shape as the primitive type-change rule, but the attribute's type must
			// be DeclType. Because that rule runs first, PrimType attributes never reach this one
			// with a successful match.
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if( change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor() )
			{
				IStrategoTerm substitute = change.getSubterm(0);
				if( s_661.value != null )
				{
					term = get$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
					if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor() )
					{
						IStrategoTerm oldTypeName = term.getSubterm(0);
						if( s_661.value != null )
						{
							term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
							if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() )
							{
								IStrategoTerm attName = term.getSubterm(0);
								if( attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor() )
								{
									IStrategoTerm attType = term.getSubterm(1);
									if( attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor() )
									{
										// The declared type's name must equal the name found at
										// the location's parent, by reference or by match.
										IStrategoTerm declTypeName = attType.getSubterm(0);
										if( declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor()
												&& (declTypeName.getSubterm(0) == oldTypeName || oldTypeName.match(declTypeName.getSubterm(0)))
												&& s_661.value != null )
										{
											// This ancestor only has to exist. Its value is
											// discarded when term is overwritten with the tuple on
											// the next line.
											term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_661.value, location);
											if( term != null )
											{
												// is$Super checks the pair (substitute, oldTypeName)
												// against the scope. If the check fails, the next
												// rule is tried.
												term = factory.makeTuple(new IStrategoTerm[]{substitute, oldTypeName});
												term = is$Super_0_1.instance.invoke(context, term, s_661.value);
												if( term != null )
												{
													IStrategoTerm superCheck = term;
													// The report starts on the result of the super-type
													// check. The migration itself is left unchanged by
													// identity_migration.
													term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const202);
													if( term != null && r_661.value != null )
													{
														term = identity_migration_0_0.instance.invoke(context, r_661.value);
														if( term != null )
														{
															term = report$End_0_0.instance.invoke(context, term);
															if( term != null )
															{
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
			term = entryTerm;
		}

		// Owner type of a primitive attribute changed: convey the objects to the new type
		IStrategoTerm moveEntryTerm = term;
		IStrategoTerm moveLocation = null;
		IStrategoTerm moveTargetTypeName = null;
		IStrategoTerm movePrimTypeName = null;
		// These are references rather than locals because the conveyor object created below reads
		// them. Each one is bound once, and a second binding must match the first.
		TermReference moveTargetType = new TermReference();
		TermReference moveTargetAttName = new TermReference();
		IStrategoTerm moveSourceEntity = null;
		TermReference moveAttName = new TermReference();
		IStrategoTerm moveResult = null;
		IStrategoTerm moveScope = null;
		IStrategoTerm moveTargetLabel = null;
		IStrategoTerm moveSourceLabel = null;
		IStrategoTerm moveReport = null;
		rule:
		{
			// This rule checks the constructor itself instead of reusing the cached constructor
			// variable.
			if( term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor() )
			{
				moveLocation = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if( change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor() )
				{
					IStrategoTerm declType = change.getSubterm(0);
					if( declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor() )
					{
						IStrategoTerm declTypeName = declType.getSubterm(0);
						if( declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor() )
						{
							// The name of the new declared type. The rule applies only when the
							// substitute is DeclType(Name(n)).
							moveTargetTypeName = declTypeName.getSubterm(0);
							if( s_661.value != null )
							{
								moveScope = s_661.value;
								// Here the parent of the location must itself be an Att term, so
								// the location is a direct child of the attribute.
								term = get$Parent$Location_0_1.instance.invoke(context, moveScope, moveLocation);
								if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() )
								{
									IStrategoTerm attName = term.getSubterm(0);
									if( attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor() )
									{
										// The reference was just created empty, so the attribute
										// name is bound here.
										if( moveAttName.value == null )
										{
											moveAttName.value = attName.getSubterm(0);
										}
										else if( moveAttName.value != attName.getSubterm(0) && !moveAttName.value.match(attName.getSubterm(0)) )
										{
											break rule;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if( attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor() )
										{
											IStrategoTerm primTypeName = attType.getSubterm(0);
											if( primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor() )
											{
												movePrimTypeName = primTypeName.getSubterm(0);
												// The great-grandparent of the location is taken as
												// the source entity that currently owns the
												// attribute.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, moveScope, moveLocation);
												if( term != null )
												{
													moveSourceEntity = term;
													// Resolves the target type by name in the scope. The
													// rule fails if no type is found.
													term = get$Type_0_1.instance.invoke(context, moveScope, moveTargetTypeName);
													if( term != null )
													{
														if( moveTargetType.value == null )
														{
															moveTargetType.value = term;
														}
														else if( moveTargetType.value != term && !moveTargetType.value.match(term) )
														{
															break rule;
														}
														term = moveScope;
														if( moveTargetType.value != null )
														{
															// Collects the target type's attributes for the
															// primitive type name. getfirst with lifted810 then
															// picks the first candidate that lifted810 accepts,
															// and that candidate must be an Att with a Name.
															term = get$Att$Of$Type_0_2.instance.invoke(context, moveTargetType.value, movePrimTypeName, s_661.value);
															if( term != null )
															{
																term = getfirst_1_0.instance.invoke(context, term, lifted810.instance);
																if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() )
																{
																	IStrategoTerm targetAttName = term.getSubterm(0);
																	if( targetAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetAttName).getConstructor() )
																	{
																		if( moveTargetAttName.value == null )
																		{
																			moveTargetAttName.value = targetAttName.getSubterm(0);
																		}
																		else if( moveTargetAttName.value != targetAttName.getSubterm(0) && !moveTargetAttName.value.match(targetAttName.getSubterm(0)) )
																		{
																			break rule;
																		}
																		if( moveTargetType.value != null )
																		{
																			// Type names of the target type and the source
																			// entity. They are used as the report subject and in
																			// the report text.
																			term = type$Name_0_0.instance.invoke(context, moveTargetType.value);
																			if( term != null )
																			{
																				moveTargetLabel = term;
																				term = type$Name_0_0.instance.invoke(context, moveSourceEntity);
																				if( term != null )
																				{
																					moveSourceLabel = term;
																					term = moveTargetLabel;
																					if( moveAttName.value != null )
																					{
																						// Builds the list [const203, source label, const173,
																						// attribute name | constCons21]. concat_strings
																						// joins this list into one string, which is the
																						// report message.
																						term = factory.makeListCons(editor_2.const203,
																								factory.makeListCons(moveSourceLabel,
																								factory.makeListCons(editor_2.const173,
																								factory.makeListCons(moveAttName.value,
																								(IStrategoList)editor_2.constCons21))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if( term != null )
																						{
																							// The report is started on the target type's label,
																							// with the concatenated message.
																							term = report$Start_0_1.instance.invoke(context, moveTargetLabel, term);
																							if( term != null )
																							{
																								moveReport = term;
																								conveyed:
																								{
																									if( r_661.value != null )
																									{
																										term = r_661.value;
																										// The conveyor receives the references themselves,
																										// so it sees the values bound above: target type,
																										// target attribute name, source attribute name and
																										// scope.
																										lifted811 conveyor = new lifted811();
																										conveyor.n_370 = moveTargetType;
																										conveyor.o_370 = moveTargetAttName;
																										conveyor.q_370 = moveAttName;
																										conveyor.s_661 = s_661;
																										// Conveys objects using the conveyor, identity
																										// strategies around flush$Update$Cache, the
																										// migration, the source entity, the scope and the
																										// source attribute name.
																										term = object$Conveyor_4_4.instance.invoke(context, term, conveyor, _Id.instance,
																												flush$Update$Cache_0_0.instance, _Id.instance, r_661.value, moveSourceEntity,
																												s_661.value, moveAttName.value);
																										if( term != null )
																										{
																											// Stored outside the labelled block so the result is
																											// still visible after it.
																											moveResult = term;
																											break conveyed;
																										}
																									}
																									// Failure path. The report term is captured and sent
																									// to report_failure_1_0 through lifted817, together
																									// with the stack frame names.
																									term = moveReport;
																									TermReference failedTerm = new TermReference();
																									if( failedTerm.value == null )
																									{
																										failedTerm.value = term;
																									}
																									else if( failedTerm.value != term && !failedTerm.value.match(term) )
																									{
																										break rule;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if( term == null )
																									{
																										break rule;
																									}
																									lifted817 failureMessage = new lifted817();
																									failureMessage.d_371 = failedTerm;
																									term = report_failure_1_0.instance.invoke(context, term, failureMessage);
																									if( term == null )
																									{
																										break rule;
																									}
																								}
																								// report$End is applied to the conveyed result, not
																								// to the report term. The rule returns only when
																								// conveying succeeded.
																								term = moveReport;
																								if( moveResult != null )
																								{
																									term = report$End_0_0.instance.invoke(context, moveResult);
																									if( term != null )
																									{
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
		// Restores the input, because term may hold a helper result from a partial match.
		term = moveEntryTerm;

		IStrategoTerm fallbackEntryTerm = term;
		// Recomputed from the restored input, so it equals the first cached constructor. The rules
		// below use it in the same way.
		IStrategoConstructor fallbackConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// Owner type of a primitive attribute changed: keep the migration as it is
		if( fallbackConstructor == editor_2._consTransformation_3 )
		{
			// Same match as the conveying rule, but on success the current migration is returned
			// unchanged. The differences are lifted818 as the attribute filter and const204 as the
			// first message part.
			IStrategoTerm migration = null;
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			rule:
			{
				if( change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor() )
				{
					IStrategoTerm declType = change.getSubterm(0);
					if( declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor() )
					{
						IStrategoTerm declTypeName = declType.getSubterm(0);
						if( declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor() )
						{
							IStrategoTerm targetTypeName = declTypeName.getSubterm(0);
							if( s_661.value != null )
							{
								IStrategoTerm scope = s_661.value;
								// The location's parent must be an Att whose type is
								// PrimType(Name(primTypeName)).
								term = get$Parent$Location_0_1.instance.invoke(context, scope, location);
								if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() )
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if( attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor() )
									{
										IStrategoTerm attName = attNameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if( attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor() )
										{
											IStrategoTerm primTypeNameTerm = attType.getSubterm(0);
											if( primTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeNameTerm).getConstructor() )
											{
												IStrategoTerm primTypeName = primTypeNameTerm.getSubterm(0);
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, scope, location);
												if( term != null )
												{
													IStrategoTerm sourceEntity = term;
													term = get$Type_0_1.instance.invoke(context, scope, targetTypeName);
													if( term != null )
													{
														IStrategoTerm targetType = term;
														// The first Att accepted by lifted818 must exist
														// among the target type's attributes for the
														// primitive type name, or the rule fails.
														term = get$Att$Of$Type_0_2.instance.invoke(context, term, primTypeName, s_661.value);
														if( term != null )
														{
															term = getfirst_1_0.instance.invoke(context, term, lifted818.instance);
															if( term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() )
															{
																IStrategoTerm targetAttName = term.getSubterm(0);
																if( targetAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetAttName).getConstructor() )
																{
																	term = type$Name_0_0.instance.invoke(context, targetType);
																	if( term != null )
																	{
																		IStrategoTerm targetLabel = term;
																		term = type$Name_0_0.instance.invoke(context, sourceEntity);
																		if( term != null )
																		{
																			// Builds the message [const204, source label,
																			// const173, attribute name | constCons21] and joins
																			// it for report$Start.
																			term = factory.makeListCons(editor_2.const204,
																					factory.makeListCons(term,
																					factory.makeListCons(editor_2.const173,
																					factory.makeListCons(attName,
																					(IStrategoList)editor_2.constCons21))));
																			term = concat_strings_0_0.instance.invoke(context, term);
																			if( term != null )
																			{
																				term = report$Start_0_1.instance.invoke(context, targetLabel, term);
																				if( term != null )
																				{
																					IStrategoTerm report = term;
																					// With no migration, the report term is logged
																					// through report_failure_1_0 using lifted819.
																					// Because migration stays null, the rule does not
																					// return even if that call yields a term.
																					if( r_661.value == null )
																					{
																						term = report;
																						TermReference failedTerm = new TermReference();
																						if( failedTerm.value == null )
																						{
																							failedTerm.value = term;
																						}
																						else if( failedTerm.value != term && !failedTerm.value.match(term) )
																						{
																							break rule;
																						}
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if( term == null )
																						{
																							break rule;
																						}
																						lifted819 failureMessage = new lifted819();
																						failureMessage.s_369 = failedTerm;
																						term = report_failure_1_0.instance.invoke(context, term, failureMessage);
																						if( term == null )
																						{
																							break rule;
																						}
																					}
																					else
																					{
																						// Otherwise the current migration is kept as it is.
																						term = r_661.value;
																						migration = r_661.value;
																					}
																					term = report;
																					if( migration != null )
																					{
																						// report$End is applied to the unchanged migration,
																						// and its result is returned.
																						term = report$End_0_0.instance.invoke(context, migration);
																						if( term != null )
																						{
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
			term = fallbackEntryTerm;
		}

		// Empty transformation list: nothing left to migrate
		if( fallbackConstructor == editor_2._consTransformationList_1 )
		{
			// The empty-list rule runs again after the preceding rule, with the same requirement
			// of a non-null migration.
			IStrategoTerm transformations = term.getSubterm(0);
			if( transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && r_661.value != null )
			{
				term = r_661.value;
				return term;
			}
			term = fallbackEntryTerm;
		}

		// Migrate the head, transform the scope, then continue with the tail
		if( fallbackConstructor == editor_2._consTransformationList_1 )
		{
			IStrategoTerm transformations = term.getSubterm(0);
			rule:
			{
				if( transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty() )
				{
					IStrategoTerm head = ((IStrategoList)transformations).head();
					IStrategoTerm tail = ((IStrategoList)transformations).tail();
					// The list rule runs again with the same threading of migration and scope
					// through the recursion as before.
					term = migrate_0_2.instance.invoke(context, head, r_661.value, s_661.value);
					if( term == null )
					{
						term = errf_0_1.instance.invoke(context, head, editor_2.const222);
						if( term == null )
						{
							break rule;
						}
					}
					IStrategoTerm nextMigration = term;
					term = transform_0_1.instance.invoke(context, head, s_661.value);
					if( term == null )
					{
						term = errf_0_1.instance.invoke(context, head, editor_2.const223);
						if( term == null )
						{
							break rule;
						}
					}
					IStrategoTerm nextScope = term;
					term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
					term = migrate_0_2.instance.invoke(context, term, nextMigration, nextScope);
					if( term != null )
					{
						return term;
					}
				}
			}
			term = fallbackEntryTerm;
		}

		// Identity on the root path
		if( fallbackConstructor == editor_2._consTransformation_3 )
		{
			IStrategoTerm path = term.getSubterm(0);
			if( path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor() )
			{
				IStrategoTerm root = path.getSubterm(0);
				if( root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor() )
				{
					IStrategoTerm change = term.getSubterm(1);
					// The root-path identity rule is tried once more as the last option.
					if( change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor() && r_661.value != null )
					{
						term = identity_migration_0_0.instance.invoke(context, r_661.value);
						if( term != null )
						{
							IStrategoTerm migrated = term;
							term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const224);
							if( term != null )
							{
								term = report$End_0_0.instance.invoke(context, term);
								if( term != null )
								{
									return term;
								}
							}
						}
					}
				}
			}
		}
		// Returned when no rule matched or every matching rule failed. The caller sees this as
		// strategy failure.
		return null;
	}	
}
