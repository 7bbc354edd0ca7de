/*
 * Converts a type term into a schema type term, using a1 as the source of attributes. A PrimType
 * whose Name is String or Text is turned into a string by concatenating fixed pieces with a
 * collation (and, for String, a length) looked up from a1. Email, Secret, URL and WikiText are
 * handled by re-running this same strategy on a fixed PrimType term. Bool, DateTime, Date, Int,
 * Image and File map straight to constants, and any DeclType maps to one constant. Branches are
 * tried in order, and each failed branch falls through to the next; anything left unmatched makes
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy
{ 
  /**
   * Single shared instance, used by callers and by the recursive branches below; the class keeps
   * no per-call state.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();


  /**
   * Returns the schema term, or null on failure. a1 supplies the length and collation lookups,
   * while a0 is only passed on in the recursive calls.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a0, IStrategoTerm a1)
  { 
    ITermFactory factory = context.getFactory();
    // Pushes a frame for stack traces; every exit below pops it with either popOnSuccess or
    // popOnFailure so the context stack stays balanced.
    context.push("m3Type2schema_0_2");
    IStrategoTerm term2;
    // A non-application term gets a null constructor, so it matches no branch and the call fails.
    IStrategoConstructor _constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // A `break success` leaves with term2 set and jumps to popOnSuccess; reaching the end of the
    // block instead leads to the DeclType check.
    success: {
      if (_constructor == editor.editor_2._consPrimType_1) {
        // If this String branch is abandoned, control falls through to later branches, which test
        // other names, so the call ends at the final DeclType check.
        stringType: {
          IStrategoTerm term9 = term.getSubterm(0);
          if (!(term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor())) break stringType;
          term9 = term9.getSubterm(0);
          if (!(term9.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)term9).stringValue()))) break stringType;
          // Reads the annotation value stored in a1 under key const369; when it is absent, the
          // default const370 is used instead.
          IStrategoTerm length = get$Att$Ann$Value_0_1.instance.invoke(context, a1, editor_2.const369);
          if (length == null) {
            length = editor_2.const370;
          }
          IStrategoTerm collation = m3$Collation2schema_0_0.instance.invoke(context, a1);
          // With no collation, a failure report is issued together with the stack frame names. If
          // the report returns non-null, the branch still stops at the collation check further
          // down.
          if (collation == null) {
            // no collation: report it together with the current stack frames
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (frames == null) break stringType;
            if (report_with_failure_0_2.instance.invoke(context, term, editor_2.const371, frames) == null) break stringType;
          }
          if (length == null) break stringType;
          // try keeps the original term when int_to_string fails, so a length that is not an
          // integer passes through unchanged instead of failing the branch.
          IStrategoTerm lengthString = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
          if (lengthString == null || collation == null) break stringType;
          // Builds the list const374, length, const373, collation, followed by the elements of
          // constCons71, and concat_strings joins them in that order; for example, a length of 255
          // gives "255" between const374 and const373.
          term2 = factory.makeListCons(editor_2.const374, factory.makeListCons(lengthString, factory.makeListCons(editor_2.const373, factory.makeListCons(collation, (IStrategoList)editor_2.constCons71))));
          term2 = concat_strings_0_0.instance.invoke(context, term2);
          if (term2 != null) break success;
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)term9).stringValue())) {
            // Email, Secret and URL all re-invoke this strategy on constPrimType2 with the same
            // arguments, so they produce whatever that term produces; if that fails, the next
            // branch is tried.
            term2 = invoke(context, editor_2.constPrimType2, a0, a1);
            if (term2 != null) break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)term9).stringValue())) {
            term2 = invoke(context, editor_2.constPrimType2, a0, a1);
            if (term2 != null) break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)term9).stringValue())) {
            term2 = invoke(context, editor_2.constPrimType2, a0, a1);
            if (term2 != null) break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)term9).stringValue())) {
            term2 = editor_2.const375;
            break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        // Text works like String but takes no length, so its result is const376 followed directly
        // by the collation.
        textType: {
          IStrategoTerm term9 = term.getSubterm(0);
          if (!(term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor())) break textType;
          term9 = term9.getSubterm(0);
          if (!(term9.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)term9).stringValue()))) break textType;
          IStrategoTerm collation = m3$Collation2schema_0_0.instance.invoke(context, a1);
          if (collation == null) {
            // no collation: report it together with the current stack frames
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (frames == null) break textType;
            if (report_with_failure_0_2.instance.invoke(context, term, editor_2.const371, frames) == null) break textType;
          }
          if (collation == null) break textType;
          term2 = factory.makeListCons(editor_2.const376, factory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
          term2 = concat_strings_0_0.instance.invoke(context, term2);
          if (term2 != null) break success;
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)term9).stringValue())) {
            // WikiText re-invokes this strategy on a different fixed term, constPrimType3.
            term2 = invoke(context, editor_2.constPrimType3, a0, a1);
            if (term2 != null) break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)term9).stringValue())) {
            term2 = editor_2.const378;
            break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)term9).stringValue())) {
            term2 = editor_2.const379;
            break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)term9).stringValue())) {
            term2 = editor_2.const380;
            break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)term9).stringValue())) {
            // Image and File map to the same constant, const381.
            term2 = editor_2.const381;
            break success;
          }
        }
      }
      if (_constructor == editor.editor_2._consPrimType_1) {
        IStrategoTerm term9 = term.getSubterm(0);
        if (term9.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)term9).getConstructor()) {
          term9 = term9.getSubterm(0);
          if (term9.getTermType() == IStrategoTerm.STRING && "File".equals(((IStrategoString)term9).stringValue())) {
            term2 = editor_2.const381;
            break success;
          }
        }
      }
      // This is the last resort: any DeclType yields const382 whatever its subterm. Every other
      // term fails here, including a PrimType with an unlisted name or one whose String or Text
      // branch failed.
      if (_constructor != editor.editor_2._consDeclType_1) {
        context.popOnFailure();
        return null;
      }
      term2 = editor_2.const382;
    }
    context.popOnSuccess();
    return term2;

  }
}
