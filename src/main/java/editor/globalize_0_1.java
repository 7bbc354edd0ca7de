/*
 * Rewrites a transformation expression so that it refers to the global term passed as argument.
 * The list form is tried first through $Transformation$List_1_0. Otherwise Transformation and
 * Concatenation nodes are rebuilt by recursing into their parts, an APath is resolved by applying
 * $A$Path_1_0 to the global term, and GlobalizableTransformation(first, rest) becomes
 * Transformation(global, first, rest). For example, with global g,
 * Concatenation(GlobalizableTransformation(a, b), x) yields Concatenation(Transformation(g, a, b),
 * x') where x' is x globalized. Every return pops the context frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy 
{ 

  public static globalize_0_1 instance = new globalize_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm global)
  {
    ITermFactory factory = context.getFactory();
    // Wrapping the argument in a reference lets the lifted725 and lifted727 closures share it;
    // recursive calls pass its value back in.
    TermReference globalRef = new TermReference(global);
    context.push("globalize_0_1");
    IStrategoTerm input = term;
    lifted725 listClosure = new lifted725();
    listClosure.n_660 = globalRef;
    // On success this result is returned as is; on failure the constructor cases below work on the
    // original input again.
    term = $Transformation$List_1_0.instance.invoke(context, term, listClosure);
    if(term == null)
    {
      term = input;
      IStrategoTerm current = term;
      // cons is null for non-application terms, so neither of the next two cases can match them.
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(cons == editor_2._consTransformation_3)
      {
        IStrategoTerm name = null;
        IStrategoTerm second = null;
        IStrategoTerm third = null;
        name = term.getSubterm(0);
        second = term.getSubterm(1);
        third = term.getSubterm(2);
        term = name;
        // Only the first child is globalized; second and third are copied into the rebuilt node
        // unchanged.
        term = invoke(context, term, globalRef.value);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consTransformation_3, term, second, third);
          context.popOnSuccess();
          return term;
        }
        term = name;
        // When the recursive call fails, err_0_1 is called on name with const140; if it returns a
        // term, that term takes name's place.
        term = err_0_1.instance.invoke(context, term, editor_2.const140);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consTransformation_3, term, second, third);
          context.popOnSuccess();
          return term;
        }
        // If both attempts fail, control falls through to the later cases, none of which matches a
        // Transformation, so the strategy ends in failure.
        term = current;
      }
      if(cons == editor_2._consConcatenation_2)
      {
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        IStrategoTerm newLeft = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        // Each side is globalized in turn, falling back to err_0_1 the same way; a failure on
        // either side leaves the block and the remaining cases are tried on the original term.
        concatenation : 
        {
          term = left;
          term = invoke(context, term, globalRef.value);
          if(term == null)
          {
            term = left;
            term = err_0_1.instance.invoke(context, term, editor_2.const140);
            if(term == null)
              break concatenation;
          }
          newLeft = term;
          term = right;
          term = invoke(context, term, globalRef.value);
          if(term == null)
          {
            term = right;
            term = err_0_1.instance.invoke(context, term, editor_2.const140);
            if(term == null)
              break concatenation;
          }
          term = factory.makeAppl(editor_2._consConcatenation_2, newLeft, term);
          context.popOnSuccess();
          return term;
        }
        term = current;
      }
      // pathRef starts empty, so the first branch below binds it to the APath child.
      TermReference pathRef = new TermReference();
      aPath : 
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
        {
          if(pathRef.value == null)
            pathRef.value = term.getSubterm(0);
          else if(pathRef.value != term.getSubterm(0) && !pathRef.value.match(term.getSubterm(0)))
            break aPath;
          // With no global term there is nothing to resolve the path against, so the APath case
          // fails.
          if(globalRef.value != null)
          {
            term = globalRef.value;
            lifted727 pathClosure = new lifted727();
            pathClosure.y_323 = pathRef;
            term = $A$Path_1_0.instance.invoke(context, term, pathClosure);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = current;
      IStrategoTerm first = null;
      IStrategoTerm rest = null;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      first = term.getSubterm(0);
      rest = term.getSubterm(1);
      // A GlobalizableTransformation needs a non-null global term to become a Transformation.
      if(globalRef.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(editor_2._consTransformation_3, globalRef.value, first, rest);
    }
    context.popOnSuccess();
    return term;
  }

}
