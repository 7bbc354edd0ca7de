/*
 * Rewrites a string term by trying five alternatives in a fixed order and returning the result of
 * the first that succeeds, or null when all fail. Each alternative runs the same pipeline on the
 * unchanged input: explode the string into character codes, map one lifted strategy over every
 * code, turn each mapped value into a string, pass that list to interleave_0_1 with
 * editor_2.const46, concatenate it, and then concatenate it again between editor_2.const104 and
 * the elements of editor_2.constCons21. The alternatives differ only in the lifted strategy
 * applied to each code.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 

  /**
   * Shared singleton; string$To$S$Q$L$String_0_0 calls this strategy through it rather than
   * creating new objects.
   */
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // Pushes a frame onto the context's strategy stack; every return path below pops it exactly
    // once, with popOnSuccess or popOnFailure, so the stack stays balanced.
    context.push("specialStringToSQLString_0_0");
    IStrategoTerm result, x, x_0_0, x_1_0;
    IStrategoTerm x_1_1, x_1_2, x_1_3, x_2_0;
    IStrategoTerm x_2_1, x_2_2, x_2_3, x_3_0;
    IStrategoTerm x_3_1, x_3_2, x_3_3;
    IStrategoTerm comp, comq;
    // result keeps the input term until an alternative fully succeeds, so each alternative starts
    // from the original string even after an earlier one failed partway.
    result = term;

    // Each alternative maps the characters of the original string differently.
    go0:
    do {
      x = result;
      x_0_0 = null;

      // explode_string yields the list of character codes, for example "ab" becomes [97, 98]; a
      // null result, as for a non-string term, skips to the next alternative.
      x_0_0 = explode_string_0_0.instance.invoke(context, x);

      if (x_0_0 == null)
        break go0;

      x_1_0 = x_0_0;
      // map_1_0 applies lifted674 to every code and fails as a whole if any single element fails,
      // so this step decides whether this alternative applies to the string.
      x_1_1 = map_1_0.instance.invoke(context, x_1_0, lifted674.instance);

      if (x_1_1 == null)
        break go0;

      x_1_2 = x_1_1;
      // Each mapped element is converted with int_to_string, so every mapped value must be an
      // integer for this step to succeed.
      x_1_3 = map_1_0.instance.invoke(context, x_1_2, int_to_string_0_0.instance);

      if (x_1_3 == null)
        break go0;

      x_2_0 = x_1_3;
      // The string list goes to interleave_0_1 with editor_2.const46 as its term argument; a null
      // result fails the alternative.
      x_2_1 = interleave_0_1.instance.invoke(
          context, 
          x_2_0, 
          editor_2.const46
        );

      if (x_2_1 == null)
        break go0;

      x_2_2 = x_2_1;
      // concat_strings joins the list into one string.
      x_2_3 = concat_strings_0_0.instance.invoke(context, x_2_2);

      if (x_2_3 == null)
        break go0;

      x_3_0 = x_2_3;
      // Builds the list const104, the joined string, then the elements of constCons21; the cast
      // assumes constCons21 is a list, and the next concat_strings needs all elements to be
      // strings.
      x_3_1 = termFactory.makeListCons(
          editor_2.const104, termFactory.makeListCons(x_3_0, (IStrategoList) editor_2.constCons21));
      x_3_2 = x_3_1;
      x_3_3 = concat_strings_0_0.instance.invoke(context, x_3_2);

      if (x_3_3 == null)
        break go0;

      result = x_3_3;
      context.popOnSuccess();
      return result;
    } while(false);

    // comp and comq both still refer to the original input, because result is only reassigned just
    // before a successful return.
    comp = result;

    go1:
    do {
      x = comp;
      x_0_0 = null;
      x_0_0 = explode_string_0_0.instance.invoke(context, x);

      if (x_0_0 == null)
        break go1;

      x_1_0 = x_0_0;
      // Same pipeline as the first alternative, with lifted676 as the per-character strategy.
      x_1_1 = map_1_0.instance.invoke(context, x_1_0, lifted676.instance);

      if (x_1_1 == null)
        break go1;

      x_1_2 = x_1_1;
      x_1_3 = map_1_0.instance.invoke(context, x_1_2, int_to_string_0_0.instance);

      if (x_1_3 == null)
        break go1;

      x_2_0 = x_1_3;
      x_2_1 = interleave_0_1.instance.invoke(
          context, 
          x_2_0, 
          editor_2.const46
        );

      if (x_2_1 == null)
        break go1;

      x_2_2 = x_2_1;
      x_2_3 = concat_strings_0_0.instance.invoke(context, x_2_2);

      if (x_2_3 == null)
        break go1;

      x_3_0 = x_2_3;
      x_3_1 = termFactory.makeListCons(
          editor_2.const104, termFactory.makeListCons(x_3_0, (IStrategoList) editor_2.constCons21));
      x_3_2 = x_3_1;
      x_3_3 = concat_strings_0_0.instance.invoke(context, x_3_2);

      if (x_3_3 == null)
        break go1;

      result = x_3_3;
      context.popOnSuccess();
      return result;
    } while(false);

    comq = result;

    go2:
    do {
      x = comq;
      x_0_0 = null;
      x_0_0 = explode_string_0_0.instance.invoke(context, x);

      if (x_0_0 == null)
        break go2;

      x_1_0 = x_0_0;
      // Third alternative, using lifted678 for each character code.
      x_1_1 = map_1_0.instance.invoke(context, x_1_0, lifted678.instance);

      if (x_1_1 == null)
        break go2;

      x_1_2 = x_1_1;
      x_1_3 = map_1_0.instance.invoke(context, x_1_2, int_to_string_0_0.instance);

      if (x_1_3 == null)
        break go2;

      x_2_0 = x_1_3;
      x_2_1 = interleave_0_1.instance.invoke(
          context, 
          x_2_0, 
          editor_2.const46
        );

      if (x_2_1 == null)
        break go2;

      x_2_2 = x_2_1;
      x_2_3 = concat_strings_0_0.instance.invoke(context, x_2_2);

      if (x_2_3 == null)
        break go2;

      x_3_0 = x_2_3;
      x_3_1 = termFactory.makeListCons(
          editor_2.const104, termFactory.makeListCons(x_3_0, (IStrategoList) editor_2.constCons21));
      x_3_2 = x_3_1;
      x_3_3 = concat_strings_0_0.instance.invoke(context, x_3_2);

      if (x_3_3 == null)
        break go2;

      result = x_3_3;
      context.popOnSuccess();
      return result;
    } while(false);

    go3:
    do {
      // The fourth alternative also reads comq, which still equals the original input.
      x = comq;
      x_0_0 = null;
      x_0_0 = explode_string_0_0.instance.invoke(context, x);

      if (x_0_0 == null)
        break go3;

      x_1_0 = x_0_0;
      // Fourth alternative, using lifted680 for each character code.
      x_1_1 = map_1_0.instance.invoke(context, x_1_0, lifted680.instance);

      if (x_1_1 == null)
        break go3;

      x_1_2 = x_1_1;
      x_1_3 = map_1_0.instance.invoke(context, x_1_2, int_to_string_0_0.instance);

      if (x_1_3 == null)
        break go3;

      x_2_0 = x_1_3;
      x_2_1 = interleave_0_1.instance.invoke(
          context, 
          x_2_0, 
          editor_2.const46
        );

      if (x_2_1 == null)
        break go3;

      x_2_2 = x_2_1;
      x_2_3 = concat_strings_0_0.instance.invoke(context, x_2_2);

      if (x_2_3 == null)
        break go3;

      x_3_0 = x_2_3;
      x_3_1 = termFactory.makeListCons(
          editor_2.const104, 
          termFactory.makeListCons(x_3_0, (IStrategoList) editor_2.constCons21));
      x_3_2 = x_3_1;
      x_3_3 = concat_strings_0_0.instance.invoke(context, x_3_2);

      if (x_3_3 == null)
        break go3;

      result = x_3_3;
      context.popOnSuccess();
      return result;
    } while(false);

    // The last alternative has no fallback: a failure at any step pops the frame with popOnFailure
    // and returns null, failing the whole strategy.
    x = result;
    x_0_0 = null;
    x_0_0 = explode_string_0_0.instance.invoke(context, x);

    if (x_0_0 == null)
    {
      context.popOnFailure();
      return null;
    }

    x_1_0 = x_0_0;
    // Last alternative, using lifted682 for each character code.
    x_1_1 = map_1_0.instance.invoke(context, x_1_0, lifted682.instance);

    if (x_1_1 == null)
    {
      context.popOnFailure();
      return null;
    }

    x_1_2 = x_1_1;
    x_1_3 = map_1_0.instance.invoke(context, x_1_2, int_to_string_0_0.instance);

    if (x_1_3 == null)
    {
      context.popOnFailure();
      return null;
    }

    x_2_0 = x_1_3;
    x_2_1 = interleave_0_1.instance.invoke(
        context, 
        x_2_0, 
        editor_2.const46
      );

    if (x_2_1 == null)
    {
      context.popOnFailure();
      return null;
    }

    x_2_2 = x_2_1;
    x_2_3 = concat_strings_0_0.instance.invoke(context, x_2_2);

    if (x_2_3 == null)
    {
      context.popOnFailure();
      return null;
    }

    x_3_0 = x_2_3;
    x_3_1 = termFactory.makeListCons(
        editor_2.const104, termFactory.makeListCons(x_3_0, (IStrategoList) editor_2.constCons21));
    x_3_2 = x_3_1;
    x_3_3 = concat_strings_0_0.instance.invoke(context, x_3_2);

    if (x_3_3 == null)
    {
      context.popOnFailure();
      return null;
    }

    result = x_3_3;
    context.popOnSuccess();
    return result;
  }
}
