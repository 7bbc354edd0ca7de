/*
 * Turns a ModelDatabase term into its id-fixed form while sending batched work through a conveyor.
 * The first subterm goes to nr$Database$Processes_0_0, the whole term goes to fix$Ids_0_1, and the
 * fixed term goes to get$Fixed$Id$Count_1_2. That count divided by max$Cache$Size, plus const0,
 * gives a batch count. A list built from the batch count goes to non$R$Conveyor_1_1 with a lifted
 * strategy that captures the caller's strategies and the intermediate holders, and then
 * wait$For$Concurrent$Processes_0_0 runs. The fixed term is returned, not the conveyor output; a
 * failing step has the input reported with a stack trace, and a failed attempt makes
 * RemainingAlternatives repeat the pipeline on the original input.
 */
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
 * goes to the alternatives in RemainingAlternatives.
 */
public class object$Conveyor_4_4 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke the strategy; it keeps no per-call state in
   * fields, because every binding lives in locals or in the fragment object built for each call.
   */
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  /**
   * The term argument must be a ModelDatabase application for any attempt to succeed; on failure
   * null is returned after the context frame is popped.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f_660, Strategy g_660, Strategy h_660, Strategy i_660, IStrategoTerm ref_j_660, IStrategoTerm ref_k_660, IStrategoTerm ref_l_660, IStrategoTerm ref_m_660)
  { 
    ITermFactory termFactory = context.getFactory();
    // Each term argument is wrapped in a TermReference so that the same holders can be handed to
    // RemainingAlternatives and to the lifted conveyor strategies.
    TermReference j_660 = new TermReference(ref_j_660);
    TermReference k_660 = new TermReference(ref_k_660);
    TermReference l_660 = new TermReference(ref_l_660);
    TermReference m_660 = new TermReference(ref_m_660);
    // Every exit from invoke pops this frame: popOnSuccess on the two successful returns, and
    // popOnFailure when the fragment returns null.
    context.push("objectConveyor_4_4");
    // Kept so that the alternatives receive the untouched input even after term has been
    // overwritten by intermediate results.
    IStrategoTerm original = term;
    IStrategoTerm z_306 = null;
    // Holders bound during the pipeline: g_307 is the input, h_307 the process result, f_307 the
    // fixed term, b_307 the fixed-id count and c_307 the batch count, while d_307 keeps the batch
    // list.
    TermReference b_307 = new TermReference();
    TermReference c_307 = new TermReference();
    IStrategoTerm d_307 = null;
    TermReference f_307 = new TermReference();
    TermReference g_307 = new TermReference();
    TermReference h_307 = new TermReference();
    IStrategoTerm t_307 = null;
    IStrategoTerm t_308 = null;
l1:{
// Stratego-style binding: an empty holder takes the term, and a filled one must be the same object
// or match it, otherwise break abandons the attempt; g_307 is fresh here, so this binds the input.
do{if(g_307.value==null)g_307.value=term;else if(g_307.value!=term&&!g_307.value.match(term))break;
// Only a ModelDatabase application enters the pipeline; any other term falls through to the
// alternatives with the original input.
do{if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
{  
// The first subterm of the database is the only part given to nr$Database$Processes_0_0.
z_306 = term.getSubterm(0);

t_307 = term;
// saved lets the failure report below receive the database term rather than whatever intermediate
// value term holds when a step fails.
l2:{IStrategoTerm saved = term;
do{ IStrategoTerm y_307 = null;
IStrategoTerm z_307 = null;
// Each null result breaks out of the nested do-while blocks, which all end just before the failure
// report, so a failure at any step reaches that report.
term = nr$Database$Processes_0_0.instance.invoke(context, z_306);
if(term == null) break;

// The process result is not read again in this method; it reaches the conveyor only through h_307
// in the lifted strategy.
do{if(h_307.value==null)h_307.value=term;else if(h_307.value!=term&&!h_307.value.match(term))break;
do{if(g_307.value==null)break;
// fix$Ids_0_1 works on the whole input held in g_307, not on the process result, and takes m_660
// as its term argument.
term = fix$Ids_0_1.instance.invoke(context, g_307.value, m_660.value) ;
if(term == null) break;
// f_307 holds the id-fixed term, which becomes the return value of this attempt.
do{if(f_307.value==null)f_307.value=term;else if(f_307.value!=term&&!f_307.value.match(term))break;
// The count is taken from the fixed term using strategy i_660 and terms k_660 and l_660, and is
// then bound in b_307.
term = get$Fixed$Id$Count_1_2.instance.invoke(context, 
term, 
i_660, 
k_660.value, 
l_660.value
) ;
if(term == null) break;
do{if(b_307.value==null)b_307.value=term;else if(b_307.value!=term&&!b_307.value.match(term))break;
// The count is stashed in z_307 and put back after max$Cache$Size_0_0 runs, so that y_307 holds
// the cache size computed from the count.
z_307 = term;
term = max$Cache$Size_0_0.instance.invoke(context, term);
if(term == null) break;
y_307 = term;
term = z_307;

do{if(b_307.value==null)break;
// Batch count: the count is integer-divided by the cache size and const0 is added. For a count of
// 10 and a cache size of 4, divi gives 2, and the sum of 2 and const0 is bound in c_307.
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
// The debug call prints const2 with a message that lifted626 builds from b_307 and c_307; its
// result is discarded because term is reset after the block.
term = editor_2.const2;

lifted626 debugMessage=new lifted626();debugMessage.b_307=b_307;debugMessage.c_307=c_307;
term = debug_1_0.instance.invoke(context, term, debugMessage);
if(term == null) break;

// Success skips the failure report; falling out of the nested blocks instead means that some step
// returned null.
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
// Stack frame names are fetched so that report_with_failure_0_2 can pass them along with the saved
// input and message const94.
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS) ;
// If either the stack-trace call or the report returns null, break l1 ends this attempt and
// RemainingAlternatives runs on the original input.
if(term == null) break l1;
j_307 = term;
s_308 = i_307;

term = report_with_failure_0_2.instance.invoke(context, s_308, editor_2.const94, j_307);
if(term == null) break l1;
}
// From here term is the database input again, and t_308 keeps it while term is reused for the
// conveyor.
term = t_307;
t_308 = t_307;

// d_307 is still null when the pipeline failed but the report returned a term, so the attempt is
// abandoned here and the alternatives run.
if(d_307==null)break;
term = d_307;

// The lifted strategy receives the four caller strategies, k_660 and l_660, and the fixed-term,
// input and process-result holders; m_660 and j_660 are not given to it.
lifted627 conveyorStrategy=new lifted627();conveyorStrategy.i_660=i_660;conveyorStrategy.f_660=f_660;conveyorStrategy.g_660=g_660;conveyorStrategy.h_660=h_660;conveyorStrategy.k_660=k_660;conveyorStrategy.l_660=l_660;conveyorStrategy.f_307=f_307;conveyorStrategy.g_307=g_307;conveyorStrategy.h_307=h_307;
// The batch list runs through the conveyor with j_660 as its term argument; a null here or from
// the wait step sends control to the alternatives.
term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorStrategy, j_660.value);
if(term == null) break;
term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term) ;
if(term == null) break;
// Both conveyor results are dropped, and the id-fixed term in f_307 is what the caller receives.
term = t_308;
if(f_307.value==null)break;
term = f_307.value;
context.popOnSuccess();
                return term;
}

}while(false);
}while(false);
}
// Every failed path of the first attempt lands here, so the alternatives start from the unmodified
// input.
term = original;

// Remaining alternatives are tried in RemainingAlternatives
RemainingAlternatives fragment = new RemainingAlternatives();
    fragment.i_660 = i_660;
    fragment.f_660 = f_660;
    fragment.g_660 = g_660;
    fragment.h_660 = h_660;
    fragment.m_660 = m_660;
    fragment.k_660 = k_660;
    fragment.l_660 = l_660;
    fragment.j_660 = j_660;
    term = fragment.invoke(context, term);

// A null from the fragment means that every remaining attempt failed.
if(term==null){context.popOnFailure();return null;}context.popOnSuccess();return term;
}

  /**
   * Holds four further attempts. Each one repeats the pipeline of invoke with its own locals and
   * its own lifted debug and conveyor classes, and starts from the fragment input after the
   * previous attempt fails; only the last attempt returns null.
   */
  static final class RemainingAlternatives extends Strategy 
  { 

    /**
     * invoke assigns every field before calling the fragment; m_660, k_660, l_660 and j_660 are
     * dereferenced in each attempt, so none may be left null.
     */
    TermReference m_660;
    TermReference k_660;
    TermReference l_660;
    TermReference j_660;
    /**
     * i_660 feeds get$Fixed$Id$Count_1_2 and the lifted strategies, while f_660, g_660 and h_660
     * are only forwarded to the lifted conveyor strategies.
     */
    Strategy i_660;
    Strategy f_660;
    Strategy g_660;
    Strategy h_660;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      ITermFactory termFactory = context.getFactory();
      // term433, term437 and term441 are the restore points that let each following attempt start
      // from the fragment input.
      IStrategoTerm term433 = term;
      IStrategoTerm r_304 = null;
      TermReference t_304 = new TermReference();
      TermReference u_304 = new TermReference();
      IStrategoTerm v_304 = null;
      TermReference x_304 = new TermReference();
      TermReference y_304 = new TermReference();
      TermReference a_305 = new TermReference();
      IStrategoTerm r_305 = null;
      IStrategoTerm j_306 = null;
  l1:{
  // In this attempt y_304 binds the input, a_305 the process result, x_304 the fixed term, t_304
  // the count and u_304 the batch count.
  do{if(y_304.value==null)y_304.value=term;else if(y_304.value!=term&&!y_304.value.match(term))break;
  do{if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
  {  
  r_304 = term.getSubterm(0);

  r_305 = term;
  l2:{IStrategoTerm saved = term;
  do{ IStrategoTerm w_305 = null;
  IStrategoTerm x_305 = null;
  term = nr$Database$Processes_0_0.instance.invoke(context, r_304);
  if(term == null) break;

  do{if(a_305.value==null)a_305.value=term;else if(a_305.value!=term&&!a_305.value.match(term))break;
  do{if(y_304.value==null)break;
  term = fix$Ids_0_1.instance.invoke(context, y_304.value, m_660.value) ;
  if(term == null) break;
  do{if(x_304.value==null)x_304.value=term;else if(x_304.value!=term&&!x_304.value.match(term))break;
  term = get$Fixed$Id$Count_1_2.instance.invoke(context, 
  term, 
  i_660, 
  k_660.value, 
  l_660.value
  ) ;
  if(term == null) break;
  do{if(t_304.value==null)t_304.value=term;else if(t_304.value!=term&&!t_304.value.match(term))break;
  x_305 = term;
  term = max$Cache$Size_0_0.instance.invoke(context, term);
  if(term == null) break;
  w_305 = term;
  term = x_305;

  do{if(t_304.value==null)break;
  // The batch arithmetic is the same as in invoke: for a count of 7 and a cache size of 3, divi
  // gives 2 before const0 is added.
  term = termFactory.makeTuple(t_304.value,
  w_305
  );
  term = divi_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = termFactory.makeTuple(term,
  editor_2.const0
  );
  term = add_0_0.instance.invoke(context, term);
  if(term == null) break;
  do{if(u_304.value==null)u_304.value=term;else if(u_304.value!=term&&!u_304.value.match(term))break;
  do{if(u_304.value==null)break;
  // The batch count becomes a list of that many const0 copies. It is numbered with snd and mapped
  // through lifted661 to give v_304.
  term = termFactory.makeTuple(u_304.value,
  editor_2.const0
  );
  term = copy_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
  if(term == null) break;
  term = map_1_0.instance.invoke(context, term, lifted661.instance);
  if(term == null) break;
  v_304 = term;
  term = editor_2.const2;

  lifted635 debugMessage=new lifted635();debugMessage.t_304=t_304;debugMessage.u_304=u_304;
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
  // Reached only when a pipeline step returned null, so the report receives the database input.
  term = saved;

  IStrategoTerm b_305 = null;
  IStrategoTerm f_305 = null;
  IStrategoTerm i_306 = null;
  b_305 = term;
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS) ;
  if(term == null) break l1;
  f_305 = term;
  i_306 = b_305;

  term = report_with_failure_0_2.instance.invoke(context, i_306, editor_2.const94, f_305);
  if(term == null) break l1;
  }
  term = r_305;
  j_306 = r_305;

  // If the report returned a term, v_304 is still null and the next attempt is tried.
  if(v_304==null)break;
  term = v_304;

  lifted636 conveyorStrategy=new lifted636();conveyorStrategy.i_660=i_660;conveyorStrategy.f_660=f_660;conveyorStrategy.g_660=g_660;conveyorStrategy.h_660=h_660;conveyorStrategy.k_660=k_660;conveyorStrategy.l_660=l_660;conveyorStrategy.x_304=x_304;conveyorStrategy.y_304=y_304;conveyorStrategy.a_305=a_305;
  term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorStrategy, j_660.value);
  if(term == null) break;
  term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term) ;
  if(term == null) break;
  term = j_306;
  if(x_304.value==null)break;
  term = x_304.value;
  // Returns the fixed term without touching the frame; the outer invoke calls popOnSuccess.
  return term;
  }

  }while(false);
  }while(false);
  }
  // Third attempt, in which n_302 is the input, o_302 the process result, m_302 the fixed term,
  // j_302 the count and k_302 the batch count.
  term = term433;
  IStrategoTerm term437 = term;
  IStrategoTerm h_302 = null;
  TermReference j_302 = new TermReference();
  TermReference k_302 = new TermReference();
  IStrategoTerm l_302 = null;
  TermReference m_302 = new TermReference();
  TermReference n_302 = new TermReference();
  TermReference o_302 = new TermReference();
  IStrategoTerm h_303 = null;
  IStrategoTerm z_303 = null;
  l4:{
  do{if(n_302.value==null)n_302.value=term;else if(n_302.value!=term&&!n_302.value.match(term))break;
  do{if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
  {  
  h_302 = term.getSubterm(0);

  h_303 = term;
  l5:{IStrategoTerm saved = term;
  do{ IStrategoTerm m_303 = null;
  IStrategoTerm o_303 = null;
  term = nr$Database$Processes_0_0.instance.invoke(context, h_302);
  if(term == null) break;

  do{if(o_302.value==null)o_302.value=term;else if(o_302.value!=term&&!o_302.value.match(term))break;
  do{if(n_302.value==null)break;
  term = fix$Ids_0_1.instance.invoke(context, n_302.value, m_660.value) ;
  if(term == null) break;
  do{if(m_302.value==null)m_302.value=term;else if(m_302.value!=term&&!m_302.value.match(term))break;
  term = get$Fixed$Id$Count_1_2.instance.invoke(context, 
  term, 
  i_660, 
  k_660.value, 
  l_660.value
  ) ;
  if(term == null) break;
  do{if(j_302.value==null)j_302.value=term;else if(j_302.value!=term&&!j_302.value.match(term))break;
  o_303 = term;
  term = max$Cache$Size_0_0.instance.invoke(context, term);
  if(term == null) break;
  m_303 = term;
  term = o_303;

  do{if(j_302.value==null)break;
  term = termFactory.makeTuple(j_302.value,
  m_303
  );
  term = divi_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = termFactory.makeTuple(term,
  editor_2.const0
  );
  term = add_0_0.instance.invoke(context, term);
  if(term == null) break;
  do{if(k_302.value==null)k_302.value=term;else if(k_302.value!=term&&!k_302.value.match(term))break;
  do{if(k_302.value==null)break;
  term = termFactory.makeTuple(k_302.value,
  editor_2.const0
  );
  term = copy_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
  if(term == null) break;
  term = map_1_0.instance.invoke(context, term, lifted661.instance);
  if(term == null) break;
  l_302 = term;
  term = editor_2.const2;

  lifted644 debugMessage=new lifted644();debugMessage.j_302=j_302;debugMessage.k_302=k_302;
  term = debug_1_0.instance.invoke(context, term, debugMessage);
  if(term == null) break;

  break l5;
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  term = saved;

  IStrategoTerm p_302 = null;
  IStrategoTerm q_302 = null;
  IStrategoTerm y_303 = null;
  p_302 = term;
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS) ;
  if(term == null) break l4;
  q_302 = term;
  y_303 = p_302;

  term = report_with_failure_0_2.instance.invoke(context, y_303, editor_2.const94, q_302);
  if(term == null) break l4;
  }
  term = h_303;
  z_303 = h_303;

  if(l_302==null)break;
  term = l_302;

  // lifted645 captures m_302, n_302 and o_302 in place of the holders of the earlier attempts.
  lifted645 conveyorStrategy=new lifted645();conveyorStrategy.i_660=i_660;conveyorStrategy.f_660=f_660;conveyorStrategy.g_660=g_660;conveyorStrategy.h_660=h_660;conveyorStrategy.k_660=k_660;conveyorStrategy.l_660=l_660;conveyorStrategy.m_302=m_302;conveyorStrategy.n_302=n_302;conveyorStrategy.o_302=o_302;
  term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorStrategy, j_660.value);
  if(term == null) break;
  term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term) ;
  if(term == null) break;
  term = z_303;
  if(m_302.value==null)break;
  term = m_302.value;
  return term;
  }

  }while(false);
  }while(false);
  }
  // Fourth attempt, with e_300, f_300, b_300, y_299 and z_299 in the same roles.
  term = term437;
  IStrategoTerm term441 = term;
  IStrategoTerm w_299 = null;
  TermReference y_299 = new TermReference();
  TermReference z_299 = new TermReference();
  IStrategoTerm a_300 = null;
  TermReference b_300 = new TermReference();
  TermReference e_300 = new TermReference();
  TermReference f_300 = new TermReference();
  IStrategoTerm y_300 = null;
  IStrategoTerm q_301 = null;
  l7:{
  do{if(e_300.value==null)e_300.value=term;else if(e_300.value!=term&&!e_300.value.match(term))break;
  do{if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
  {  
  w_299 = term.getSubterm(0);

  y_300 = term;
  l8:{IStrategoTerm saved = term;
  do{ IStrategoTerm d_301 = null;
  IStrategoTerm e_301 = null;
  term = nr$Database$Processes_0_0.instance.invoke(context, w_299);
  if(term == null) break;

  do{if(f_300.value==null)f_300.value=term;else if(f_300.value!=term&&!f_300.value.match(term))break;
  do{if(e_300.value==null)break;
  term = fix$Ids_0_1.instance.invoke(context, e_300.value, m_660.value) ;
  if(term == null) break;
  do{if(b_300.value==null)b_300.value=term;else if(b_300.value!=term&&!b_300.value.match(term))break;
  term = get$Fixed$Id$Count_1_2.instance.invoke(context, 
  term, 
  i_660, 
  k_660.value, 
  l_660.value
  ) ;
  if(term == null) break;
  do{if(y_299.value==null)y_299.value=term;else if(y_299.value!=term&&!y_299.value.match(term))break;
  e_301 = term;
  term = max$Cache$Size_0_0.instance.invoke(context, term);
  if(term == null) break;
  d_301 = term;
  term = e_301;

  do{if(y_299.value==null)break;
  term = termFactory.makeTuple(y_299.value,
  d_301
  );
  term = divi_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = termFactory.makeTuple(term,
  editor_2.const0
  );
  term = add_0_0.instance.invoke(context, term);
  if(term == null) break;
  do{if(z_299.value==null)z_299.value=term;else if(z_299.value!=term&&!z_299.value.match(term))break;
  do{if(z_299.value==null)break;
  term = termFactory.makeTuple(z_299.value,
  editor_2.const0
  );
  term = copy_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
  if(term == null) break;
  term = map_1_0.instance.invoke(context, term, lifted661.instance);
  if(term == null) break;
  a_300 = term;
  term = editor_2.const2;

  lifted653 debugMessage=new lifted653();debugMessage.y_299=y_299;debugMessage.z_299=z_299;
  term = debug_1_0.instance.invoke(context, term, debugMessage);
  if(term == null) break;

  break l8;
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  term = saved;

  IStrategoTerm i_300 = null;
  IStrategoTerm j_300 = null;
  IStrategoTerm p_301 = null;
  i_300 = term;
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS) ;
  if(term == null) break l7;
  j_300 = term;
  p_301 = i_300;

  term = report_with_failure_0_2.instance.invoke(context, p_301, editor_2.const94, j_300);
  if(term == null) break l7;
  }
  term = y_300;
  q_301 = y_300;

  if(a_300==null)break;
  term = a_300;

  lifted654 conveyorStrategy=new lifted654();conveyorStrategy.i_660=i_660;conveyorStrategy.f_660=f_660;conveyorStrategy.g_660=g_660;conveyorStrategy.h_660=h_660;conveyorStrategy.k_660=k_660;conveyorStrategy.l_660=l_660;conveyorStrategy.b_300=b_300;conveyorStrategy.e_300=e_300;conveyorStrategy.f_300=f_300;
  term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorStrategy, j_660.value);
  if(term == null) break;
  term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term) ;
  if(term == null) break;
  term = q_301;
  if(b_300.value==null)break;
  term = b_300.value;
  return term;
  }

  }while(false);
  }while(false);
  }
  // Last attempt: unlike the others, every failure here returns null directly instead of falling
  // through.
  term = term441;
  IStrategoTerm h_288 = null;
  TermReference j_288 = new TermReference();
  TermReference s_297 = new TermReference();
  IStrategoTerm t_297 = null;
  TermReference u_297 = new TermReference();
  TermReference v_297 = new TermReference();
  TermReference w_297 = new TermReference();
  IStrategoTerm i_298 = null;
  IStrategoTerm e_299 = null;
  if(v_297.value==null)v_297.value=term;else if(v_297.value!=term&&!v_297.value.match(term))return null;
  // A term that is not a ModelDatabase application skips the block and reaches the final return
  // null.
  if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
  {  
  h_288 = term.getSubterm(0);

  i_298 = term;
  l10:{IStrategoTerm saved = term;
  do{ IStrategoTerm o_298 = null;
  IStrategoTerm p_298 = null;
  term = nr$Database$Processes_0_0.instance.invoke(context, h_288);
  if(term == null) break;

  do{if(w_297.value==null)w_297.value=term;else if(w_297.value!=term&&!w_297.value.match(term))break;
  do{if(v_297.value==null)break;
  term = fix$Ids_0_1.instance.invoke(context, v_297.value, m_660.value) ;
  if(term == null) break;
  do{if(u_297.value==null)u_297.value=term;else if(u_297.value!=term&&!u_297.value.match(term))break;
  term = get$Fixed$Id$Count_1_2.instance.invoke(context, 
  term, 
  i_660, 
  k_660.value, 
  l_660.value
  ) ;
  if(term == null) break;
  do{if(j_288.value==null)j_288.value=term;else if(j_288.value!=term&&!j_288.value.match(term))break;
  p_298 = term;
  term = max$Cache$Size_0_0.instance.invoke(context, term);
  if(term == null) break;
  o_298 = term;
  term = p_298;

  do{if(j_288.value==null)break;
  term = termFactory.makeTuple(j_288.value,
  o_298
  );
  term = divi_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = termFactory.makeTuple(term,
  editor_2.const0
  );
  term = add_0_0.instance.invoke(context, term);
  if(term == null) break;
  do{if(s_297.value==null)s_297.value=term;else if(s_297.value!=term&&!s_297.value.match(term))break;
  do{if(s_297.value==null)break;
  term = termFactory.makeTuple(s_297.value,
  editor_2.const0
  );
  term = copy_0_0.instance.invoke(context, term);
  if(term == null) break;
  term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
  if(term == null) break;
  term = map_1_0.instance.invoke(context, term, lifted661.instance);
  if(term == null) break;
  t_297 = term;
  term = editor_2.const2;

  lifted662 debugMessage=new lifted662();debugMessage.j_288=j_288;debugMessage.s_297=s_297;
  term = debug_1_0.instance.invoke(context, term, debugMessage);
  if(term == null) break;

  break l10;
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  }while(false);
  term = saved;

  IStrategoTerm x_297 = null;
  IStrategoTerm y_297 = null;
  IStrategoTerm c_299 = null;
  x_297 = term;
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS) ;
  // Here a null from the stack-trace call or the report ends the whole strategy with failure.
  if(term == null) return null;
  y_297 = term;
  c_299 = x_297;

  term = report_with_failure_0_2.instance.invoke(context, c_299, editor_2.const94, y_297);
  if(term == null) return null;
  }
  term = i_298;
  e_299 = i_298;

  if(t_297==null)return null;
  term = t_297;

  lifted663 conveyorStrategy=new lifted663();conveyorStrategy.i_660=i_660;conveyorStrategy.f_660=f_660;conveyorStrategy.g_660=g_660;conveyorStrategy.h_660=h_660;conveyorStrategy.k_660=k_660;conveyorStrategy.l_660=l_660;conveyorStrategy.u_297=u_297;conveyorStrategy.v_297=v_297;conveyorStrategy.w_297=w_297;
  term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorStrategy, j_660.value);
  if(term == null) return null;
  term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term) ;
  if(term == null) return null;
  term = e_299;
  if(u_297.value==null)return null;
  term = u_297.value;
  return term;
  }

  // Reached when the input is not a ModelDatabase application.
  return null;
  }

  }
}
