/*
 * Maps a PrimType term whose Name holds a type-name string to a constant term kept in editor_2.
 * The names string, wikitext, text and secret give const2; date gives const27; datetime gives
 * const28; int gives const24; and bool gives const29. Matching is exact and case-sensitive. When
 * no literal matches and has$Upper_0_0 succeeds on the name, the name is lower-cased with
 * lower_case_0_0, wrapped back into PrimType(Name(...)) and passed to invoke again. All
 * alternatives sit in one labeled block and run in order; a match leaves the block with its
 * result, while the last alternative returns null, which is how failure reaches the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * A Stratego strategy that takes no arguments beyond the context and the current term. All of its
 * logic sits in invoke, which returns either a result term or null.
 */
public  class get$Default$Value_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which other strategies call this one. invoke keeps no state in fields,
   * so one instance serves every call, and the recursive calls below go through invoke on this
   * same object.
   */
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0(); 

  /**
   * Returns the constant for a recognised type name, or null when the term is not
   * PrimType(Name(string)) with a recognised name, either directly or after lower-casing. The term
   * factory fetched first is used only by the lower-casing alternatives, which build a fresh
   * PrimType term.
   */
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame onto the context's strategy stack under this strategy's name. Every exit
    // below pops it exactly once: popOnSuccess on the success path and popOnFailure before each
    // null return. Any early return added later must pop as well.
    context.push("getDefaultValue_0_0");
    // The input is kept in original so that each failed alternative can put current back before
    // the next one tests it. Every test inside the rules block reads from current.
    IStrategoTerm original = term;
    IStrategoTerm current = original;
    // Only applications carry a constructor. For a string, list or other non-application term this
    // is null, so every PrimType comparison below is false and control falls straight through to
    // the failure at the end.
    IStrategoConstructor constructor = original.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) original).getConstructor() : null;

    // Rules are tried in order; a failing rule restores the original term before the next one.
    rules: {
      // Declared outside the alternatives because each lower-casing alternative assigns them: name
      // holds the Name's raw argument and loweredName the lower-cased copy.
      IStrategoTerm name = null;
      IStrategoTerm loweredName = null;

      // First alternative: the term must be PrimType, with a Name application as its first
      // argument, whose own argument is a string equal to "string". Constructors are compared with
      // ==, so the match depends on using the shared constructor objects held in editor_2.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        // Checking the term type before the cast means a non-application subterm, such as a bare
        // string under PrimType, does not cause a ClassCastException; it simply fails this
        // alternative.
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          // A Name holding anything other than a string, for example a nested application, fails
          // every literal check and is left to the lower-casing alternatives.
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            // equals is exact and case-sensitive, so "String" or " string" does not match here and
            // falls through to the later alternatives.
            if ("string".equals(typeName)) {
              // The result is the shared constant itself, returned as is. Callers therefore
              // receive the same term object for every match of string, wikitext, text or secret.
              current = editor_2.const2;
              // Leaving the labeled block skips all later alternatives and goes straight to
              // popOnSuccess, so the first match wins.
              break rules;
            } else {
              // Each failing branch resets current to original. Here current was never changed,
              // but the reset guarantees that every alternative starts from the input term
              // regardless of how the previous one failed.
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        // Non-PrimType input takes this branch, and the matching else branch of every later
        // alternative, until it reaches the final failure.
        current = original;
      } 

      // Second alternative: "wikitext" gives the same const2 result as "string".
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("wikitext".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Third alternative: "text" also maps to const2.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("text".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Fourth alternative: "date" maps to const27.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("date".equals(typeName)) {
              current = editor_2.const27;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            // The comparison is whole-string, so "datetime" is not caught by the earlier "date"
            // test and reaches this one, yielding const28. Because of this, the order of the two
            // checks does not affect the result.
            if ("datetime".equals(typeName)) {
              current = editor_2.const28;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            // "int" gives const24. No parsing of a value happens; only the type name is compared.
            if ("int".equals(typeName)) {
              current = editor_2.const24;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            // "bool" gives const29.
            if ("bool".equals(typeName)) {
              current = editor_2.const29;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            // "secret" is the fourth name mapped to const2, after string, wikitext and text.
            if ("secret".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Names with upper case letters are lower-cased and looked up again.
      if (constructor == editor_2._consPrimType_1) {
        // Reached only when no literal matched. This alternative needs PrimType(Name(x)) but,
        // unlike the literal checks, does not require x to be a string; x is handed to
        // has$Upper_0_0 as it is.
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          // name keeps the raw argument so that lower_case_0_0 works on it, rather than on
          // whatever has$Upper_0_0 returns.
          name = nameTerm.getSubterm(0);
          
          // has$Upper_0_0 acts as a gate: a null result fails this alternative and no lower-casing
          // is tried. Its non-null result is only checked, never used.
          current = has$Upper_0_0.instance.invoke(context, name);
          if (current != null) {
            
            // lower_case_0_0 from the Stratego library converts the string to lower case. If it
            // fails, the alternative fails and current goes back to original.
            current = lower_case_0_0.instance.invoke(context, name);
            if (current != null) {
              loweredName = current;
              
              // Rebuilds the term in the shape PrimType(Name(lowered)), using the same two
              // constructors the literal checks expect, because those checks read the type name
              // only from that shape.
              IStrategoTerm nameBuild = termFactory.makeAppl(editor_2._consName_1,  new IStrategoTerm[]{loweredName});
              
              IStrategoTerm primTypeBuild = termFactory.makeAppl(editor_2._consPrimType_1,  new IStrategoTerm[]{nameBuild});
              
              // Recursive call on the rebuilt term, which pushes and pops its own frame. Example:
              // PrimType(Name("Date")) matches no literal. If has$Upper_0_0 succeeds on "Date",
              // lower_case_0_0 gives "date", the recursive call returns const27 from its "date"
              // check, and this call returns that const27.
              current = invoke(context, primTypeBuild);
              if (current != null) {
                break rules;
              } else {
                // A null from the recursion restores original, and the alternatives that follow
                // run on the original, un-lowered term.
                current = original;
              }
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // The literal checks start over on the original term: the same eight names in the same order
      // with the same constants, followed again by a lower-casing alternative.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("string".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("wikitext".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("text".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("date".equals(typeName)) {
              current = editor_2.const27;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("datetime".equals(typeName)) {
              current = editor_2.const28;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("int".equals(typeName)) {
              current = editor_2.const24;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("bool".equals(typeName)) {
              current = editor_2.const29;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("secret".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Second lower-casing alternative, built exactly like the first: gate on has$Upper_0_0,
      // lower-case the name, rebuild PrimType(Name(...)) and recurse.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          name = nameTerm.getSubterm(0);
          
          current = has$Upper_0_0.instance.invoke(context, name);
          if (current != null) {
            
            current = lower_case_0_0.instance.invoke(context, name);
            if (current != null) {
              loweredName = current;
              
              IStrategoTerm nameBuild = termFactory.makeAppl(editor_2._consName_1,  new IStrategoTerm[]{loweredName});
              
              IStrategoTerm primTypeBuild = termFactory.makeAppl(editor_2._consPrimType_1,  new IStrategoTerm[]{nameBuild});
              
              current = invoke(context, primTypeBuild);
              if (current != null) {
                break rules;
              } else {
                current = original;
              }
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Third run of the eight literal checks. It again reads from the original term, because
      // every failed alternative reset current.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("string".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("wikitext".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("text".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("date".equals(typeName)) {
              current = editor_2.const27;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("datetime".equals(typeName)) {
              current = editor_2.const28;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("int".equals(typeName)) {
              current = editor_2.const24;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("bool".equals(typeName)) {
              current = editor_2.const29;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("secret".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Third lower-casing alternative; success here leaves the block with the recursive result.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          name = nameTerm.getSubterm(0);
          
          current = has$Upper_0_0.instance.invoke(context, name);
          if (current != null) {
            
            current = lower_case_0_0.instance.invoke(context, name);
            if (current != null) {
              loweredName = current;
              
              IStrategoTerm nameBuild = termFactory.makeAppl(editor_2._consName_1,  new IStrategoTerm[]{loweredName});
              
              IStrategoTerm primTypeBuild = termFactory.makeAppl(editor_2._consPrimType_1,  new IStrategoTerm[]{nameBuild});
              
              current = invoke(context, primTypeBuild);
              if (current != null) {
                break rules;
              } else {
                current = original;
              }
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      }

      // Fourth run of the literal checks, after which only the final lower-casing alternative
      // remains.
      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("string".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      }

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("wikitext".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("text".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("date".equals(typeName)) {
              current = editor_2.const27;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("datetime".equals(typeName)) {
              current = editor_2.const28;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("int".equals(typeName)) {
              current = editor_2.const24;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("bool".equals(typeName)) {
              current = editor_2.const29;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      if (constructor == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = current.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm valueTerm = nameTerm.getSubterm(0);
          if (valueTerm.getTermType() == IStrategoTerm.STRING) {
            String typeName = ((IStrategoString) valueTerm).stringValue();
            if ("secret".equals(typeName)) {
              current = editor_2.const2;
              break rules;
            } else {
              current = original;
            }
          } else {
            current = original;
          }
        } else {
          current = original;
        }
      } else {
        current = original;
      } 

      // Last alternative: failing here makes the whole strategy fail.
      if (constructor != editor_2._consPrimType_1) {
        // Anything that is not a PrimType application ends here. The frame is popped as a failure,
        // and null tells the caller that this strategy did not apply.
        context.popOnFailure();
        return null;
      }
      // A PrimType whose first argument is not a Name application fails the whole strategy here.
      IStrategoTerm nameTerm = current.getSubterm(0);
      if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      name = nameTerm.getSubterm(0);
      // By this point every literal check has failed, so a null from has$Upper_0_0 leaves the name
      // unresolved and the strategy fails.
      current = has$Upper_0_0.instance.invoke(context, name);
      if (current == null) {
        context.popOnFailure();
        return null;
      }
      // Same steps as the earlier lower-casing alternatives, except that each failure now pops the
      // frame and returns null instead of moving on to another alternative.
      current = lower_case_0_0.instance.invoke(context, name);
      if (current == null) {
        context.popOnFailure();
        return null;
      }
      loweredName = current;
      IStrategoTerm nameBuild = termFactory.makeAppl(editor_2._consName_1,  new IStrategoTerm[]{loweredName});
      IStrategoTerm primTypeBuild = termFactory.makeAppl(editor_2._consPrimType_1,  new IStrategoTerm[]{nameBuild});
      // The strategy's result here is whatever the recursive call returns for the lower-cased
      // term; a null from it fails the whole strategy.
      current = invoke(context, primTypeBuild);
      if (current == null) {
        context.popOnFailure();
        return null;
      }
    }

    // Reached by every break out of the rules block and by a successful final alternative. At that
    // point current holds the matched constant or the recursive result.
    context.popOnSuccess();
    return current;
  }
}
