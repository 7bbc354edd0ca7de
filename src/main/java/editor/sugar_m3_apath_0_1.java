/*
 * Rewrites an APath term into an abbreviated path that starts from the entity type, using the
 * model to look up the located term and its ancestors. Six alternatives are tried in a fixed
 * order, and the first one that fully succeeds wins. Each alternative runs only when the input's
 * constructor is APath, and each resets the term to the input before the next is tried. Each
 * alternative fetches locations through get$…Location helpers, checks their constructors, names
 * the entity with type$Name and then builds a new APath. If every alternative fails, the strategy
 * fails and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 

  /**
   * Shared stateless instance; callers use it instead of constructing new ones.
   */
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  /**
   * The term is the path to rewrite and the model is the term the path is resolved against; it
   * returns null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm original = term;
    // The constructor is read once from the input; a non-application term gets null here, so every
    // alternative is skipped and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Path pointing at an entity: APath(AbbrEntityStep(Name(type)))
    if (cons == editor_2._consAPath_1) 
    {
      entityPath: 
      {
        IStrategoTerm path = term;
        // Takes the term the whole path points at; if type$Name accepts it, that node is treated
        // as the entity itself.
        term = get$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break entityPath;
        term = type$Name_0_0.instance.invoke(context, term);
        if (term == null) break entityPath;
        // Builds APath(AbbrEntityStep(Name(T))), where T is the result of type$Name.
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{
            termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{
              term})})});
        context.popOnSuccess();
        return term;
      }
      // Restores the input so the next alternative sees the original path and not a partly
      // rewritten term.
      term = original;
    }
    // Path pointing at a list inside an entity
    if (cons == editor_2._consAPath_1) 
    {
      listPath: 
      {
        IStrategoTerm path = term;
        term = get$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break listPath;
        IStrategoTerm location = term;
        // The entity name comes from the parent, because here the path points one level below the
        // entity.
        term = get$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break listPath;
        term = type$Name_0_0.instance.invoke(context, term);
        if (term == null) break listPath;
        IStrategoTerm typeName = term;
        // Only the location is checked for being a list; the parent must already have passed
        // type$Name.
        term = is_list_0_0.instance.invoke(context, location);
        if (term == null) break listPath;
        // Builds a step from the entity to the predefined forward-step constant held in editor_2.
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
            termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{
                typeName})}), 
            editor_2.constAbbrFwdStep0})});
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // Path pointing at an attribute
    if (cons == editor_2._consAPath_1) 
    {
      attributePath: 
      {
        IStrategoTerm path = term;
        term = get$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break attributePath;
        IStrategoTerm location = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break attributePath;
        IStrategoTerm entityLocation = term;
        term = location;
        IStrategoConstructor locationCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // The located term must be an Att node; its first subterm is taken as the attribute name.
        if (locationCons != editor_2._consAtt_3) break attributePath;
        IStrategoTerm attributeName = term.getSubterm(0);
        // The grandparent is used as the entity, so an Att at location Att(n, …) under entity T
        // becomes APath(Step(AbbrEntityStep(Name(T)), AbbrAttStep(n))).
        term = type$Name_0_0.instance.invoke(context, entityLocation);
        if (term == null) break attributePath;
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
            termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{
                term})}), 
            termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{
              attributeName})})});
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // Path pointing at the name inside an attribute
    if (cons == editor_2._consAPath_1) 
    {
      attributeNamePath: 
      {
        IStrategoTerm path = term;
        // Here the path points inside the attribute, so the parent must be Name and the
        // grandparent must be Att.
        term = get$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break attributeNamePath;
        IStrategoTerm parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break attributeNamePath;
        IStrategoTerm grandParent = term;
        // The entity sits three levels above the parent, which is one level higher than in the
        // attribute case.
        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break attributeNamePath;
        IStrategoTerm entityLocation = term;
        term = parent;
        IStrategoConstructor parentCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // A failed constructor check exits through break, so no partial result is ever returned.
        if (parentCons != editor_2._consName_1) break attributeNamePath;
        term = grandParent;
        IStrategoConstructor grandParentCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (grandParentCons != editor_2._consAtt_3) break attributeNamePath;
        IStrategoTerm attributeName = term.getSubterm(0);
        term = type$Name_0_0.instance.invoke(context, entityLocation);
        if (term == null) break attributeNamePath;
        // Same shape as the attribute path, with the name-step constant appended after
        // AbbrAttStep.
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
            termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{
                term})}), 
            termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{
                attributeName}), 
              editor_2.constAbbrNameStep0})})});
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // Path pointing at the name inside an attribute's type
    if (cons == editor_2._consAPath_1) 
    {
      typedAttributePath: 
      {
        IStrategoTerm path = term;
        // Expected nesting from the inside out: Name under a PrimType or DeclType, under Att, with
        // the entity five levels above the located term.
        term = get$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break typedAttributePath;
        IStrategoTerm parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break typedAttributePath;
        IStrategoTerm typeLocation = term;
        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break typedAttributePath;
        IStrategoTerm attributeLocation = term;
        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
        if (term == null) break typedAttributePath;
        IStrategoTerm entityLocation = term;
        term = parent;
        IStrategoConstructor parentCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (parentCons != editor_2._consName_1) break typedAttributePath;
        term = typeLocation;
        IStrategoConstructor typeCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Either of the two type constructors is accepted; any other constructor skips this
        // alternative.
        if (!(typeCons == editor_2._consPrimType_1 || typeCons == editor_2._consDeclType_1)) break typedAttributePath;
        term = attributeLocation;
        IStrategoConstructor attributeCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (attributeCons != editor_2._consAtt_3) break typedAttributePath;
        IStrategoTerm attributeName = term.getSubterm(0);
        term = type$Name_0_0.instance.invoke(context, entityLocation);
        if (term == null) break typedAttributePath;
        IStrategoTerm typeName = term;
        // get_constructor gives the type node's constructor name as a string, for example
        // "PrimType", and this becomes the NameTest operand.
        term = get_constructor_0_0.instance.invoke(context, typeLocation);
        if (term == null) break typedAttributePath;
        // The result runs entity, then attribute, then a forward step that tests the type
        // constructor's name, then the name step.
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
            termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{
                typeName})}), 
            termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{
                attributeName}), 
              termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
                termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{
                  termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{
                    term})}), 
                editor_2.constAbbrNameStep0})})})});
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // Path two steps below an attribute: keep the last two steps as they are
    if (cons == editor_2._consAPath_1) 
    {
      stepPath: 
      {
        IStrategoTerm path = term;
        // Two steps are removed from the path so the shortened path can be resolved as an
        // attribute path; a path with fewer steps fails here.
        term = remove$Last$Step_0_0.instance.invoke(context, path);
        if (term == null) break stepPath;
        IStrategoTerm withoutLast = term;
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if (term == null) break stepPath;
        IStrategoTerm withoutLastTwo = term;
        // The removed steps are read back from the one-step-shorter path and from the full path,
        // which keeps them in their original order.
        term = get$Last$Step_0_0.instance.invoke(context, withoutLast);
        if (term == null) break stepPath;
        IStrategoTerm secondLastStep = term;
        term = get$Last$Step_0_0.instance.invoke(context, path);
        if (term == null) break stepPath;
        IStrategoTerm lastStep = term;
        // The shortened path must point at an Att node whose grandparent names the entity, as in
        // the attribute case.
        term = get$Location_0_1.instance.invoke(context, model, withoutLastTwo);
        if (term == null) break stepPath;
        IStrategoTerm location = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, withoutLastTwo);
        if (term == null) break stepPath;
        IStrategoTerm entityLocation = term;
        term = location;
        IStrategoConstructor locationCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (locationCons != editor_2._consAtt_3) break stepPath;
        IStrategoTerm attributeName = term.getSubterm(0);
        term = type$Name_0_0.instance.invoke(context, entityLocation);
        if (term == null) break stepPath;
        // The two removed steps are copied unchanged after the entity and attribute steps.
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
            termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{
                term})}), 
            termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{
                attributeName}), 
              termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
                secondLastStep, 
                lastStep})})})});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached only after every alternative has failed.
    context.popOnFailure();
    return null;
  }
}
