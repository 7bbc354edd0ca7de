/*
 * Turns a one- or two-element list into a term through the SSL_mkterm primitive: the head gives
 * the constructor, and a second element, when present, becomes its only argument. Ten alternatives
 * are tried in order, alternating between the two-element pattern and the one-element pattern,
 * each starting from the input as it was before it; the first one that builds a term is returned.
 * If none succeeds, the strategy name is pushed on the context and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list$Attribute$To$Aterm_0_0 extends Strategy 
{

	/**
	 * The class holds no fields besides this one, so a single shared object can serve every
	 * caller.
	 */
	public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) 
	{
		ITermFactory factory = context.getFactory();
		// builds a term from [constructor, argument] or [constructor]
		IStrategoTerm saved1 = term;
		IStrategoTerm constructor1 = null;
		IStrategoTerm argument1 = null;
		// First alternative: the nested checks accept a list of exactly two elements such as [c,
		// a]; one element, three elements or a non-list term fails a check and falls through.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor1 = ((IStrategoList)term).head();
			IStrategoTerm rest1 = ((IStrategoList)term).tail();
			if(rest1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest1).isEmpty())
			{
				argument1 = ((IStrategoList)rest1).head();
				IStrategoTerm tail1 = ((IStrategoList)rest1).tail();
				if(tail1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail1).isEmpty())
				{
					// The constructor is passed with a fresh one-element argument list made from
					// the second element, so ["Foo", x] yields Foo(x).
					IStrategoTerm built1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor1, factory.makeListCons(argument1, (IStrategoList)editor_2.constNil0)});
					// A null from the primitive means no term could be built; control then drops
					// to the next alternative instead of failing outright.
					if(built1 != null)
					{
						term = built1;
						return term;
					}
				}
			}
		}
		// Restores the input before the next match, so every alternative starts from the same list
		// whatever happened above.
		term = saved1;
		IStrategoTerm saved2 = term;
		IStrategoTerm constructor2 = null;
		// Second alternative: accepts a list of exactly one element, [c].
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor2 = ((IStrategoList)term).head();
			IStrategoTerm rest2 = ((IStrategoList)term).tail();
			if(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty())
			{
				// With no second element, the argument list is the shared constant
				// editor_2.constCons15 rather than one built here.
				IStrategoTerm built2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor2, editor_2.constCons15});
				if(built2 != null)
				{
					term = built2;
					return term;
				}
			}
		}
		term = saved2;
		IStrategoTerm saved3 = term;
		IStrategoTerm constructor3 = null;
		IStrategoTerm argument3 = null;
		// Third alternative: the same two-element pattern and SSL_mkterm call as the first, again
		// on the restored input.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor3 = ((IStrategoList)term).head();
			IStrategoTerm rest3 = ((IStrategoList)term).tail();
			if(rest3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest3).isEmpty())
			{
				argument3 = ((IStrategoList)rest3).head();
				IStrategoTerm tail3 = ((IStrategoList)rest3).tail();
				if(tail3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail3).isEmpty())
				{
					IStrategoTerm built3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor3, factory.makeListCons(argument3, (IStrategoList)editor_2.constNil0)});
					if(built3 != null)
					{
						term = built3;
						return term;
					}
				}
			}
		}
		term = saved3;
		IStrategoTerm saved4 = term;
		IStrategoTerm constructor4 = null;
		// Fourth alternative: the one-element pattern of the second, with editor_2.constCons15 as
		// arguments.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor4 = ((IStrategoList)term).head();
			IStrategoTerm rest4 = ((IStrategoList)term).tail();
			if(rest4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest4).isEmpty())
			{
				IStrategoTerm built4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor4, editor_2.constCons15});
				if(built4 != null)
				{
					term = built4;
					return term;
				}
			}
		}
		term = saved4;
		IStrategoTerm saved5 = term;
		IStrategoTerm constructor5 = null;
		IStrategoTerm argument5 = null;
		// Fifth alternative: the two-element pattern once more, with the second element wrapped as
		// the only argument.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor5 = ((IStrategoList)term).head();
			IStrategoTerm rest5 = ((IStrategoList)term).tail();
			if(rest5.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest5).isEmpty())
			{
				argument5 = ((IStrategoList)rest5).head();
				IStrategoTerm tail5 = ((IStrategoList)rest5).tail();
				if(tail5.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail5).isEmpty())
				{
					IStrategoTerm built5 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor5, factory.makeListCons(argument5, (IStrategoList)editor_2.constNil0)});
					if(built5 != null)
					{
						term = built5;
						return term;
					}
				}
			}
		}
		term = saved5;
		IStrategoTerm saved6 = term;
		IStrategoTerm constructor6 = null;
		// Sixth alternative: the one-element pattern once more.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor6 = ((IStrategoList)term).head();
			IStrategoTerm rest6 = ((IStrategoList)term).tail();
			if(rest6.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest6).isEmpty())
			{
				IStrategoTerm built6 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor6, editor_2.constCons15});
				if(built6 != null)
				{
					term = built6;
					return term;
				}
			}
		}
		term = saved6;
		IStrategoTerm saved7 = term;
		IStrategoTerm constructor7 = null;
		IStrategoTerm argument7 = null;
		// Seventh alternative: the two-element pattern once more.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor7 = ((IStrategoList)term).head();
			IStrategoTerm rest7 = ((IStrategoList)term).tail();
			if(rest7.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest7).isEmpty())
			{
				argument7 = ((IStrategoList)rest7).head();
				IStrategoTerm tail7 = ((IStrategoList)rest7).tail();
				if(tail7.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail7).isEmpty())
				{
					IStrategoTerm built7 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor7, factory.makeListCons(argument7, (IStrategoList)editor_2.constNil0)});
					if(built7 != null)
					{
						term = built7;
						return term;
					}
				}
			}
		}
		term = saved7;
		IStrategoTerm saved8 = term;
		IStrategoTerm constructor8 = null;
		// Eighth alternative: the one-element pattern once more.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor8 = ((IStrategoList)term).head();
			IStrategoTerm rest8 = ((IStrategoList)term).tail();
			if(rest8.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest8).isEmpty())
			{
				IStrategoTerm built8 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor8, editor_2.constCons15});
				if(built8 != null)
				{
					term = built8;
					return term;
				}
			}
		}
		term = saved8;
		IStrategoTerm saved9 = term;
		IStrategoTerm constructor9 = null;
		IStrategoTerm argument9 = null;
		// Ninth alternative: the two-element pattern once more.
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor9 = ((IStrategoList)term).head();
			IStrategoTerm rest9 = ((IStrategoList)term).tail();
			if(rest9.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest9).isEmpty())
			{
				argument9 = ((IStrategoList)rest9).head();
				IStrategoTerm tail9 = ((IStrategoList)rest9).tail();
				if(tail9.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail9).isEmpty())
				{
					IStrategoTerm built9 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor9, factory.makeListCons(argument9, (IStrategoList)editor_2.constNil0)});
					if(built9 != null)
					{
						term = built9;
						return term;
					}
				}
			}
		}
		term = saved9;
		// The last alternative takes no saved copy, since only the failure path follows it.
		IStrategoTerm constructor10 = null;
		if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			constructor10 = ((IStrategoList)term).head();
			IStrategoTerm rest10 = ((IStrategoList)term).tail();
			if(rest10.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest10).isEmpty())
			{
				IStrategoTerm built10 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor10, editor_2.constCons15});
				if(built10 != null)
				{
					term = built10;
					return term;
				}
			}
		}
		// Reached only when every alternative failed, for example on [], on [a, b, c] or on a term
		// that is not a list; the name goes to the context before null reports the failure to the
		// caller.
		context.push("listAttributeToAterm_0_0");
		context.popOnFailure();
		return null;
	}
}
