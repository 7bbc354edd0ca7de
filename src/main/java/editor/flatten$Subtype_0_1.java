/*
 * Flattens one level of inheritance for a type term. A Type with a named super type takes the
 * super type's attributes, appended after its own after mapping them through lifted853, which is
 * bound to the super type's name. It also gets type$Super of the super type, or failing that its
 * type$Name, as its new super. The super type is fetched from types by name. An AbstractType with
 * a super is rebuilt as a Type, run through this same strategy and wrapped back as AbstractType.
 * Any other term, or a type that cannot be flattened, fails with null.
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
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class flatten$Subtype_0_1  extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    IStrategoTerm original = term;
    IStrategoTerm typeName = null;
    IStrategoTerm atts = null;
    IStrategoTerm superTypeName = null;
    IStrategoTerm newSuperName = null;
    IStrategoTerm superType = null;
    final TermReference superName = new TermReference();
    IStrategoTerm superAtts = null;
    IStrategoTerm inheritedAtts = null;
    IStrategoTerm subtype = null;
    IStrategoTerm allAtts = null;
    flattened: 
    {
      // Only Type(name, Some(Name(super)), atts) is flattened directly; any mismatch jumps to the
      // abstract-type case below.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) 
      {
        typeName = term.getSubterm(0);
        IStrategoTerm superOption = term.getSubterm(1);
        if (superOption.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superOption).getConstructor()) 
        {
          IStrategoTerm superRef = superOption.getSubterm(0);
          if (superRef.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superRef).getConstructor()) 
          {
            superTypeName = superRef.getSubterm(0);
            atts = term.getSubterm(2);
            subtype = term;
            // If the super type is not found, errf is called with const241; a returned term is
            // then used as the super type, and a failure abandons the Type case.
            term = get$Type_0_1.instance.invoke(context, types, superTypeName);
            if (term == null) 
            {
              term = errf_0_1.instance.invoke(context, superTypeName, editor_2.const241);
              if (term == null) 
              {
                break flattened;
              }
            }
            superType = term;
            IStrategoConstructor superCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            // super types that still name a super type of their own are skipped
            if (superCons == editor_2._consType_3) 
            {
              IStrategoTerm superSuper = term.getSubterm(1);
              if (superSuper.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superSuper).getConstructor()) 
              {
                break flattened;
              }
            }
            IStrategoTerm abstractSuper;
            // Continues unless the super type is an AbstractType whose own super field is Some, so
            // such abstract super types are skipped just like concrete ones.
            if (superCons != editor_2._consAbstractType_3 || (abstractSuper = term.getSubterm(1)).getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)abstractSuper).getConstructor()) 
            {
              term = subtype;
              // beforeAtts keeps the subtype so the failure report below works on it rather than
              // on a partial result.
              IStrategoTerm beforeAtts = term;
              term = type$Atts_0_0.instance.invoke(context, superType);
              inherited: 
              {
                bindFailed: 
                {
                  if (term != null) 
                  {
                    superAtts = term;
                    term = type$Super_0_0.instance.invoke(context, superType);
                    // For example, if type$Super fails on the super type, newSuperName falls back
                    // to the name type$Name gives it.
                    if (term != null || (term = type$Name_0_0.instance.invoke(context, superType)) != null) 
                    {
                      newSuperName = term;
                      term = type$Name_0_0.instance.invoke(context, superType);
                      if (term != null) 
                      {
                        // superName is created fresh on each call and bound only here, so this
                        // branch is always taken; the reference lets lifted853 read the super
                        // type's name while mapping.
                        if (superName.value == null) 
                        {
                          superName.value = term;
                        }
                        else if (superName.value != term && !superName.value.match(term)) 
                        {
                          break bindFailed;
                        }
                        lifted853 renamer = new lifted853();
                        renamer.owner = superName;
                        // map fails if lifted853 fails on any single attribute, and the whole
                        // inheritance step is then reported.
                        term = map_1_0.instance.invoke(context, superAtts, renamer);
                        if (term != null) 
                        {
                          inheritedAtts = term;
                          break inherited;
                        }
                      }
                    }
                  }
                }
                // On failure the subtype is reported with const243 and the frame names. If
                // reporting returns null the Type case is abandoned; otherwise inheritedAtts stays
                // null, so the code below also gives up on it.
                term = beforeAtts;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) 
                {
                  break flattened;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const243, frames);
                if (term == null) 
                {
                  break flattened;
                }
              }
              term = subtype;
              if (inheritedAtts != null) 
              {
                // The subtype's own attributes come first: with atts [x] and inherited [y, z],
                // conc yields [x, y, z].
                term = termFactory.makeTuple(new IStrategoTerm[] { atts, inheritedAtts });
                term = conc_0_0.instance.invoke(context, term);
                if (term != null) 
                {
                  allAtts = term;
                  term = subtype;
                  if (newSuperName != null) 
                  {
                    // The new super is built as Name(...) directly, without the Some the input
                    // carried.
                    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { typeName, termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { newSuperName }), allAtts });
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
    // Reached for AbstractType input and for any Type that could not be flattened; only an
    // AbstractType with a Some super continues past here.
    term = original;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm abstractName = term.getSubterm(0);
    IStrategoTerm abstractSuperOption = term.getSubterm(1);
    if (abstractSuperOption.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)abstractSuperOption).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm abstractSuperRef = abstractSuperOption.getSubterm(0);
    IStrategoTerm abstractAtts = term.getSubterm(2);
    // flatten an abstract type as a concrete one, then make the result abstract again
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { abstractName, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] { abstractSuperRef }), abstractAtts });
    // The recursive call must yield a Type; its name, super and attributes are copied unchanged
    // into the AbstractType result.
    term = invoke(context, term, types);
    if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm flatName = term.getSubterm(0);
    IStrategoTerm flatSuper = term.getSubterm(1);
    IStrategoTerm flatAtts = term.getSubterm(2);
    term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[] { flatName, flatSuper, flatAtts });
    context.popOnSuccess();
    return term;
  }
}
