/*
 * Walks an attribute structure and annotates sources. An MM node is rebuilt from its list, with
 * this same strategy mapped over every element. A Type(Name(n), loc, atts) node gets its atts list
 * rewritten by annotate$Att$Source_0_1 with n as the argument. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{
 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateAttSource_0_0");
    
    IStrategoTerm originalTerm = term;
    // Non-application terms get a null constructor, so they match neither case and fail.
    IStrategoConstructor cons23 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons23 == editor_2._consMM_1)
    {
      IStrategoTerm t_3no_parms3 = null;
      t_3no_parms3 = term.getSubterm(0);
    // Passing instance makes this recursive: every element must itself be MM or Type, and one
    // failing element fails the whole map.
    term = map_1_0.instance.invoke(context, t_3no_parms3, instance);
    if(term != null)
    {
    term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{ term });
    context.popOnSuccess();
    return term;
    }
      // After the map fails, the constructor is still MM, so the Type test below fails too.
      term = originalTerm;
    }
    if(cons23 != editor_2._consType_3)
    {
    context.popOnFailure();
      return null;
    }
    
    IStrategoTerm con_src_loc1 = null;
    IStrategoTerm name_1no_parms1 = null;
    IStrategoTerm t_21no_parms1 = null;
    
    
    name_1no_parms1 = term.getSubterm(0);
    if(name_1no_parms1.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name_1no_parms1).getConstructor())
    {
    context.popOnFailure();
      return null;
    }
    
  
    name_1no_parms1 = name_1no_parms1.getSubterm(0);
    con_src_loc1 = term.getSubterm(1);
  t_21no_parms1 = term.getSubterm(2);
  term = annotate$Att$Source_0_1.instance.invoke(context, t_21no_parms1, name_1no_parms1);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ name_1no_parms1 }), con_src_loc1, term });
  context.popOnSuccess();
  return term;
  }
 
}
