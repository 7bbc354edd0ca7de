package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.divi_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Strategy taking four strategy arguments and four term arguments. For a ModelDatabase term it
 * runs the conveyor over a computed list of batches and returns the id-fixed term. Any other input
 * goes to the alternatives in the fragment class.
 */
public class object$Conveyor_4_4 extends Strategy 
{ 
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f_660, Strategy g_660, Strategy h_660, Strategy i_660, IStrategoTerm ref_j_660, IStrategoTerm ref_k_660, IStrategoTerm ref_l_660, IStrategoTerm ref_m_660)
  { 
    ITermFactory termFactory = context.getFactory();
    TermReference j_660 = new TermReference(ref_j_660);
    TermReference k_660 = new TermReference(ref_k_660);
    TermReference l_660 = new TermReference(ref_l_660);
    TermReference m_660 = new TermReference(ref_m_660);
    // The frame name shows up in stack traces. Every exit below pops it, on success or on failure.
    context.push("objectConveyor_4_4");
    IStrategoTerm original = term;
    IStrategoTerm z_306 = null;
    TermReference b_307 = new TermReference();
    TermReference c_307 = new TermReference();
    IStrategoTerm d_307 = null;
    TermReference f_307 = new TermReference();
    TermReference g_307 = new TermReference();
    TermReference h_307 = new TermReference();
    IStrategoTerm t_307 = null;
    IStrategoTerm t_308 = null;
l1:{
// g_307 is fresh here, so this always binds the whole input. The match branch never fires in this
// position.
do{if(g_307.value==null)g_307.value=term;else if(g_307.value!=term&&!g_307.value.match(term))break;
do{if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
{  
z_306 = term.getSubterm(0);

t_307 = term;
l2:{IStrategoTerm saved = term;
do{ IStrategoTerm y_307 = null;
IStrategoTerm z_307 = null;
// The process count comes from the database's first subterm, not from the whole term.
term = nr$Database$Processes_0_0.instance.invoke(context, z_306);
if(term == null) break;

do{if(h_307.value==null)h_307.value=term;else if(h_307.value!=term&&!h_307.value.match(term))break;
do{if(g_307.value==null)break;
// fix-Ids gets the whole ModelDatabase term. Its result is kept in f_307, and a success returns
// that result.
term = fix$Ids_0_1.instance.invoke(context, g_307.value, m_660.value) ;
if(term == null) break;
do{if(f_307.value==null)f_307.value=term;else if(f_307.value!=term&&!f_307.value.match(term))break;
term = get$Fixed$Id$Count_1_2.instance.invoke(context, 
term, 
i_660, 
k_660.value, 
l_660.value
) ;
if(term == null) break;
do{if(b_307.value==null)b_307.value=term;else if(b_307.value!=term&&!b_307.value.match(term))break;
z_307 = term;
term = max$Cache$Size_0_0.instance.invoke(context, term);
if(term == null) break;
y_307 = term;
term = z_307;

do{if(b_307.value==null)break;
// Batch count is the fixed-id count divided by the cache size, then plus editor_2.const0. divi is
// integer division, so 10 and 4 give 2 before the addition.
term = termFactory.makeTuple(b_307.value,
y_307
);
term = divi_0_0.instance.invoke(context, term);
if(term == null) break;
term = termFactory.makeTuple(term,
editor_2.const0
);
term = add_0_0.instance.invoke(context, term);
if(term == null) break;
do{if(c_307.value==null)c_307.value=term;else if(c_307.value!=term&&!c_307.value.match(term))break;
do{if(c_307.value==null)break;
// The batch count becomes that many copies of const0. These are numbered with snd and mapped
// through lifted661 to give d_307.
term = termFactory.makeTuple(c_307.value,
editor_2.const0
);
term = copy_0_0.instance.invoke(context, term);
if(term == null) break;
term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
if(term == null) break;
term = map_1_0.instance.invoke(context, term, lifted661.instance);
if(term == null) break;
d_307 = term;
term = editor_2.const2;

lifted626 debugMessage=new lifted626();debugMessage.b_307=b_307;debugMessage.c_307=c_307;
term = debug_1_0.instance.invoke(context, term, debugMessage);
if(term == null) break;

break l2;
}while(false);
}while(false);
}while(false);
}while(false);
}while(false);
}while(false);
}while(false);
}while(false);
// Any failure above reports the current stack trace
term = saved;

IStrategoTerm i_307 = null;
IStrategoTerm j_307 = null;
IStrategoTerm s_308 = null;
i_307 = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS) ;
if(term == null) break l1;
j_307 = term;
s_308 = i_307;

term = report_with_failure_0_2.instance.invoke(context, s_308, editor_2.const94, j_307);
if(term == null) break l1;
}
term = t_307;
t_308 = t_307;

// d_307 stays null when the batch steps failed and the report did not fail. This alternative then
// gives up.
if(d_307==null)break;
term = d_307;

lifted627 conveyorStrategy=new lifted627();conveyorStrategy.i_660=i_660;conveyorStrategy.f_660=f_660;conveyorStrategy.g_660=g_660;conveyorStrategy.h_660=h_660;conveyorStrategy.k_660=k_660;conveyorStrategy.l_660=l_660;conveyorStrategy.f_307=f_307;conveyorStrategy.g_307=g_307;conveyorStrategy.h_307=h_307;
// The closure carries the strategy arguments and the f_307, g_307 and h_307 bindings. j_660 is
// passed as the term argument.
term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorStrategy, j_660.value);
if(term == null) break;
term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term) ;
if(term == null) break;
// The conveyor and wait results are discarded. Only a failure of either call matters here.
term = t_308;
if(f_307.value==null)break;
term = f_307.value;
context.popOnSuccess();
                return term;
}

}while(false);
}while(false);
}
// The fragment starts again from the original input, not from any partial result.
term = original;

// Remaining alternatives are tried in the fragment class
object$Conveyor_4_4_fragment_0 fragment = new object$Conveyor_4_4_fragment_0();
    fragment.i_660 = i_660;
    fragment.f_660 = f_660;
    fragment.g_660 = g_660;
    fragment.h_660 = h_660;
    fragment.m_660 = m_660;
    fragment.k_660 = k_660;
    fragment.l_660 = l_660;
    fragment.j_660 = j_660;
    // The fragment never pops the frame, so this method pops it on both outcomes.
    term = fragment.invoke(context, term);

if(term==null){context.popOnFailure();return null;}context.popOnSuccess();return term;
}

}
