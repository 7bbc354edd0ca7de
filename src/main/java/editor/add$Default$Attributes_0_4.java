/*
 * Pads the attribute list of a two-argument term with default attributes. The second argument is
 * treated as an attribute list. A count over it is subtracted from bDefault, and that many terms
 * are prepended, each built from the constructor b and a default value looked up from environment.
 * Four alternatives run the same pipeline in order, each restarting from the saved input and
 * differing only in the lifted strategy handed to count_1_0; the first that rebuilds the term
 * wins. A matched alternative that fails calls report_with_failure_0_2 before the next is tried,
 * and every return pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  /**
   * Shared singleton through which callers reach this strategy; it holds no per-call state, since
   * every working value is a local of invoke.
   */
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  // Each alternative matches C(x, attributes), counts the attributes, and when fewer than bDefault
  // are present, prepends copies of the default attribute built with the constructor in b.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tyVars, IStrategoTerm bDefault, IStrategoTerm b, IStrategoTerm environment)
  {
    ITermFactory factory = context.getFactory();
    // b is wrapped in a TermReference so one holder can be handed to each lifted strategy given to
    // count_1_0 and read back here through b_657.value when the padding attribute is built.
    TermReference b_657 = new TermReference(b);
    // Pushes a named frame; each return below pairs it with popOnSuccess or popOnFailure, so a new
    // early return that skipped the pop would leave the context stack unbalanced.
    context.push("addDefaultAttributes_0_4");

    // input1 keeps the untouched input because term is overwritten step by step and the next
    // alternative must restart from it; result1 stays null unless a rebuilt term is produced.
    IStrategoTerm input1 = term;
    IStrategoTerm remaining1 = null;
    IStrategoTerm defaultValue1 = null;
    IStrategoTerm copies1 = null;
    IStrategoTerm first1 = null;
    IStrategoTerm attributes1 = null;
    IStrategoTerm result1 = null;
    IStrategoTerm original1 = null;
    // The input is split into constructor and argument list so that SSL_mkterm can rebuild it with
    // the same constructor once the attribute argument is replaced.
    IStrategoTerm constructor1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Matches only when the argument list has exactly two elements: first1 is kept as is and
    // attributes1 is the list to pad. Any other shape breaks out of match1 and the next
    // alternative is tried.
    match1:
    { if(arguments1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments1).isEmpty())
      { first1 = ((IStrategoList)arguments1).head();
        IStrategoTerm tail1 = ((IStrategoList)arguments1).tail();
        if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty())
        { attributes1 = ((IStrategoList)tail1).head();
          IStrategoTerm rest1 = ((IStrategoList)tail1).tail();
          if(rest1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest1).isEmpty())
          { original1 = term;
            IStrategoTerm beforeCount1 = term;
            term = attributes1;
            // The lifted83 instance carries the same b_657 holder into count_1_0, whose result on
            // the attribute list is subtracted from bDefault. If count_1_0 fails, term is null and
            // control goes straight to the report path.
            lifted83 lifted830 = new lifted83();
            lifted830.b_657 = b_657;
            term = count_1_0.instance.invoke(context, term, lifted830);
            done1:
            { failed1:
              { if(term != null)
                { term = factory.makeTuple(new IStrategoTerm[]{bDefault, term});
                  // subt_0_0 on (bDefault, count) yields bDefault minus the count; for bDefault 3
                  // and a count of 1, remaining1 becomes 2.
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  { remaining1 = term;
                    // The default value is looked up from environment, not from the term being
                    // rewritten; sort1 keeps environment so errf_0_1 can be applied to it if the
                    // lookup fails.
                    term = environment;
                    IStrategoTerm sort1 = term;
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    // If get$Default$Value_0_0 fails, errf_0_1 is applied to environment with
                    // editor_2.const25. If that also fails the alternative goes to the report
                    // path; if it succeeds its result is used as the default value.
                    if(term == null)
                    { term = sort1;
                      term = errf_0_1.instance.invoke(context, term, editor_2.const25);
                      if(term == null)
                      { break failed1; }
                    }
                    // defaultValue1 is saved because term is reused for the geq check, and the
                    // value is needed again only in the padding branch.
                    defaultValue1 = term;
                    IStrategoTerm beforeCheck1 = term;
                    term = factory.makeTuple(new IStrategoTerm[]{remaining1, editor_2.const0});
                    // geq_0_0 succeeds only when remaining1 is at least editor_2.const0, which
                    // selects between the unchanged rebuild and the padding branch.
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = beforeCheck1;
                      // When the check fails no padding is done: the term is rebuilt from
                      // constructor1 with its original two arguments, so the alternative still
                      // succeeds with an equal term.
                      IStrategoTerm unchanged1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, factory.makeListCons(first1, factory.makeListCons(attributes1, (IStrategoList)editor_2.constNil0))});
                      if(unchanged1 != null)
                      { term = unchanged1;
                        result1 = unchanged1;
                        break done1;
                      }
                    }
                    else
                    { term = beforeCheck1;
                      // Padding needs a term in b_657; if it holds none the alternative falls to
                      // the report path. The attribute applies that constructor to the single
                      // default value, so b = A with default d gives A(d).
                      if(b_657.value != null)
                      { IStrategoTerm attribute1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{b_657.value, factory.makeListCons(defaultValue1, (IStrategoList)editor_2.constNil0)});
                        if(attribute1 != null)
                        { term = factory.makeTuple(new IStrategoTerm[]{remaining1, attribute1});
                          // copy_0_0 on (remaining1, attribute1) makes a list of remaining1
                          // copies; with remaining1 = 2 this is [A(d), A(d)], and with remaining1
                          // = 0 the list is empty, so conc leaves attributes1 as it was.
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          { copies1 = term;
                            term = factory.makeTuple(new IStrategoTerm[]{copies1, attributes1});
                            // conc_0_0 puts the copies in front of the existing attributes, so
                            // [A(d), A(d)] and [x] give [A(d), A(d), x]. The term is then rebuilt
                            // with the same constructor and first argument.
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            { IStrategoTerm padded1 = term;
                              term = copies1;
                              IStrategoTerm rebuilt1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, factory.makeListCons(first1, factory.makeListCons(padded1, (IStrategoList)editor_2.constNil0))});
                              if(rebuilt1 != null)
                              { term = rebuilt1;
                                result1 = rebuilt1;
                                break done1;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Reached whenever any step after the match failed, including a failed unchanged
              // rebuild. The matched input is reported with editor_2.const26 and the current
              // stack-frame names; if either call fails the alternative is abandoned.
              term = beforeCount1;
              IStrategoTerm failedTerm1 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              { break match1; }
              IStrategoTerm frames1 = term;
              term = report_with_failure_0_2.instance.invoke(context, failedTerm1, editor_2.const26, frames1);
              if(term == null)
              { break match1; }
            }
            // If report_with_failure_0_2 returned a term, result1 is still null here, so the
            // alternative ends without a result and control falls through to the next one. The
            // report call has then already run even if a later alternative succeeds. On success
            // the rebuilt term is returned at once and later alternatives never run.
            term = original1;
            if(result1 != null)
            { term = result1;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Second alternative: the same pipeline restarted from the saved input. It differs only in
    // that lifted85 receives the b_657 holder through constructorRef and is the strategy passed to
    // count_1_0.
    term = input1;
    IStrategoTerm input2 = term;
    IStrategoTerm remaining2 = null;
    IStrategoTerm defaultValue2 = null;
    IStrategoTerm copies2 = null;
    IStrategoTerm first2 = null;
    IStrategoTerm attributes2 = null;
    IStrategoTerm result2 = null;
    IStrategoTerm original2 = null;
    IStrategoTerm constructor2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    match2:
    { if(arguments2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments2).isEmpty())
      { first2 = ((IStrategoList)arguments2).head();
        IStrategoTerm tail2 = ((IStrategoList)arguments2).tail();
        if(tail2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail2).isEmpty())
        { attributes2 = ((IStrategoList)tail2).head();
          IStrategoTerm rest2 = ((IStrategoList)tail2).tail();
          if(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty())
          { original2 = term;
            IStrategoTerm beforeCount2 = term;
            term = attributes2;
            lifted85 lifted850 = new lifted85();
            lifted850.constructorRef = b_657;
            term = count_1_0.instance.invoke(context, term, lifted850);
            done2:
            { failed2:
              { if(term != null)
                { term = factory.makeTuple(new IStrategoTerm[]{bDefault, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  { remaining2 = term;
                    term = environment;
                    IStrategoTerm sort2 = term;
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = sort2;
                      term = errf_0_1.instance.invoke(context, term, editor_2.const25);
                      if(term == null)
                      { break failed2; }
                    }
                    defaultValue2 = term;
                    IStrategoTerm beforeCheck2 = term;
                    term = factory.makeTuple(new IStrategoTerm[]{remaining2, editor_2.const0});
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = beforeCheck2;
                      IStrategoTerm unchanged2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, factory.makeListCons(first2, factory.makeListCons(attributes2, (IStrategoList)editor_2.constNil0))});
                      if(unchanged2 != null)
                      { term = unchanged2;
                        result2 = unchanged2;
                        break done2;
                      }
                    }
                    else
                    { term = beforeCheck2;
                      if(b_657.value != null)
                      { IStrategoTerm attribute2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{b_657.value, factory.makeListCons(defaultValue2, (IStrategoList)editor_2.constNil0)});
                        if(attribute2 != null)
                        { term = factory.makeTuple(new IStrategoTerm[]{remaining2, attribute2});
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          { copies2 = term;
                            term = factory.makeTuple(new IStrategoTerm[]{copies2, attributes2});
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            { IStrategoTerm padded2 = term;
                              term = copies2;
                              IStrategoTerm rebuilt2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, factory.makeListCons(first2, factory.makeListCons(padded2, (IStrategoList)editor_2.constNil0))});
                              if(rebuilt2 != null)
                              { term = rebuilt2;
                                result2 = rebuilt2;
                                break done2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // As in the first alternative, a failure after the match is reported and then falls
              // through to the third alternative rather than returning.
              term = beforeCount2;
              IStrategoTerm failedTerm2 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              { break match2; }
              IStrategoTerm frames2 = term;
              term = report_with_failure_0_2.instance.invoke(context, failedTerm2, editor_2.const26, frames2);
              if(term == null)
              { break match2; }
            }
            term = original2;
            if(result2 != null)
            { term = result2;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Third alternative, again from the saved input, using lifted86 with count_1_0; its success
    // and failure paths match those of the first two.
    term = input2;
    IStrategoTerm input3 = term;
    IStrategoTerm remaining3 = null;
    IStrategoTerm defaultValue3 = null;
    IStrategoTerm copies3 = null;
    IStrategoTerm first3 = null;
    IStrategoTerm attributes3 = null;
    IStrategoTerm result3 = null;
    IStrategoTerm original3 = null;
    IStrategoTerm constructor3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    match3:
    { if(arguments3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments3).isEmpty())
      { first3 = ((IStrategoList)arguments3).head();
        IStrategoTerm tail3 = ((IStrategoList)arguments3).tail();
        if(tail3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail3).isEmpty())
        { attributes3 = ((IStrategoList)tail3).head();
          IStrategoTerm rest3 = ((IStrategoList)tail3).tail();
          if(rest3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest3).isEmpty())
          { original3 = term;
            IStrategoTerm beforeCount3 = term;
            term = attributes3;
            lifted86 lifted860 = new lifted86();
            lifted860.constructorRef = b_657;
            term = count_1_0.instance.invoke(context, term, lifted860);
            done3:
            { failed3:
              { if(term != null)
                { term = factory.makeTuple(new IStrategoTerm[]{bDefault, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  { remaining3 = term;
                    term = environment;
                    IStrategoTerm sort3 = term;
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = sort3;
                      term = errf_0_1.instance.invoke(context, term, editor_2.const25);
                      if(term == null)
                      { break failed3; }
                    }
                    defaultValue3 = term;
                    IStrategoTerm beforeCheck3 = term;
                    term = factory.makeTuple(new IStrategoTerm[]{remaining3, editor_2.const0});
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = beforeCheck3;
                      IStrategoTerm unchanged3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, factory.makeListCons(first3, factory.makeListCons(attributes3, (IStrategoList)editor_2.constNil0))});
                      if(unchanged3 != null)
                      { term = unchanged3;
                        result3 = unchanged3;
                        break done3;
                      }
                    }
                    else
                    { term = beforeCheck3;
                      if(b_657.value != null)
                      { IStrategoTerm attribute3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{b_657.value, factory.makeListCons(defaultValue3, (IStrategoList)editor_2.constNil0)});
                        if(attribute3 != null)
                        { term = factory.makeTuple(new IStrategoTerm[]{remaining3, attribute3});
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          { copies3 = term;
                            term = factory.makeTuple(new IStrategoTerm[]{copies3, attributes3});
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            { IStrategoTerm padded3 = term;
                              term = copies3;
                              IStrategoTerm rebuilt3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, factory.makeListCons(first3, factory.makeListCons(padded3, (IStrategoList)editor_2.constNil0))});
                              if(rebuilt3 != null)
                              { term = rebuilt3;
                                result3 = rebuilt3;
                                break done3;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              term = beforeCount3;
              IStrategoTerm failedTerm3 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              { break match3; }
              IStrategoTerm frames3 = term;
              term = report_with_failure_0_2.instance.invoke(context, failedTerm3, editor_2.const26, frames3);
              if(term == null)
              { break match3; }
            }
            term = original3;
            if(result3 != null)
            { term = result3;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Last alternative: the same pipeline with lifted87, but written with direct returns because
    // no alternative remains to fall back to. Every mismatch or failure here returns null after
    // popOnFailure.
    term = input3;
    IStrategoTerm remaining4 = null;
    IStrategoTerm defaultValue4 = null;
    IStrategoTerm copies4 = null;
    IStrategoTerm result4 = null;
    IStrategoTerm constructor4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments4 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A non-list argument set, or one with no first element, fails the whole strategy at once.
    if(arguments4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments4).isEmpty())
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm first4 = ((IStrategoList)arguments4).head();
    IStrategoTerm tail4 = ((IStrategoList)arguments4).tail();
    if(tail4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tail4).isEmpty())
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm attributes4 = ((IStrategoList)tail4).head();
    IStrategoTerm rest4 = ((IStrategoList)tail4).tail();
    // Arguments beyond the second also fail the strategy here instead of moving on.
    if(rest4.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest4).isEmpty())
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm original4 = term;
    IStrategoTerm beforeCount4 = term;
    term = attributes4;
    // lifted87 gets the same b_657 holder through constructorRef, so the constructor read during
    // padding is the one the count strategy saw.
    lifted87 lifted870 = new lifted87();
    lifted870.constructorRef = b_657;
    term = count_1_0.instance.invoke(context, term, lifted870);
    done4:
    { failed4:
      { if(term != null)
        { term = factory.makeTuple(new IStrategoTerm[]{bDefault, term});
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          { remaining4 = term;
            term = environment;
            IStrategoTerm sort4 = term;
            term = get$Default$Value_0_0.instance.invoke(context, term);
            if(term == null)
            { term = sort4;
              term = errf_0_1.instance.invoke(context, term, editor_2.const25);
              if(term == null)
              { break failed4; }
            }
            defaultValue4 = term;
            IStrategoTerm beforeCheck4 = term;
            term = factory.makeTuple(new IStrategoTerm[]{remaining4, editor_2.const0});
            term = geq_0_0.instance.invoke(context, term);
            if(term == null)
            { term = beforeCheck4;
              IStrategoTerm unchanged4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor4, factory.makeListCons(first4, factory.makeListCons(attributes4, (IStrategoList)editor_2.constNil0))});
              if(unchanged4 != null)
              { term = unchanged4;
                result4 = unchanged4;
                break done4;
              }
            }
            else
            { term = beforeCheck4;
              if(b_657.value != null)
              { IStrategoTerm attribute4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{b_657.value, factory.makeListCons(defaultValue4, (IStrategoList)editor_2.constNil0)});
                if(attribute4 != null)
                { term = factory.makeTuple(new IStrategoTerm[]{remaining4, attribute4});
                  term = copy_0_0.instance.invoke(context, term);
                  if(term != null)
                  { copies4 = term;
                    term = factory.makeTuple(new IStrategoTerm[]{copies4, attributes4});
                    term = conc_0_0.instance.invoke(context, term);
                    if(term != null)
                    { IStrategoTerm padded4 = term;
                      term = copies4;
                      IStrategoTerm rebuilt4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor4, factory.makeListCons(first4, factory.makeListCons(padded4, (IStrategoList)editor_2.constNil0))});
                      if(rebuilt4 != null)
                      { term = rebuilt4;
                        result4 = rebuilt4;
                        break done4;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // A failed step is still reported before the strategy gives up; if the frame lookup or the
      // report fails, null is returned immediately.
      term = beforeCount4;
      IStrategoTerm failedTerm4 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm frames4 = term;
      term = report_with_failure_0_2.instance.invoke(context, failedTerm4, editor_2.const26, frames4);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = original4;
    // If the report call succeeded, result4 is still null and the strategy fails; otherwise the
    // padded or unchanged rebuild is returned as the strategy's result.
    if(result4 == null)
    { context.popOnFailure();
      return null;
    }
    term = result4;
    context.popOnSuccess();
    return term;
  }
}
