/*
 * Implements a strategy that answers a query either from a cache or by building and running a
 * flushed query, then reshaping its result. invoke tries five alternatives in order, each starting
 * from the original input term. If is$Model$Database_0_0 accepts the term and w_658 is bound, a
 * hit from query$Cache$Get_0_2 is returned at once. Otherwise object$With$Att$Q_0_5 builds a query
 * that execute$Query$Flushed_0_1 runs: a result shaped ([[a, b, _, _] | _], _) goes through four
 * _2_0 steps with lifted strategies, and any other result through a single fallback _2_0 step. The
 * first alternative that succeeds ends the search, and the context frame pushed at entry is popped
 * on every return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

/**
 * Declares no instance fields of its own, so all per-call state lives in locals of invoke and one
 * shared object can serve every caller.
 */
public class find$Object$With$Attribute_0_4 extends Strategy 
{ 
  /**
   * Shared singleton through which callers reach the strategy; because invoke keeps its state in
   * locals, reusing it across calls needs no reset.
   */
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  /**
   * term is the subject. v_658Initial, w_658Initial and x_658Initial are term arguments. y_658 is
   * passed unchanged to object$With$Att$Q_0_5. Returns the winning alternative's result, or null
   * when all five fail; null is the failure signal at every step, so any callee returning null
   * moves control to the next alternative.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_658Initial, IStrategoTerm w_658Initial, IStrategoTerm x_658Initial, IStrategoTerm y_658)
  {
    ITermFactory termFactory = context.getFactory();
    // The three arguments are wrapped in TermReference cells so that the environments built below
    // (env115, env117 and so on) hold the same cells as this method; the reads below go through
    // .value.
    TermReference v_658 = new TermReference(v_658Initial), 
    w_658 = new TermReference(w_658Initial), 
    x_658 = new TermReference(x_658Initial);
    // Pushes a named frame on the context; each of the four return paths below balances it with
    // popOnSuccess or popOnFailure, so any new return added here needs a matching pop.
    context.push("findObjectWithAttribute_0_4");
    // t_467 keeps the original input so the second alternative can restart from it after this one
    // fails.
    IStrategoTerm t_467 = term;
    // Pattern variables for this alternative's shape check; they start unbound, with value null.
    TermReference d_262 = new TermReference(), f_262 = new TermReference();
    // t_468 keeps the input for the query path, because term is overwritten by the database check
    // on the next line.
    IStrategoTerm t_468 = term;
    IStrategoTerm i_262 = null, k_262 = null;
    // Gate for the cache path. A null result means the term is not accepted, and control drops to
    // the query path below.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    // Any alternative that produces a result breaks out of this block to the popOnSuccess exit.
    // Falling past an alternative's last step means that alternative failed.
    Success:
    { 
      if (term != null)
      { 
        k_262 = term;
        // The lookup runs only when w_658 is bound, and its arguments are given in the order w, v,
        // x. If w_658 is null or the lookup returns null, control reaches the query path.
        if (w_658.value != null && (term = query$Cache$Get_0_2.instance.invoke(context, w_658.value, v_658.value, x_658.value)) != null)
        { 
          i_262 = term;
          term = k_262;
          // The cached term becomes the head of a list whose tail is editor_2.constNil0, paired
          // with the is$Model$Database_0_0 result rather than the raw input. For example, cached
          // term C and database result D give ([C | constNil0], D).
          term = termFactory.makeTuple(termFactory.makeListCons(i_262, (IStrategoList) editor_2.constNil0), term);
          break Success;
        }
      }
      // Restores the input, since term may now be null or hold the is$Model$Database_0_0 result.
      term = t_468;
      IStrategoTerm n_262 = null, s_262 = null;
      // n_262 supplies the input to query execution and s_262 supplies it to query building; both
      // hold the same term.
      n_262 = term;
      s_262 = term;
      // Builds the query from the input, all four arguments and editor_2.const67. A null here
      // skips to the next alternative.
      term = object$With$Att$Q_0_5.instance.invoke(context, s_262, v_658.value, w_658.value, x_658.value, y_658, editor_2.const67);
      if (term != null)
      { 
        // Places the query fourth in a list after editor_2.const71, const70 and const69, followed
        // by the elements of editor_2.constCons20.
        term = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons20))));
        // Runs the wrapped query against the input term; null ends this alternative without trying
        // the fallback.
        term = execute$Query$Flushed_0_1.instance.invoke(context, n_262, term);
        if (term != null)
        { 
          // t_469 keeps the raw execution result. The fallback below starts from it, not from a
          // partly transformed term.
          IStrategoTerm t_469 = term;
          // expects a result of the form ([[f, d, _, _] | _], _)
          Fail1:
          { 
            // The outer value must be a 2-tuple, and its first element must be a non-empty list
            // whose head is itself a list.
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { IStrategoTerm arg307 = term.getSubterm(0);
              if (arg307.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg307).isEmpty())
              { IStrategoTerm arg308 = ((IStrategoList) arg307).head();
                if (arg308.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg308).isEmpty())
                { 
                  // f_262 has only just been created, so this binds it to the first element of the
                  // first row; an already bound value would instead have to be the same object or
                  // match the element.
                  if (f_262.value == null)
                    f_262.value = ((IStrategoList) arg308).head();
                  else if (f_262.value != ((IStrategoList) arg308).head() && !f_262.value.match(((IStrategoList) arg308).head()))
                    break Fail1;
                  IStrategoTerm arg309 = ((IStrategoList) arg308).tail();
                  if (arg309.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg309).isEmpty())
                  { 
                    // Binds d_262 to the second element of the first row under the same
                    // bind-or-match rule.
                    if (d_262.value == null)
                      d_262.value = ((IStrategoList) arg309).head();
                    else if (d_262.value != ((IStrategoList) arg309).head() && !d_262.value.match(((IStrategoList) arg309).head()))
                      break Fail1;
                    IStrategoTerm arg310 = ((IStrategoList) arg309).tail();
                    // The third and fourth elements are not bound but must exist, and the list
                    // after the fourth must be empty. A row of three or five elements therefore
                    // fails and goes to the fallback.
                    if (arg310.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg310).isEmpty())
                    { IStrategoTerm arg312 = ((IStrategoList) arg310).tail();
                      if (arg312.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg312).isEmpty())
                      { IStrategoTerm arg314 = ((IStrategoList) arg312).tail();
                        if (arg314.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg314).isEmpty())
                        { 
                          // First of four _2_0 steps run in sequence on the whole tuple, each with
                          // _Id as its second strategy and each consuming the previous result.
                          // lifted517 needs no bindings.
                          term = _2_0.instance.invoke(context, term, lifted517.instance, _Id.instance);
                          if (term != null)
                          { lifted520 env114 = new lifted520();
                            env114.d_262 = d_262;
                            env114.f_262 = f_262;
                            term = _2_0.instance.invoke(context, term, env114, _Id.instance);
                            if (term != null)
                            { lifted522 env115 = new lifted522();
                              env115.v_658 = v_658;
                              env115.w_658 = w_658;
                              env115.x_658 = x_658;
                              term = _2_0.instance.invoke(context, term, env115, _Id.instance);
                              if (term != null)
                              { term = _2_0.instance.invoke(context, term, lifted524.instance, _Id.instance);
                                if (term != null)
                                { 
                                  break Success;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Fallback taken when the shape check fails or any of the four steps returns null.
          // lifted526 is applied through _2_0 to the saved result t_469; if this also fails, the
          // next alternative runs.
          term = _2_0.instance.invoke(context, t_469, lifted526.instance, _Id.instance);
          if (term != null)
          { 
            break Success;
          }
        }
      }
      // Second alternative: restarts from the original input and repeats the cache and query steps
      // with its own pattern variables and its own lifted strategies, lifted528 to lifted537.
      term = t_467;
      // t_470 keeps the input for the third alternative.
      IStrategoTerm t_470 = term;
      // Fresh, unbound pattern variables, so nothing bound during the first alternative carries
      // over.
      TermReference e_261 = new TermReference(), f_261 = new TermReference();
      IStrategoTerm t_471 = term;
      IStrategoTerm i_261 = null, l_261 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        l_261 = term;
        // Same cache gate as before, so query$Cache$Get_0_2 is called again with the same three
        // argument values.
        if (w_658.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, w_658.value, v_658.value, x_658.value);
          if (term != null)
          { 
            i_261 = term;
            term = l_261;
            term = termFactory.makeTuple(termFactory.makeListCons(i_261, (IStrategoList) editor_2.constNil0), term);
            break Success;
          }
        }
      }
      term = t_471;
      IStrategoTerm p_261 = null, t_261 = null;
      p_261 = term;
      t_261 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, t_261, v_658.value, w_658.value, x_658.value, y_658, editor_2.const67);
      if (term != null)
      { 
        term = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons20))));
        term = execute$Query$Flushed_0_1.instance.invoke(context, p_261, term);
        if (term != null)
        { 
          // t_472 keeps the raw execution result for the fallback with lifted537.
          IStrategoTerm t_472 = term;
          // expects a result of the form ([[f, e, _, _] | _], _)
          Fail2:
          { 
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { IStrategoTerm arg323 = term.getSubterm(0);
              if (arg323.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg323).isEmpty())
              { IStrategoTerm arg324 = ((IStrategoList) arg323).head();
                if (arg324.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg324).isEmpty())
                { 
                  // Binds f_261 to the first row's first element, and e_261 below to its second
                  // element.
                  if (f_261.value == null)
                    f_261.value = ((IStrategoList) arg324).head();
                  else if (f_261.value != ((IStrategoList) arg324).head() && !f_261.value.match(((IStrategoList) arg324).head()))
                    break Fail2;
                  IStrategoTerm arg325 = ((IStrategoList) arg324).tail();
                  if (arg325.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg325).isEmpty())
                  { 
                    if (e_261.value == null)
                      e_261.value = ((IStrategoList) arg325).head();
                    else if (e_261.value != ((IStrategoList) arg325).head() && !e_261.value.match(((IStrategoList) arg325).head()))
                      break Fail2;
                    IStrategoTerm arg326 = ((IStrategoList) arg325).tail();
                    // As before, the row must have exactly four elements.
                    if (arg326.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg326).isEmpty())
                    { IStrategoTerm arg328 = ((IStrategoList) arg326).tail();
                      if (arg328.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg328).isEmpty())
                      { IStrategoTerm arg330 = ((IStrategoList) arg328).tail();
                        if (arg330.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg330).isEmpty())
                        { 
                          // Four chained steps: lifted528, then env116 with e_261 and f_261, then
                          // env117 with the argument cells, then lifted535.
                          term = _2_0.instance.invoke(context, term, lifted528.instance, _Id.instance);
                          if (term != null)
                          { lifted531 env116 = new lifted531();
                            env116.e_261 = e_261;
                            env116.f_261 = f_261;
                            term = _2_0.instance.invoke(context, term, env116, _Id.instance);
                            if (term != null)
                            { lifted533 env117 = new lifted533();
                              env117.v_658 = v_658;
                              env117.w_658 = w_658;
                              env117.x_658 = x_658;
                              term = _2_0.instance.invoke(context, term, env117, _Id.instance);
                              if (term != null)
                              { term = _2_0.instance.invoke(context, term, lifted535.instance, _Id.instance);
                                if (term != null)
                                { 
                                  break Success;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Fallback for this alternative applies lifted537 to the saved result t_472.
          term = _2_0.instance.invoke(context, t_472, lifted537.instance, _Id.instance);
          if (term != null)
          { 
            break Success;
          }
        }
      }
      // Third alternative: restarts from the original input with fresh bindings e_260 and f_260
      // and lifted strategies lifted539 to lifted548.
      term = t_470;
      // t_473 keeps the input for the fourth alternative.
      IStrategoTerm t_473 = term;
      TermReference e_260 = new TermReference(), f_260 = new TermReference();
      IStrategoTerm t_474 = term;
      IStrategoTerm i_260 = null, k_260 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        k_260 = term;
        if (w_658.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, w_658.value, v_658.value, x_658.value);
          if (term != null)
          { 
            i_260 = term;
            term = k_260;
            term = termFactory.makeTuple(termFactory.makeListCons(i_260, (IStrategoList) editor_2.constNil0), term);
            break Success;
          }
        }
      }
      term = t_474;
      IStrategoTerm o_260 = null, t_260 = null;
      o_260 = term;
      t_260 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, t_260, v_658.value, w_658.value, x_658.value, y_658, editor_2.const67);
      if (term != null)
      { 
        term = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons20))));
        term = execute$Query$Flushed_0_1.instance.invoke(context, o_260, term);
        if (term != null)
        { 
          // t_475 keeps the raw execution result for the fallback with lifted548.
          IStrategoTerm t_475 = term;
          // expects a result of the form ([[f, e, _, _] | _], _)
          Fail3:
          { 
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { IStrategoTerm arg339 = term.getSubterm(0);
              if (arg339.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg339).isEmpty())
              { IStrategoTerm arg340 = ((IStrategoList) arg339).head();
                if (arg340.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg340).isEmpty())
                { 
                  // Binds f_260 to the first row's first element, and e_260 below to its second
                  // element.
                  if (f_260.value == null)
                    f_260.value = ((IStrategoList) arg340).head();
                  else if (f_260.value != ((IStrategoList) arg340).head() && !f_260.value.match(((IStrategoList) arg340).head()))
                    break Fail3;
                  IStrategoTerm arg341 = ((IStrategoList) arg340).tail();
                  if (arg341.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg341).isEmpty())
                  { 
                    if (e_260.value == null)
                      e_260.value = ((IStrategoList) arg341).head();
                    else if (e_260.value != ((IStrategoList) arg341).head() && !e_260.value.match(((IStrategoList) arg341).head()))
                      break Fail3;
                    IStrategoTerm arg342 = ((IStrategoList) arg341).tail();
                    if (arg342.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg342).isEmpty())
                    { IStrategoTerm arg344 = ((IStrategoList) arg342).tail();
                      if (arg344.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg344).isEmpty())
                      { IStrategoTerm arg346 = ((IStrategoList) arg344).tail();
                        if (arg346.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg346).isEmpty())
                        { 
                          // Chained steps: lifted539, env118 carrying e_260 and f_260, env119
                          // carrying the argument cells, then lifted546.
                          term = _2_0.instance.invoke(context, term, lifted539.instance, _Id.instance);
                          if (term != null)
                          { lifted542 env118 = new lifted542();
                            env118.e_260 = e_260;
                            env118.f_260 = f_260;
                            term = _2_0.instance.invoke(context, term, env118, _Id.instance);
                            if (term != null)
                            { lifted544 env119 = new lifted544();
                              env119.v_658 = v_658;
                              env119.w_658 = w_658;
                              env119.x_658 = x_658;
                              term = _2_0.instance.invoke(context, term, env119, _Id.instance);
                              if (term != null)
                              { term = _2_0.instance.invoke(context, term, lifted546.instance, _Id.instance);
                                if (term != null)
                                { 
                                  break Success;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Fallback for this alternative applies lifted548 to t_475.
          term = _2_0.instance.invoke(context, t_475, lifted548.instance, _Id.instance);
          if (term != null)
          { 
            break Success;
          }
        }
      }
      // Fourth alternative: restarts from the original input and uses lifted550 to lifted559. Here
      // the first row element goes to t_258 and the second to s_258.
      term = t_473;
      // t_476 keeps the input for the fifth and last alternative.
      IStrategoTerm t_476 = term;
      TermReference s_258 = new TermReference(), t_258 = new TermReference();
      IStrategoTerm t_477 = term;
      IStrategoTerm y_258 = null, c_259 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        c_259 = term;
        if (w_658.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, w_658.value, v_658.value, x_658.value);
          if (term != null)
          { 
            y_258 = term;
            term = c_259;
            term = termFactory.makeTuple(termFactory.makeListCons(y_258, (IStrategoList) editor_2.constNil0), term);
            break Success;
          }
        }
      }
      term = t_477;
      IStrategoTerm k_259 = null, p_259 = null;
      k_259 = term;
      p_259 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, p_259, v_658.value, w_658.value, x_658.value, y_658, editor_2.const67);
      if (term != null)
      { 
        term = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons20))));
        term = execute$Query$Flushed_0_1.instance.invoke(context, k_259, term);
        if (term != null)
        { 
          // t_478 keeps the raw execution result for the fallback with lifted559.
          IStrategoTerm t_478 = term;
          // expects a result of the form ([[t, s, _, _] | _], _)
          Fail4:
          { 
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { IStrategoTerm arg355 = term.getSubterm(0);
              if (arg355.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg355).isEmpty())
              { IStrategoTerm arg356 = ((IStrategoList) arg355).head();
                if (arg356.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg356).isEmpty())
                { 
                  // t_258 takes the first element of the first row, and s_258 below takes the
                  // second.
                  if (t_258.value == null)
                    t_258.value = ((IStrategoList) arg356).head();
                  else if (t_258.value != ((IStrategoList) arg356).head() && !t_258.value.match(((IStrategoList) arg356).head()))
                    break Fail4;
                  IStrategoTerm arg357 = ((IStrategoList) arg356).tail();
                  if (arg357.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg357).isEmpty())
                  { 
                    if (s_258.value == null)
                      s_258.value = ((IStrategoList) arg357).head();
                    else if (s_258.value != ((IStrategoList) arg357).head() && !s_258.value.match(((IStrategoList) arg357).head()))
                      break Fail4;
                    IStrategoTerm arg358 = ((IStrategoList) arg357).tail();
                    if (arg358.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg358).isEmpty())
                    { IStrategoTerm arg360 = ((IStrategoList) arg358).tail();
                      if (arg360.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg360).isEmpty())
                      { IStrategoTerm arg362 = ((IStrategoList) arg360).tail();
                        if (arg362.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg362).isEmpty())
                        { 
                          // Chained steps: lifted550, env120 carrying s_258 and t_258, env121
                          // carrying the argument cells, then lifted557.
                          term = _2_0.instance.invoke(context, term, lifted550.instance, _Id.instance);
                          if (term != null)
                          { lifted553 env120 = new lifted553();
                            env120.s_258 = s_258;
                            env120.t_258 = t_258;
                            term = _2_0.instance.invoke(context, term, env120, _Id.instance);
                            if (term != null)
                            { lifted555 env121 = new lifted555();
                              env121.v_658 = v_658;
                              env121.w_658 = w_658;
                              env121.x_658 = x_658;
                              term = _2_0.instance.invoke(context, term, env121, _Id.instance);
                              if (term != null)
                              { term = _2_0.instance.invoke(context, term, lifted557.instance, _Id.instance);
                                if (term != null)
                                { 
                                  break Success;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Fallback for this alternative applies lifted559 to t_478.
          term = _2_0.instance.invoke(context, t_478, lifted559.instance, _Id.instance);
          if (term != null)
          { 
            break Success;
          }
        }
      }
      // Fifth and last alternative, using lifted561 to lifted570. Unlike the earlier ones, a
      // failure in query building, query execution or its fallback here fails the whole strategy.
      term = t_476;
      // s_257 will take the first row element and r_257 the second.
      TermReference r_257 = new TermReference(), s_257 = new TermReference();
      IStrategoTerm t_479 = term;
      IStrategoTerm v_257 = null, y_257 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        y_257 = term;
        if (w_658.value != null)
        { term = query$Cache$Get_0_2.instance.invoke(context, w_658.value, v_658.value, x_658.value);
          if (term != null)
          { 
            v_257 = term;
            term = y_257;
            term = termFactory.makeTuple(termFactory.makeListCons(v_257, (IStrategoList) editor_2.constNil0), term);
            break Success;
          }
        }
      }
      term = t_479;
      IStrategoTerm c_258 = null, g_258 = null;
      c_258 = term;
      g_258 = term;
      term = object$With$Att$Q_0_5.instance.invoke(context, g_258, v_658.value, w_658.value, x_658.value, y_658, editor_2.const67);
      // No alternative remains, so a failed query build makes invoke return null, after the frame
      // has been popped.
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(editor_2.const69, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons20))));
      term = execute$Query$Flushed_0_1.instance.invoke(context, c_258, term);
      // A failed execution likewise ends the strategy with null, after popping the frame.
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      // t_480 keeps the raw execution result for the final fallback with lifted570.
      IStrategoTerm t_480 = term;
      // expects a result of the form ([[s, r, _, _] | _], _)
      Fail5:
      { 
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { IStrategoTerm arg371 = term.getSubterm(0);
          if (arg371.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg371).isEmpty())
          { IStrategoTerm arg372 = ((IStrategoList) arg371).head();
            if (arg372.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg372).isEmpty())
            { 
              // Binds s_257 to the first row's first element, then r_257 to its second, under the
              // same bind-or-match rule.
              if (s_257.value == null)
                s_257.value = ((IStrategoList) arg372).head();
              else if (s_257.value != ((IStrategoList) arg372).head() && !s_257.value.match(((IStrategoList) arg372).head()))
                break Fail5;
              IStrategoTerm arg373 = ((IStrategoList) arg372).tail();
              if (arg373.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg373).isEmpty())
              { 
                if (r_257.value == null)
                  r_257.value = ((IStrategoList) arg373).head();
                else if (r_257.value != ((IStrategoList) arg373).head() && !r_257.value.match(((IStrategoList) arg373).head()))
                  break Fail5;
                IStrategoTerm arg374 = ((IStrategoList) arg373).tail();
                if (arg374.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg374).isEmpty())
                { IStrategoTerm arg376 = ((IStrategoList) arg374).tail();
                  if (arg376.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg376).isEmpty())
                  { IStrategoTerm arg378 = ((IStrategoList) arg376).tail();
                    // The row must again have exactly four elements; any other length falls to the
                    // final fallback.
                    if (arg378.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg378).isEmpty())
                    { 
                      // Chained steps: lifted561, env122 carrying r_257 and s_257, env123 carrying
                      // the argument cells, then lifted568.
                      term = _2_0.instance.invoke(context, term, lifted561.instance, _Id.instance);
                      if (term != null)
                      { lifted564 env122 = new lifted564();
                        env122.r_257 = r_257;
                        env122.s_257 = s_257;
                        term = _2_0.instance.invoke(context, term, env122, _Id.instance);
                        if (term != null)
                        { lifted566 env123 = new lifted566();
                          env123.v_658 = v_658;
                          env123.w_658 = w_658;
                          env123.x_658 = x_658;
                          term = _2_0.instance.invoke(context, term, env123, _Id.instance);
                          if (term != null)
                          { term = _2_0.instance.invoke(context, term, lifted568.instance, _Id.instance);
                            if (term != null)
                            { 
                              break Success;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Last fallback. If lifted570 fails on t_480, every alternative has failed and invoke
      // returns null.
      term = _2_0.instance.invoke(context, t_480, lifted570.instance, _Id.instance);
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through a break out of Success: pops the frame pushed at entry and returns the
    // winning alternative's result.
    context.popOnSuccess();
    return term;
  }

}
