/*
 * Builds a comma-separated tuple from a string form of a declaration plus the current term, with
 * an optional index. The declaration is the pair (first, DeclType(second)), turned into a string
 * by value$To$String_0_0 and put into the list parts = [string, original]. If index is bound and
 * is$Indexed_0_0 accepts it, the strategy appends the string of the index to parts before building
 * the tuple. Otherwise it builds the tuple from parts alone.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted844 extends Strategy 
{ 
  /**
   * All three references are bindings shared with the caller; an unbound first or second (null
   * value) makes the strategy fail straight away.
   */
  TermReference first;
  TermReference second;
  TermReference index;
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    // Kept so the input term can become the second element of parts after term has been
    // overwritten.
    IStrategoTerm original = term;
    if( first.value != null && second.value != null) {
      term = factory.makeTuple( new IStrategoTerm[]{
                first.value, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{second.value}) } );
      term = value$To$String_0_0.instance.invoke( context, term );
      if( term != null ) {
        term = factory.makeListCons( term, 
          factory.makeListCons( original, (IStrategoList)editor_2.constNil0 ) );
        IStrategoTerm parts = term;
        // An unbound index, or one that is$Indexed_0_0 rejects, skips this branch and falls
        // through to the two-element tuple below.
        if( index.value != null ) {
          // The result of this call serves only as a success test and is replaced by the next
          // call.
          term = is$Indexed_0_0.instance.invoke( context, index.value );
          if( term != null ) {
            // the index is read from the parts list
            term = get$Index_0_0.instance.invoke( context, parts );
            if( term == null ) {
              return null;
            }
            term = int_to_string_0_0.instance.invoke( context, term );
            if( term == null ) {
              return null;
            }
            // Example: parts = [s, orig] and an index string "2" give conc of ([s, orig], ["2"]) =
            // [s, orig, "2"], so the tuple has three elements.
            term = factory.makeTuple( new IStrategoTerm[]{
              parts, factory.makeListCons( term, (IStrategoList)editor_2.constNil0 ) } );
            term = conc_0_0.instance.invoke( context, term );
            if( term == null ) {
              return null;
            }
            term = make$Comma$Separated$Tuple_0_0.instance.invoke( context, term );
            if( term == null ) {
              return null;
            }
            return term;
          }
        }
        // Reached when there is no usable index; builds the tuple from [string, original] alone.
        term = make$Comma$Separated$Tuple_0_0.instance.invoke( context, parts );
        if(term!=null) {
          return term;
        }
      }
    }
    return null;
  }
}
