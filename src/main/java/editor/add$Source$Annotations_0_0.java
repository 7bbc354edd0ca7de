/*
 * Walks the whole term top-down, applying lifted936 to each node and then to the children of its
 * result, and fails as a whole if that application fails at any visited node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends Strategy 
{ 
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("addSourceAnnotations_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted936.instance);
    if (term == null) {context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
