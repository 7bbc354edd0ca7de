/*
 * Maps a lifted strategy over the attributes that type$Atts_0_0 returns for the term argument,
 * with the two components of the input pair captured as firstSelector and secondSelector. The
 * input must be a 2-tuple, and anything else fails with the frame popped. Three attempts make the
 * same calls using lifted1024, lifted1025 and lifted1026 in turn, each restoring the input first,
 * and the first one to succeed gives the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r_665)
  { 
    context.push("objectEquals_0_1");
    IStrategoTerm term1471 = term;
    TermReference z_521 = new TermReference();
    TermReference a_522 = new TermReference();
// Binding each component to a fresh holder always succeeds, so only the tuple shape and the later
// calls can make this attempt fail.
do{if(term.getTermType()==IStrategoTerm.TUPLE&& 2==term.getSubtermCount())
{  
 do{if(z_521.value==null)z_521.value=term.getSubterm(0);else if(z_521.value!=term.getSubterm(0)&&!z_521.value.match(term.getSubterm(0)))break; 
 do{if(a_522.value==null)a_522.value=term.getSubterm(1);else if(a_522.value!=term.getSubterm(1)&&!a_522.value.match(term.getSubterm(1)))break; 
// The pair is not passed on: type$Atts_0_0 works on r_665 alone, and the pair reaches the mapping
// only through the holders.
term = type$Atts_0_0.instance.invoke(context, r_665) ;
if(term == null) break;
 { lifted1024 mapStrategy = new lifted1024();mapStrategy.firstSelector=z_521;mapStrategy.secondSelector=a_522; 
// map fails as a whole if the lifted strategy fails on any element, which sends control to the
// next attempt.
term = map_1_0.instance.invoke(context, term, mapStrategy) ;
} 
if(term == null) break;

{  
context.popOnSuccess();
                return term;
}

}while(false);
}while(false);
}
}while(false);
// Restores the pair so that the next attempt sees the input rather than a failed intermediate.
term = term1471;
IStrategoTerm term1472 = term;
TermReference r_521 = new TermReference();
TermReference s_521 = new TermReference();
do{if(term.getTermType()==IStrategoTerm.TUPLE&& 2==term.getSubtermCount())
{  
 do{if(r_521.value==null)r_521.value=term.getSubterm(0);else if(r_521.value!=term.getSubterm(0)&&!r_521.value.match(term.getSubterm(0)))break; 
 do{if(s_521.value==null)s_521.value=term.getSubterm(1);else if(s_521.value!=term.getSubterm(1)&&!s_521.value.match(term.getSubterm(1)))break; 
term = type$Atts_0_0.instance.invoke(context, r_665) ;
if(term == null) break;
 { lifted1025 mapStrategy = new lifted1025();mapStrategy.firstSelector=r_521;mapStrategy.secondSelector=s_521; 
term = map_1_0.instance.invoke(context, term, mapStrategy) ;
} 
if(term == null) break;

{  
context.popOnSuccess();
                return term;
}

}while(false);
}while(false);
}
}while(false);
term = term1472;
TermReference j_521 = new TermReference();
TermReference k_521 = new TermReference();
// Last attempt: a non-pair input or a null from any call fails the strategy here with
// popOnFailure.
if(term.getTermType()!=IStrategoTerm.TUPLE|| 2!=term.getSubtermCount()
){context.popOnFailure();return null;}
if(j_521.value==null)j_521.value=term.getSubterm(0);else if(j_521.value!=term.getSubterm(0)&&!j_521.value.match(term.getSubterm(0))){context.popOnFailure();return null;}
if(k_521.value==null)k_521.value=term.getSubterm(1);else if(k_521.value!=term.getSubterm(1)&&!k_521.value.match(term.getSubterm(1))){context.popOnFailure();return null;}
term = type$Atts_0_0.instance.invoke(context, r_665) ;
if(term == null){context.popOnFailure();return null;}
 { lifted1026 mapStrategy = new lifted1026();mapStrategy.firstSelector=j_521;mapStrategy.secondSelector=k_521; 
term = map_1_0.instance.invoke(context, term, mapStrategy) ;
} 
if(term == null){context.popOnFailure();return null;}
context.popOnSuccess();return term;
}

}
