/*
 * Rebuilds a Type or AbstractType declaration whose first argument is a Name, mapping an
 * annotation strategy over each element of its third argument while keeping the name and second
 * argument. Four alternatives run in order, each from the original term with a fresh name
 * reference: Type with lifted938, AbstractType with lifted939, then Type with lifted940 and
 * AbstractType with lifted941. A later alternative for the same constructor is reached only when
 * the earlier one did not succeed. A term that fits none of them returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();

    context.push("addSourceAnnotation_0_0");
    
    IStrategoTerm termCopy = null;
    IStrategoConstructor cons = null;
    IStrategoTerm name = null;
    // Shared with the annotation strategy, which gets the bound name through its field; the
    // rebuilt Name uses the reference's value after mapping.
    TermReference nameRef = new TermReference();
    IStrategoTerm ann = null;
    IStrategoTerm oldContents = null;
    IStrategoTerm newContents = null;
 
    termCopy = term;
    cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    // First alternative: only a Type application whose first argument is a Name application gets
    // past these checks; anything else falls through to the next alternative.
    if(cons == editor_2._consType_3) {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && 
      editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
      
        // A fresh reference binds the name; a bound name must be the same, using match when the
        // references differ. Either way the contents are annotated next.
        if(nameRef.value == null)
           nameRef.value = name.getSubterm(0);
        if(nameRef.value != name.getSubterm(0) && !nameRef.value.match(name.getSubterm(0))) {
          term = termCopy; /* name did not match */
        }
        
        else {
          ann = term.getSubterm(1);
          oldContents = term.getSubterm(2);
          term = oldContents;
          lifted938 annotate = new lifted938();
          annotate.o_469 = nameRef;
          // map applies the strategy to each element of the contents and fails as a whole if the
          // contents are not a list or any element fails. On failure term stays null and control
          // drops to the next alternative.
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null) {
            newContents = term;
            term = termCopy;
            if(nameRef.value != null) {
              // The result keeps the original constructor and annotation argument, so
              // Type(Name(n), a, [d1, d2]) becomes Type(Name(n), a, [d1', d2']), with each d'
              // produced by lifted938.
              term = factory.makeAppl(editor_2._consType_3, factory.makeAppl(editor_2._consName_1, nameRef.value), ann, newContents);
              context.popOnSuccess();
              return term; 
            }
          }
        }
      }
    }


    // Reset to the untouched input and a fresh reference, so nothing bound by the failed first
    // alternative carries into this one.
    term = termCopy;
    termCopy = term;
    nameRef = new TermReference();
    cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    // Second alternative: the same rebuild for AbstractType, with lifted939 as the element
    // strategy.
    if(cons == editor_2._consAbstractType_3) {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && 
      editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
      
        if(nameRef.value == null)
           nameRef.value = name.getSubterm(0);
        if(nameRef.value != name.getSubterm(0) && !nameRef.value.match(name.getSubterm(0))) {
          term = termCopy; /* name did not match */
        }
        
        else {
          ann = term.getSubterm(1);
          oldContents = term.getSubterm(2);
          term = oldContents;
          lifted939 annotate = new lifted939();
          annotate.j_469 = nameRef;
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null) {
            newContents = term;
            term = termCopy;
            if(nameRef.value != null) {
              term = factory.makeAppl(editor_2._consAbstractType_3, factory.makeAppl(editor_2._consName_1, nameRef.value), ann, newContents);
              context.popOnSuccess();
              return term; 
            }
          }
        }
      }
    }


    term = termCopy;
    termCopy = term;
    nameRef = new TermReference();
    cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    // Third alternative: a Type term reaches this only when mapping with lifted938 failed or left
    // the name unbound, and gets a second try with lifted940.
    if(cons == editor_2._consType_3) {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && 
      editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
      
        if(nameRef.value == null)
           nameRef.value = name.getSubterm(0);
        if(nameRef.value != name.getSubterm(0) && !nameRef.value.match(name.getSubterm(0))) {
          term = termCopy; /* name did not match */
        }
        
        else {
          ann = term.getSubterm(1);
          oldContents = term.getSubterm(2);
          term = oldContents;
          lifted940 annotate = new lifted940();
          annotate.e_469 = nameRef;
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null) {
            newContents = term;
            term = termCopy;
            if(nameRef.value != null) {
              term = factory.makeAppl(editor_2._consType_3, factory.makeAppl(editor_2._consName_1, nameRef.value), ann, newContents);
              context.popOnSuccess();
              return term; 
            }
          }
        }
      }
    }


    term = termCopy;
    termCopy = term;
    nameRef = new TermReference();
    cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    // Fourth alternative: the AbstractType counterpart, reached after lifted939 did not succeed,
    // which retries the contents with lifted941.
    if(cons == editor_2._consAbstractType_3) {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && 
      editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
      
        if(nameRef.value == null)
           nameRef.value = name.getSubterm(0);
        if(nameRef.value != name.getSubterm(0) && !nameRef.value.match(name.getSubterm(0))) {
          term = termCopy; /* name did not match */
        }
        
        else {
          ann = term.getSubterm(1);
          oldContents = term.getSubterm(2);
          term = oldContents;
          lifted941 annotate = new lifted941();
          annotate.z_468 = nameRef;
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null) {
            newContents = term;
            term = termCopy;
            if(nameRef.value != null) {
              term = factory.makeAppl(editor_2._consAbstractType_3, factory.makeAppl(editor_2._consName_1, nameRef.value), ann, newContents);
              context.popOnSuccess();
              return term; 
            }
          }
        }
      }
    }

    // Every alternative failed: the input was not a Type or AbstractType with a Name, or no
    // element strategy could map its contents.
    context.popOnFailure();
    return null;
  }


}
