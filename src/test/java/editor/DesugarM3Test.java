/*
 * Checks desugar$M3_0_0 on one hand-written M3 model. The result and the expected model are
 * compared as parsed terms, so layout inside the strings does not matter.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;

/** The normalization of an M3 model that every job after editor-wdldm2m3 starts from. */
class DesugarM3Test {
  @Test
  void turnsCardinalityAnnotationsIntoMinAndMaxCardAndDropsInverseCollections() {
    Context context = new Context(new File("."));
    // The context is set up through editor_2 before any of its strategies is invoked on it.
    editor_2.init(context);
    TermFactory factory = context.getFactory();

    // The attributes cover one case each: Optional, Plural with an Inverse, PluralPlus, quoted
    // MinCard and MaxCard, MaxCard(0), no annotation at all, and a lone MaxCard(1) on B.owner.
    String model = "MM([Type(Name(\"A\"),None,["
        + "Att(Name(\"a\"),PrimType(Name(\"String\")),[Optional]),"
        + "Att(Name(\"bs\"),DeclType(Name(\"B\")),[Plural,Inverse(Name(\"B\"),Name(\"owner\"))]),"
        + "Att(Name(\"cs\"),DeclType(Name(\"B\")),[PluralPlus]),"
        + "Att(Name(\"d\"),PrimType(Name(\"Int\")),[MinCard(\"0\"),MaxCard(\"3\")]),"
        + "Att(Name(\"e\"),PrimType(Name(\"Int\")),[MaxCard(0)]),"
        + "Att(Name(\"f\"),PrimType(Name(\"Int\")),[])]),"
        + "Type(Name(\"B\"),None,[Att(Name(\"owner\"),DeclType(Name(\"A\")),[MaxCard(1)])])])";

    // Optional becomes MinCard(0),MaxCard(1) and PluralPlus becomes MinCard(1),MaxCard(-1). The
    // quoted "0" and "3" turn into integers, MaxCard(0) becomes MinCard(1),MaxCard(-1), and an
    // empty list gets MinCard(1),MaxCard(1). The inverse collection bs is gone, and owner gains
    // MinCard(1).
    assertEquals(factory.parse("MM([Type(Name(\"A\"),None,["
        + "Att(Name(\"a\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"cs\"),DeclType(Name(\"B\")),[MinCard(1),MaxCard(-1)]),"
        + "Att(Name(\"d\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(3)]),"
        + "Att(Name(\"e\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(-1)]),"
        + "Att(Name(\"f\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])]),"
        + "Type(Name(\"B\"),None,[Att(Name(\"owner\"),DeclType(Name(\"A\")),[MinCard(1),MaxCard(1)])])])"),
        desugar$M3_0_0.instance.invoke(context, factory.parse(model)));
  }
}
