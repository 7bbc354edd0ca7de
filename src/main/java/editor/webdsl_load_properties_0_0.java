/*
 * Returns the property under const502 when $Property_0_0 finds one. Otherwise it tries three files
 * in turn (const503, const506, const508), reading each with read_properties_file_0_0. The first
 * file that is read and then stored with dr_set_rule_0_3 under const260 and const502 supplies the
 * result. A failed read or a failed store on the first or second file moves on to the next file.
 * Only a failure on the third file makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm input = term;
    // A successful lookup skips all file reading, and the value it finds is returned as is.
    term = $Property_0_0.instance.invoke(context, editor_2.const502);
    if (term == null)
    { term = input;
      IStrategoTerm input2 = term;
      IStrategoTerm properties = null;
      IStrategoTerm ruleLabel = null;
      IStrategoTerm ruleKind = null;
      IStrategoTerm propsA = null;
      IStrategoTerm propsB = null;
      IStrategoTerm propsC = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const503);
      if (term != null)
      { properties = term;
        propsA = term;
        ruleLabel = editor_2.const260;
        propsB = propsA;
        ruleKind = editor_2.const502;
        propsC = propsB;
        // Stores the read properties through dr_set_rule_0_3 with const260, const502 and a
        // per-file last argument. The strategy returns the properties term, not the result of
        // storing the rule.
        term = dr_set_rule_0_3.instance.invoke(context, propsC, ruleLabel, ruleKind, editor_2.const505);
        if (term != null)
        { term = properties;
          context.popOnSuccess();
          return term;
        }
      }
      // This is the second attempt. It is reached when the first file could not be read or its
      // rule could not be set, and it again starts from the saved input.
      term = input2;
      IStrategoTerm properties2 = null;
      IStrategoTerm ruleLabel2 = null;
      IStrategoTerm ruleKind2 = null;
      IStrategoTerm propsD = null;
      IStrategoTerm propsE = null;
      IStrategoTerm propsF = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const506);
      if (term != null)
      { properties2 = term;
        propsD = term;
        ruleLabel2 = editor_2.const260;
        propsE = propsD;
        ruleKind2 = editor_2.const502;
        propsF = propsE;
        // const507 is the last argument here, so each file stores its rule with its own fourth
        // argument while the label and kind stay the same.
        term = dr_set_rule_0_3.instance.invoke(context, propsF, ruleLabel2, ruleKind2, editor_2.const507);
        if (term != null)
        { term = properties2;
          context.popOnSuccess();
          return term;
        }
      }
      IStrategoTerm properties3 = null;
      IStrategoTerm ruleLabel3 = null;
      IStrategoTerm ruleKind3 = null;
      IStrategoTerm propsG = null;
      IStrategoTerm propsH = null;
      IStrategoTerm propsI = null;
      // This is the final attempt. Unlike the earlier two, a failure here is not absorbed, so if
      // neither read nor store succeeds, the strategy returns null.
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const508);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      properties3 = term;
      propsG = term;
      ruleLabel3 = editor_2.const260;
      propsH = propsG;
      ruleKind3 = editor_2.const502;
      propsI = propsH;
      term = dr_set_rule_0_3.instance.invoke(context, propsI, ruleLabel3, ruleKind3, editor_2.const509);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      term = properties3;
    }
    context.popOnSuccess();
    return term;
  }
}
