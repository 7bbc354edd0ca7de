/*
 * Tries up to four ways of adding default attributes to a type, each run through on$Type_1_2
 * against the original program term, and returns the first one that succeeds. The
 * AddDefaultAttributes1, AddDefaultAttributes2 and lifted82 helpers all get the same four
 * TermReference cells. The context frame pushed at entry is popped exactly once, by popOnSuccess
 * or by popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

public IStrategoTerm invoke (Context context, IStrategoTerm ref_program, IStrategoTerm ref_u_656, IStrategoTerm ref_v_656,
    IStrategoTerm ref_w_656, IStrategoTerm ref_x_656, IStrategoTerm y_656) 
  {  
  // Wrapping the arguments lets every helper object share one cell per argument rather than a copy
  // of the term.
  TermReference u_656 = new TermReference(ref_u_656);
  TermReference v_656 = new TermReference(ref_v_656);
  TermReference w_656 = new TermReference(ref_w_656);
  TermReference x_656 = new TermReference(ref_x_656);
  context.push("addDefaultAttributesToType_0_5");  
  IStrategoTerm result = null;
  result = ref_program ;
  // an integer 0 in v_656 leaves the program unchanged
  if (v_656.value != null && v_656.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) v_656.value).intValue()) {}
  else
  {
    result = ref_program;
AddDefaultAttributes1 args1 = new AddDefaultAttributes1();
args1.ref1 = u_656;
args1.ref2 = v_656;
args1.ref3 = w_656;
args1.ref4 = x_656;
// Four attempts, AddDefaultAttributes1, AddDefaultAttributes2 (twice) and lifted82, are tried in
// order; the first non-null result is returned.
result = on$Type_1_2.instance.invoke(context, result, args1, u_656.value, y_656);
if (result != null)
{
}
else
{
// Each fallback starts again from ref_program, because the failed attempt left result null.
result = ref_program ;
// This re-reads v_656.value, which the helpers hold by reference. An int 0 here ends the chain,
// and ref_program is returned as a success.
if (v_656.value != null && v_656.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) v_656.value).intValue()) {}
else
{
  result = ref_program;
AddDefaultAttributes2 args2 = new AddDefaultAttributes2();
args2.ref1 = u_656;
args2.ref2 = v_656;
args2.ref3 = w_656;
args2.ref4 = x_656;
result = on$Type_1_2.instance.invoke(context, result, args2, u_656.value, y_656);
if (result != null)
{
}
else
{
result = ref_program ;
if (v_656.value != null && v_656.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) v_656.value).intValue()) {}
else
{
  result = ref_program;
// A new AddDefaultAttributes2 is built for the second try, and that try runs only if the first one
// returned null.
AddDefaultAttributes2 args3 = new AddDefaultAttributes2();
args3.ref1 = u_656;
args3.ref2 = v_656;
args3.ref3 = w_656;
args3.ref4 = x_656;
result = on$Type_1_2.instance.invoke(context, result, args3, u_656.value, y_656);
if (result != null)
{
}
else
{
result = ref_program ;
if (v_656.value != null && v_656.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) v_656.value).intValue()) {}
else
{
  result = ref_program;
// lifted82 names its fields after the arguments, but it gets the same four cells.
lifted82 args4 = new lifted82();
args4.u_656 = u_656;
args4.v_656 = v_656;
args4.w_656 = w_656;
args4.x_656 = x_656;
result = on$Type_1_2.instance.invoke(context, result, args4, u_656.value, y_656);
if (result != null)
{
}
else
{
  // Only reached when all four attempts return null.
  context.popOnFailure();
  return null;
}
}
}
}
}
}
}
}
  context.popOnSuccess();
  return result;
  }
}
