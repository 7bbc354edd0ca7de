/*
 * Derives a column-name string from an attribute term Att(Name(n), type, anns) by trying two rules
 * in order. For a PrimType(Name(p)) type, n is returned unchanged when it equals either of two
 * fixed names. Otherwise const111 is prepended to n, with the elements of constCons36 appended
 * after n when p matches either of two other constants. For a DeclType type, an annotation value
 * is prepended instead. A failed concatenation or lookup is reported with the current stack frame
 * names before the rule gives up.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  
  /**
   * Shared singleton through which other strategies call this one.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  /**
   * Returns the derived name string on success, or null to signal strategy failure.
   */
  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm collId) {
    final ITermFactory termFactory = context.getFactory();
    // Frame name pushed for stack traces; every return below pops it exactly once, through
    // popOnSuccess or popOnFailure.
    context.push("colName_0_1");
    // cons is null for strings, lists and other non-application terms, so every constructor check
    // below fails for them.
    final IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Try 1: Att(Name(attName), PrimType(Name(primTypeName)), _)

    if (cons == editor_2._consAtt_3) 
    {
      final IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) 
      {
        final IStrategoTerm attName = nameTerm.getSubterm(0);
        final IStrategoTerm typeTerm = term.getSubterm(1);
        if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) 
        {
          final IStrategoTerm primTypeTerm = typeTerm.getSubterm(0);
          if (primTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) primTypeTerm).getConstructor()) 
          {
            final IStrategoTerm primTypeName = primTypeTerm.getSubterm(0);
            IStrategoTerm result;

            // The second eq runs only if the first fails; an attribute whose name equals either
            // constant keeps its bare name with no prefix.
            if (eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm [] {attName,editor_2.const108})) != null
                || eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm [] {attName,editor_2.const109})) != null) 
            {
              result = attName;
            } 
            else 
            {
              // matched becomes non-null when the primitive type name equals either constant,
              // which selects the variant with the extra suffix list.
              IStrategoTerm matched = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm [] {primTypeName,editor_2.const391}));
              if (matched == null) 
              {
                matched = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm [] {primTypeName,editor_2.const119}));
              }

              if (matched == null) 
              {
                // For a name "x", the list [const111, "x"] is joined into a single string: the
                // prefix directly followed by x.
                result = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const111,termFactory.makeListCons(attName,(IStrategoList) editor_2.constNil0)));
              } 
              else 
              {
                // constCons36 is used as the list tail, so its elements are joined after the name.
                result = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const111,termFactory.makeListCons(attName,(IStrategoList) editor_2.constCons36)));
              }

              // Only a failed concatenation reaches here; the failure is reported, then control
              // falls through toward the second rule.
              if (result == null) 
              {
                // Report the failure together with the current stack frames
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term,Term.NO_STRATEGIES,Term.NO_TERMS);
                // If the frame names cannot be obtained, the report is skipped, and the rule still
                // fails.
                if (frames != null) 
                {
                  report_with_failure_0_2.instance.invoke(context, term,editor_2.const392,frames);
                }
              }
            }

            // A null result falls through to the second rule. That rule then fails for this term,
            // because its type is PrimType, not DeclType.
            if (result != null) 
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Try 2: Att(Name(attName), DeclType(_), _)

    if (cons != editor_2._consAtt_3) 
    {
      // Terms that are not Att applications fail here with the frame popped.
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm declNameTerm = term.getSubterm(0);
    if (declNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) declNameTerm).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm declAttName = declNameTerm.getSubterm(0);
    final IStrategoTerm declTypeTerm = term.getSubterm(1);
    if (declTypeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declTypeTerm).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm declResult = null;
    // A name equal to const67 maps to const67 itself, and the annotation lookup is skipped.
    if (eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm [] {declAttName,editor_2.const67})) != null) 
    {
      declResult = editor_2.const67;
    } 
    else 
    {
      // The annotation keyed by const364 is read from the whole Att term. Its value v leads the
      // joined string: v, then const111, then the name.
      IStrategoTerm annValue = get$Att$Ann$Value_0_1.instance.invoke(context, term,editor_2.const364);
      if (annValue != null) 
      {
        declResult = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(annValue,termFactory.makeListCons(editor_2.const111,termFactory.makeListCons(declAttName,(IStrategoList) editor_2.constNil0))));
      }

      // Reached when the annotation is absent or concatenation fails; the failure is reported
      // before the strategy returns null.
      if (declResult == null) 
      {
        // Report the failure together with the current stack frames
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term,Term.NO_STRATEGIES,Term.NO_TERMS);
        if (frames != null) 
        {
          report_with_failure_0_2.instance.invoke(context, term,editor_2.const392,frames);
        }
      }
    }

    if (declResult == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = declResult;
    context.popOnSuccess();
    return term;
  }
  
}
