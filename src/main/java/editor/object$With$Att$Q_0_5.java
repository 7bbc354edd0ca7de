/*
 * Builds one string by joining constants with the term arguments d_659 and z_658, the result of
 * string$To$S$Q$L$String_0_0 on a_659, and the result of get$Sub$Type$Query_0_1 on b_659 and
 * c_659. The input term is never read; it is only saved and restored between attempts. Five
 * attempts make the same calls in the same order, and the last one pops the frame with failure
 * when any call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class object$With$Att$Q_0_5 extends Strategy 
{
  public static object$With$Att$Q_0_5 instance = new object$With$Att$Q_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_658, IStrategoTerm a_659, IStrategoTerm b_659, IStrategoTerm c_659, IStrategoTerm d_659)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("objectWithAttQ_0_5");
    IStrategoTerm term375 = term;
    IStrategoTerm n_265 = null;
// The converted a_659 is kept in n_265 because term is overwritten by the next call.
do{term = string$To$S$Q$L$String_0_0.instance.invoke(context, a_659) ;
if(term == null) break;
n_265 = term;
term = get$Sub$Type$Query_0_1.instance.invoke(context, b_659, c_659) ;
if(term == null) break;
// The list is built from the tail inward. Read left to right it is const78, d_659, const77,
// const76, n_265, const75, const74, z_658, const73, const72 and the get$Sub$Type$Query_0_1 result,
// ended by constNil0.
term = termFactory.makeListCons(editor_2.const78,termFactory.makeListCons(d_659,termFactory.makeListCons(editor_2.const77,termFactory.makeListCons(editor_2.const76,termFactory.makeListCons(n_265,termFactory.makeListCons(editor_2.const75,termFactory.makeListCons(editor_2.const74,termFactory.makeListCons(z_658,termFactory.makeListCons(editor_2.const73,termFactory.makeListCons(editor_2.const72,termFactory.makeListCons(term,(IStrategoList)editor_2.constNil0))))))))))) ;
// concat_strings joins the elements in that order into one string; it fails if any element is not
// a string, which lets the next attempt run.
term = concat_strings_0_0.instance.invoke(context, term) ;
if(term == null) break;

{  
context.popOnSuccess();
                return term;
}

}while(false);
// Each later attempt restores the input and repeats the same calls with its own local for the
// converted a_659.
term = term375;
IStrategoTerm term376 = term;
IStrategoTerm d_265 = null;
do{term = string$To$S$Q$L$String_0_0.instance.invoke(context, a_659) ;
if(term == null) break;
d_265 = term;
term = get$Sub$Type$Query_0_1.instance.invoke(context, b_659, c_659) ;
if(term == null) break;
term = termFactory.makeListCons(editor_2.const78,termFactory.makeListCons(d_659,termFactory.makeListCons(editor_2.const77,termFactory.makeListCons(editor_2.const76,termFactory.makeListCons(d_265,termFactory.makeListCons(editor_2.const75,termFactory.makeListCons(editor_2.const74,termFactory.makeListCons(z_658,termFactory.makeListCons(editor_2.const73,termFactory.makeListCons(editor_2.const72,termFactory.makeListCons(term,(IStrategoList)editor_2.constNil0))))))))))) ;
term = concat_strings_0_0.instance.invoke(context, term) ;
if(term == null) break;

{  
context.popOnSuccess();
                return term;
}

}while(false);
term = term376;
IStrategoTerm term377 = term;
IStrategoTerm p_264 = null;
do{term = string$To$S$Q$L$String_0_0.instance.invoke(context, a_659) ;
if(term == null) break;
p_264 = term;
term = get$Sub$Type$Query_0_1.instance.invoke(context, b_659, c_659) ;
if(term == null) break;
term = termFactory.makeListCons(editor_2.const78,termFactory.makeListCons(d_659,termFactory.makeListCons(editor_2.const77,termFactory.makeListCons(editor_2.const76,termFactory.makeListCons(p_264,termFactory.makeListCons(editor_2.const75,termFactory.makeListCons(editor_2.const74,termFactory.makeListCons(z_658,termFactory.makeListCons(editor_2.const73,termFactory.makeListCons(editor_2.const72,termFactory.makeListCons(term,(IStrategoList)editor_2.constNil0))))))))))) ;
term = concat_strings_0_0.instance.invoke(context, term) ;
if(term == null) break;

{  
context.popOnSuccess();
                return term;
}

}while(false);
term = term377;
IStrategoTerm w_263 = null;
do{term = string$To$S$Q$L$String_0_0.instance.invoke(context, a_659) ;
if(term == null) break;
w_263 = term;
term = get$Sub$Type$Query_0_1.instance.invoke(context, b_659, c_659) ;
if(term == null) break;
term = termFactory.makeListCons(editor_2.const78,termFactory.makeListCons(d_659,termFactory.makeListCons(editor_2.const77,termFactory.makeListCons(editor_2.const76,termFactory.makeListCons(w_263,termFactory.makeListCons(editor_2.const75,termFactory.makeListCons(editor_2.const74,termFactory.makeListCons(z_658,termFactory.makeListCons(editor_2.const73,termFactory.makeListCons(editor_2.const72,termFactory.makeListCons(term,(IStrategoList)editor_2.constNil0))))))))))) ;
term = concat_strings_0_0.instance.invoke(context, term) ;
if(term == null) break;

{  
context.popOnSuccess();
                return term;
}

}while(false);
// Final attempt: any null now pops the frame with failure and returns null.
IStrategoTerm h_263 = null;
term = string$To$S$Q$L$String_0_0.instance.invoke(context, a_659) ;
if(term == null){context.popOnFailure();return null;}h_263 = term;

term = get$Sub$Type$Query_0_1.instance.invoke(context, b_659, c_659) ;
if(term == null){context.popOnFailure();return null;}
term = termFactory.makeListCons(editor_2.const78,termFactory.makeListCons(d_659,termFactory.makeListCons(editor_2.const77,termFactory.makeListCons(editor_2.const76,termFactory.makeListCons(h_263,termFactory.makeListCons(editor_2.const75,termFactory.makeListCons(editor_2.const74,termFactory.makeListCons(z_658,termFactory.makeListCons(editor_2.const73,termFactory.makeListCons(editor_2.const72,termFactory.makeListCons(term,(IStrategoList)editor_2.constNil0))))))))))) ;
term = concat_strings_0_0.instance.invoke(context, term) ;
if(term == null){context.popOnFailure();return null;}
context.popOnSuccess();return term;
}

}
