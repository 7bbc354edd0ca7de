package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Rewrites a term with exactly one argument so that argument becomes a concatenated string,
 * keeping the same constructor.
 */
final class lifted77 extends Strategy 
{ 
  public static final lifted77 instance = new lifted77();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm newConstructor = null;
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm concatenated = null;
    IStrategoTerm emptyTail = null;
    IStrategoTerm original = null;
    IStrategoTerm newArguments = null;
    
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term} );
    
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term} );
    
    
    original = term;
    newConstructor = constructor;
    term = arguments;
    // Only a single argument is accepted; it is replaced by its string concatenation
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      IStrategoList annotations = term.getAnnotations();
      
      
      term = head;
      // The head is consed onto editor_2.constCons4, so concat_strings joins the head with that
      // list's strings.
      term = factory.makeListCons(term, (IStrategoList)editor_2.constCons4);
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        concatenated = term;
        term = tail;
        // Extra arguments are detected only after concatenation, so one concat_strings call still
        // runs before the strategy fails.
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
        {
          emptyTail = term;
          IStrategoList checkedTail = Term.checkListTail(emptyTail);
          if (checkedTail != null)
          {
            // Annotations of the original argument list carry over to the rebuilt one-element
            // list.
            term = factory.annotateTerm(factory.makeListCons(concatenated, checkedTail), Term.checkListAnnos(factory, annotations));
            
            newArguments = term;
            term = original;
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, newArguments} );
            if (rebuilt != null)
            {
              term = rebuilt;
              return term;
            }
          }
        }
      }
    }
    
    // An empty argument list, failed concatenation, extra arguments or a failed rebuild all end
    // here as failure.
    return null; 
  } 
}
