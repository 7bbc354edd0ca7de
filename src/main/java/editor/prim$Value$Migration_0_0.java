/*
 * Decides whether a value may be carried across a change between two type names and, if it may,
 * hands that value back unchanged. The input is a pair: its first element is a pair of type-name
 * terms (source, target) and its second element is the value. Alternatives are tried in order
 * inside one do/while(false) block; the first that fits breaks out with the value, and if every
 * one fails the result is null. Accepted pairs are identical terms, or string paired in either
 * direction with date, int, url or text, compared case-sensitively. When has$Upper_0_0 succeeds on
 * a name, both names are lower-cased with the library lower_case strategy and the whole strategy
 * is re-entered on the rebuilt pair, so names with capitals can reach the same rules.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Holds no state: all work happens in invoke, and the result depends only on the input term and on
 * what the called strategies return.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers reach this strategy. The re-entry inside invoke calls
   * invoke on the running instance, not through this field. The field is not final, so reassigning
   * it changes what outside callers reach but not the recursion.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Used only by the case-folding alternatives, to rebuild the nested pair before re-entry.
    final ITermFactory termFactory = context.getFactory();
    // Holders for matched subterms, one per pattern variable across all alternatives. Each is
    // written and read only inside its own alternative, so a value left behind by a failed
    // alternative is never read by a later one.
    IStrategoTerm t_400 = null;
    IStrategoTerm u_400 = null;
    IStrategoTerm s_400 = null;
    IStrategoTerm r_400 = null;
    IStrategoTerm q_400 = null;
    IStrategoTerm p_400 = null;
    IStrategoTerm o_400 = null;
    IStrategoTerm n_400 = null;
    IStrategoTerm l_400 = null;
    IStrategoTerm k_400 = null;
    IStrategoTerm v_395 = null;
    IStrategoTerm w_395 = null;
    IStrategoTerm e_400 = null;
    IStrategoTerm g_400 = null;
    IStrategoTerm s_395 = null;
    IStrategoTerm t_395 = null;
    IStrategoTerm r_395 = null;
    IStrategoTerm q_395 = null;
    IStrategoTerm p_395 = null;
    IStrategoTerm o_395 = null;
    IStrategoTerm n_395 = null;
    IStrategoTerm m_395 = null;
    IStrategoTerm e_395 = null;
    IStrategoTerm f_395 = null;
    IStrategoTerm g_395 = null;
    IStrategoTerm i_395 = null;
    IStrategoTerm c_395 = null;
    IStrategoTerm d_395 = null;
    IStrategoTerm b_395 = null;
    IStrategoTerm a_395 = null;
    IStrategoTerm z_394 = null;
    IStrategoTerm y_394 = null;
    IStrategoTerm x_394 = null;
    IStrategoTerm w_394 = null;
    IStrategoTerm v_394 = null;
    IStrategoTerm u_394 = null;
    IStrategoTerm m_394 = null;
    IStrategoTerm n_394 = null;
    IStrategoTerm o_394 = null;
    IStrategoTerm q_394 = null;
    IStrategoTerm k_394 = null;
    IStrategoTerm l_394 = null;
    IStrategoTerm j_394 = null;
    IStrategoTerm i_394 = null;
    IStrategoTerm h_394 = null;
    IStrategoTerm g_394 = null;
    IStrategoTerm f_394 = null;
    IStrategoTerm e_394 = null;
    IStrategoTerm d_394 = null;
    IStrategoTerm c_394 = null;
    IStrategoTerm u_393 = null;
    IStrategoTerm v_393 = null;
    IStrategoTerm w_393 = null;
    IStrategoTerm y_393 = null;
    // Records this strategy's name on the context's trace stack. Both exits below pop it,
    // popOnSuccess after a break and popOnFailure when every alternative has failed, so nested and
    // recursive calls stay balanced.
    context.push("primValueMigration_0_0");
    // Kept so that each alternative can restart from the unmodified input. A failed alternative
    // may have left term holding a null result from a called strategy.
    IStrategoTerm originalTerm0 = term;
    // Runs at most once. A break means an alternative succeeded and jumps to the success exit with
    // term holding the result. Reaching the end of the block means every alternative failed.
    do {
      // Identity alternative: source and target are the same term, so ((\"date\",\"date\"), v)
      // returns v. This test does not require strings, so any two equal terms pass, including two
      // equal constructor applications.
      term = originalTerm0;
      IStrategoTerm term1 = term;
      // Every alternative first requires a 2-tuple whose first element is again a 2-tuple. Any
      // other shape falls through to the next alternative without touching the context.
      if (term1.getTermType() == IStrategoTerm.TUPLE) {
        if (term1.getSubtermCount() == 2) {
          IStrategoTerm t_400_1 = term1.getSubterm(0);
          if (t_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (t_400_1.getSubtermCount() == 2) {
              t_400 = t_400_1.getSubterm(0);
              // The reference comparison is a fast path. Otherwise match compares the two subterms
              // structurally, so two distinct but equal string terms also pass.
              if (t_400_1.getSubterm(1) == t_400 || t_400.match(t_400_1.getSubterm(1))) {
                u_400 = term1.getSubterm(1);
                term = u_400;
                break;
              }
            }
          }
        }
      }
      // string to date. Both names must be string terms with exactly these lower-case contents, so
      // (\"String\",\"date\") does not match here.
      term = originalTerm0;
      IStrategoTerm term2 = term;
      if (term2.getTermType() == IStrategoTerm.TUPLE) {
        if (term2.getSubtermCount() == 2) {
          IStrategoTerm s_400_1 = term2.getSubterm(0);
          if (s_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (s_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = s_400_1.getSubterm(0);
              // The term-type check runs before the cast, so a non-string term in either slot
              // fails the test instead of throwing.
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = s_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) right).stringValue())) {
                  s_400 = term2.getSubterm(1);
                  term = s_400;
                  break;
                }
              }
            }
          }
        }
      }
      // date to string, the reverse of the previous pair. Each direction is tested separately
      // because the pair is matched in order, not as an unordered set.
      term = originalTerm0;
      IStrategoTerm term3 = term;
      if (term3.getTermType() == IStrategoTerm.TUPLE) {
        if (term3.getSubtermCount() == 2) {
          IStrategoTerm r_400_1 = term3.getSubterm(0);
          if (r_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (r_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = r_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = r_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  r_400 = term3.getSubterm(1);
                  term = r_400;
                  break;
                }
              }
            }
          }
        }
      }
      // int to string. The opposite direction is the next alternative. No alternative pairs int
      // directly with date, url or text.
      term = originalTerm0;
      IStrategoTerm term4 = term;
      if (term4.getTermType() == IStrategoTerm.TUPLE) {
        if (term4.getSubtermCount() == 2) {
          IStrategoTerm q_400_1 = term4.getSubterm(0);
          if (q_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (q_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = q_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = q_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  q_400 = term4.getSubterm(1);
                  term = q_400;
                  break;
                }
              }
            }
          }
        }
      }
      // string to int. On a match the value is returned as it is; no conversion is applied to it.
      term = originalTerm0;
      IStrategoTerm term5 = term;
      if (term5.getTermType() == IStrategoTerm.TUPLE) {
        if (term5.getSubtermCount() == 2) {
          IStrategoTerm p_400_1 = term5.getSubterm(0);
          if (p_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (p_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = p_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = p_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) right).stringValue())) {
                  p_400 = term5.getSubterm(1);
                  term = p_400;
                  break;
                }
              }
            }
          }
        }
      }
      // string to url.
      term = originalTerm0;
      IStrategoTerm term6 = term;
      if (term6.getTermType() == IStrategoTerm.TUPLE) {
        if (term6.getSubtermCount() == 2) {
          IStrategoTerm o_400_1 = term6.getSubterm(0);
          if (o_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (o_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = o_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = o_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) right).stringValue())) {
                  o_400 = term6.getSubterm(1);
                  term = o_400;
                  break;
                }
              }
            }
          }
        }
      }
      // url to string.
      term = originalTerm0;
      IStrategoTerm term7 = term;
      if (term7.getTermType() == IStrategoTerm.TUPLE) {
        if (term7.getSubtermCount() == 2) {
          IStrategoTerm n_400_1 = term7.getSubterm(0);
          if (n_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (n_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = n_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = n_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  n_400 = term7.getSubterm(1);
                  term = n_400;
                  break;
                }
              }
            }
          }
        }
      }
      // string to text.
      term = originalTerm0;
      IStrategoTerm term8 = term;
      if (term8.getTermType() == IStrategoTerm.TUPLE) {
        if (term8.getSubtermCount() == 2) {
          IStrategoTerm l_400_1 = term8.getSubterm(0);
          if (l_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (l_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = l_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = l_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) right).stringValue())) {
                  l_400 = term8.getSubterm(1);
                  term = l_400;
                  break;
                }
              }
            }
          }
        }
      }
      // text to string, the last exact-name test in this group. A pair not covered so far, such as
      // (\"int\",\"date\"), goes on to the case-folding alternative and, unless that succeeds, to
      // the later alternatives and finally to failure.
      term = originalTerm0;
      IStrategoTerm term9 = term;
      if (term9.getTermType() == IStrategoTerm.TUPLE) {
        if (term9.getSubtermCount() == 2) {
          IStrategoTerm k_400_1 = term9.getSubterm(0);
          if (k_400_1.getTermType() == IStrategoTerm.TUPLE) {
            if (k_400_1.getSubtermCount() == 2) {
              IStrategoTerm left = k_400_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = k_400_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  k_400 = term9.getSubterm(1);
                  term = k_400;
                  break;
                }
              }
            }
          }
        }
      }
      // Case-folding alternative. It binds source, target and value, then proceeds only when
      // has$Upper_0_0 succeeds on the source or, failing that, on the target.
      term = originalTerm0;
      IStrategoTerm term10 = term;
      if (term10.getTermType() == IStrategoTerm.TUPLE) {
        if (term10.getSubtermCount() == 2) {
          IStrategoTerm w_395_1 = term10.getSubterm(0);
          if (w_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (w_395_1.getSubtermCount() == 2) {
              w_395 = w_395_1.getSubterm(0);
              e_400 = w_395_1.getSubterm(1);
              v_395 = term10.getSubterm(1);
              term = has$Upper_0_0.instance.invoke(context, w_395);
              // A null from the source check triggers the same check on the target. The source is
              // tested first and the target only as a fallback; term holds whichever result came
              // last.
              if (!(term != null)) {
                term = has$Upper_0_0.instance.invoke(context, e_400);
              }
              // Both names are lower-cased before rebuilding. If either lower_case call fails,
              // this alternative fails without re-entering.
              if (term != null) {
                term = lower_case_0_0.instance.invoke(context, w_395);
                if (term != null) {
                  // The lowered source is saved here because term is reused for the lowered
                  // target.
                  g_400 = term;
                  term = lower_case_0_0.instance.invoke(context, e_400);
                  if (term != null) {
                    // Rebuilds the input shape ((source, target), value) with the lowered names
                    // and the untouched value. Example: ((\"String\",\"Date\"), v) becomes
                    // ((\"string\",\"date\"), v).
                    term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{g_400, term}), v_395});
                    // Re-enters this same strategy on the rebuilt pair; that call pushes and pops
                    // its own trace entry. Its result is the same v or null. In the example, the
                    // re-entry matches string-to-date and returns v, provided has$Upper_0_0
                    // succeeded on \"String\".
                    term = invoke(context, term);
                    // A null from the re-entry does not end the search. The remaining alternatives
                    // still run against the original input.
                    if (term != null) {
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // A further identity alternative, the same test as the first one, restarted from the
      // original input.
      term = originalTerm0;
      IStrategoTerm term11 = term;
      if (term11.getTermType() == IStrategoTerm.TUPLE) {
        if (term11.getSubtermCount() == 2) {
          IStrategoTerm s_395_1 = term11.getSubterm(0);
          if (s_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (s_395_1.getSubtermCount() == 2) {
              s_395 = s_395_1.getSubterm(0);
              if (s_395_1.getSubterm(1) == s_395 || s_395.match(s_395_1.getSubterm(1))) {
                t_395 = term11.getSubterm(1);
                term = t_395;
                break;
              }
            }
          }
        }
      }
      // string to date. From here up to the next case-folding alternative, the first group's
      // exact-name checks repeat in the same order.
      term = originalTerm0;
      IStrategoTerm term12 = term;
      if (term12.getTermType() == IStrategoTerm.TUPLE) {
        if (term12.getSubtermCount() == 2) {
          IStrategoTerm r_395_1 = term12.getSubterm(0);
          if (r_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (r_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = r_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = r_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) right).stringValue())) {
                  r_395 = term12.getSubterm(1);
                  term = r_395;
                  break;
                }
              }
            }
          }
        }
      }
      // date to string.
      term = originalTerm0;
      IStrategoTerm term13 = term;
      if (term13.getTermType() == IStrategoTerm.TUPLE) {
        if (term13.getSubtermCount() == 2) {
          IStrategoTerm q_395_1 = term13.getSubterm(0);
          if (q_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (q_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = q_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = q_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  q_395 = term13.getSubterm(1);
                  term = q_395;
                  break;
                }
              }
            }
          }
        }
      }
      // int to string.
      term = originalTerm0;
      IStrategoTerm term14 = term;
      if (term14.getTermType() == IStrategoTerm.TUPLE) {
        if (term14.getSubtermCount() == 2) {
          IStrategoTerm p_395_1 = term14.getSubterm(0);
          if (p_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (p_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = p_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = p_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  p_395 = term14.getSubterm(1);
                  term = p_395;
                  break;
                }
              }
            }
          }
        }
      }
      // string to int.
      term = originalTerm0;
      IStrategoTerm term15 = term;
      if (term15.getTermType() == IStrategoTerm.TUPLE) {
        if (term15.getSubtermCount() == 2) {
          IStrategoTerm o_395_1 = term15.getSubterm(0);
          if (o_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (o_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = o_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = o_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) right).stringValue())) {
                  o_395 = term15.getSubterm(1);
                  term = o_395;
                  break;
                }
              }
            }
          }
        }
      }
      // string to url.
      term = originalTerm0;
      IStrategoTerm term16 = term;
      if (term16.getTermType() == IStrategoTerm.TUPLE) {
        if (term16.getSubtermCount() == 2) {
          IStrategoTerm n_395_1 = term16.getSubterm(0);
          if (n_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (n_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = n_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = n_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) right).stringValue())) {
                  n_395 = term16.getSubterm(1);
                  term = n_395;
                  break;
                }
              }
            }
          }
        }
      }
      // url to string.
      term = originalTerm0;
      IStrategoTerm term17 = term;
      if (term17.getTermType() == IStrategoTerm.TUPLE) {
        if (term17.getSubtermCount() == 2) {
          IStrategoTerm m_395_1 = term17.getSubterm(0);
          if (m_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (m_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = m_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = m_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  m_395 = term17.getSubterm(1);
                  term = m_395;
                  break;
                }
              }
            }
          }
        }
      }
      // Second case-folding alternative, with the same steps as the first: check source then
      // target with has$Upper_0_0, lower-case both, rebuild, and re-enter.
      term = originalTerm0;
      IStrategoTerm term18 = term;
      if (term18.getTermType() == IStrategoTerm.TUPLE) {
        if (term18.getSubtermCount() == 2) {
          IStrategoTerm f_395_1 = term18.getSubterm(0);
          if (f_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (f_395_1.getSubtermCount() == 2) {
              f_395 = f_395_1.getSubterm(0);
              g_395 = f_395_1.getSubterm(1);
              e_395 = term18.getSubterm(1);
              term = has$Upper_0_0.instance.invoke(context, f_395);
              if (!(term != null)) {
                term = has$Upper_0_0.instance.invoke(context, g_395);
              }
              if (term != null) {
                term = lower_case_0_0.instance.invoke(context, f_395);
                if (term != null) {
                  i_395 = term;
                  term = lower_case_0_0.instance.invoke(context, g_395);
                  if (term != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{i_395, term}), e_395});
                    // Re-entry on ((lowered source, lowered target), value). A null result lets
                    // the search continue with the following alternatives on the original input.
                    term = invoke(context, term);
                    if (term != null) {
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Third identity alternative, opening another group that runs the same tests in the same
      // order.
      term = originalTerm0;
      IStrategoTerm term19 = term;
      if (term19.getTermType() == IStrategoTerm.TUPLE) {
        if (term19.getSubtermCount() == 2) {
          IStrategoTerm c_395_1 = term19.getSubterm(0);
          if (c_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (c_395_1.getSubtermCount() == 2) {
              c_395 = c_395_1.getSubterm(0);
              if (c_395_1.getSubterm(1) == c_395 || c_395.match(c_395_1.getSubterm(1))) {
                d_395 = term19.getSubterm(1);
                term = d_395;
                break;
              }
            }
          }
        }
      }
      // string to date.
      term = originalTerm0;
      IStrategoTerm term20 = term;
      if (term20.getTermType() == IStrategoTerm.TUPLE) {
        if (term20.getSubtermCount() == 2) {
          IStrategoTerm b_395_1 = term20.getSubterm(0);
          if (b_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (b_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = b_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = b_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) right).stringValue())) {
                  b_395 = term20.getSubterm(1);
                  term = b_395;
                  break;
                }
              }
            }
          }
        }
      }
      // date to string.
      term = originalTerm0;
      IStrategoTerm term21 = term;
      if (term21.getTermType() == IStrategoTerm.TUPLE) {
        if (term21.getSubtermCount() == 2) {
          IStrategoTerm a_395_1 = term21.getSubterm(0);
          if (a_395_1.getTermType() == IStrategoTerm.TUPLE) {
            if (a_395_1.getSubtermCount() == 2) {
              IStrategoTerm left = a_395_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = a_395_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  a_395 = term21.getSubterm(1);
                  term = a_395;
                  break;
                }
              }
            }
          }
        }
      }
      // int to string.
      term = originalTerm0;
      IStrategoTerm term22 = term;
      if (term22.getTermType() == IStrategoTerm.TUPLE) {
        if (term22.getSubtermCount() == 2) {
          IStrategoTerm z_394_1 = term22.getSubterm(0);
          if (z_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (z_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = z_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = z_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  z_394 = term22.getSubterm(1);
                  term = z_394;
                  break;
                }
              }
            }
          }
        }
      }
      // string to int.
      term = originalTerm0;
      IStrategoTerm term23 = term;
      if (term23.getTermType() == IStrategoTerm.TUPLE) {
        if (term23.getSubtermCount() == 2) {
          IStrategoTerm y_394_1 = term23.getSubterm(0);
          if (y_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (y_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = y_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = y_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) right).stringValue())) {
                  y_394 = term23.getSubterm(1);
                  term = y_394;
                  break;
                }
              }
            }
          }
        }
      }
      // string to url.
      term = originalTerm0;
      IStrategoTerm term24 = term;
      if (term24.getTermType() == IStrategoTerm.TUPLE) {
        if (term24.getSubtermCount() == 2) {
          IStrategoTerm x_394_1 = term24.getSubterm(0);
          if (x_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (x_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = x_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = x_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) right).stringValue())) {
                  x_394 = term24.getSubterm(1);
                  term = x_394;
                  break;
                }
              }
            }
          }
        }
      }
      // url to string.
      term = originalTerm0;
      IStrategoTerm term25 = term;
      if (term25.getTermType() == IStrategoTerm.TUPLE) {
        if (term25.getSubtermCount() == 2) {
          IStrategoTerm w_394_1 = term25.getSubterm(0);
          if (w_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (w_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = w_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = w_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  w_394 = term25.getSubterm(1);
                  term = w_394;
                  break;
                }
              }
            }
          }
        }
      }
      // string to text.
      term = originalTerm0;
      IStrategoTerm term26 = term;
      if (term26.getTermType() == IStrategoTerm.TUPLE) {
        if (term26.getSubtermCount() == 2) {
          IStrategoTerm v_394_1 = term26.getSubterm(0);
          if (v_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (v_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = v_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = v_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) right).stringValue())) {
                  v_394 = term26.getSubterm(1);
                  term = v_394;
                  break;
                }
              }
            }
          }
        }
      }
      // text to string.
      term = originalTerm0;
      IStrategoTerm term27 = term;
      if (term27.getTermType() == IStrategoTerm.TUPLE) {
        if (term27.getSubtermCount() == 2) {
          IStrategoTerm u_394_1 = term27.getSubterm(0);
          if (u_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (u_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = u_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = u_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  u_394 = term27.getSubterm(1);
                  term = u_394;
                  break;
                }
              }
            }
          }
        }
      }
      // Third case-folding alternative, with the same steps and fallback order as the earlier
      // ones.
      term = originalTerm0;
      IStrategoTerm term28 = term;
      if (term28.getTermType() == IStrategoTerm.TUPLE) {
        if (term28.getSubtermCount() == 2) {
          IStrategoTerm n_394_1 = term28.getSubterm(0);
          if (n_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (n_394_1.getSubtermCount() == 2) {
              n_394 = n_394_1.getSubterm(0);
              o_394 = n_394_1.getSubterm(1);
              m_394 = term28.getSubterm(1);
              term = has$Upper_0_0.instance.invoke(context, n_394);
              if (!(term != null)) {
                term = has$Upper_0_0.instance.invoke(context, o_394);
              }
              if (term != null) {
                term = lower_case_0_0.instance.invoke(context, n_394);
                if (term != null) {
                  q_394 = term;
                  term = lower_case_0_0.instance.invoke(context, o_394);
                  if (term != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{q_394, term}), m_394});
                    // Re-entry on the lowered pair. On null, control moves on to the next group.
                    term = invoke(context, term);
                    if (term != null) {
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Fourth identity alternative, starting the last group of exact-name tests.
      term = originalTerm0;
      IStrategoTerm term29 = term;
      if (term29.getTermType() == IStrategoTerm.TUPLE) {
        if (term29.getSubtermCount() == 2) {
          IStrategoTerm k_394_1 = term29.getSubterm(0);
          if (k_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (k_394_1.getSubtermCount() == 2) {
              k_394 = k_394_1.getSubterm(0);
              if (k_394_1.getSubterm(1) == k_394 || k_394.match(k_394_1.getSubterm(1))) {
                l_394 = term29.getSubterm(1);
                term = l_394;
                break;
              }
            }
          }
        }
      }
      // string to date.
      term = originalTerm0;
      IStrategoTerm term30 = term;
      if (term30.getTermType() == IStrategoTerm.TUPLE) {
        if (term30.getSubtermCount() == 2) {
          IStrategoTerm j_394_1 = term30.getSubterm(0);
          if (j_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (j_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = j_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = j_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) right).stringValue())) {
                  j_394 = term30.getSubterm(1);
                  term = j_394;
                  break;
                }
              }
            }
          }
        }
      }
      // date to string.
      term = originalTerm0;
      IStrategoTerm term31 = term;
      if (term31.getTermType() == IStrategoTerm.TUPLE) {
        if (term31.getSubtermCount() == 2) {
          IStrategoTerm i_394_1 = term31.getSubterm(0);
          if (i_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (i_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = i_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = i_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  i_394 = term31.getSubterm(1);
                  term = i_394;
                  break;
                }
              }
            }
          }
        }
      }
      // int to string.
      term = originalTerm0;
      IStrategoTerm term32 = term;
      if (term32.getTermType() == IStrategoTerm.TUPLE) {
        if (term32.getSubtermCount() == 2) {
          IStrategoTerm h_394_1 = term32.getSubterm(0);
          if (h_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (h_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = h_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = h_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  h_394 = term32.getSubterm(1);
                  term = h_394;
                  break;
                }
              }
            }
          }
        }
      }
      // string to int.
      term = originalTerm0;
      IStrategoTerm term33 = term;
      if (term33.getTermType() == IStrategoTerm.TUPLE) {
        if (term33.getSubtermCount() == 2) {
          IStrategoTerm g_394_1 = term33.getSubterm(0);
          if (g_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (g_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = g_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = g_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) right).stringValue())) {
                  g_394 = term33.getSubterm(1);
                  term = g_394;
                  break;
                }
              }
            }
          }
        }
      }
      // string to url.
      term = originalTerm0;
      IStrategoTerm term34 = term;
      if (term34.getTermType() == IStrategoTerm.TUPLE) {
        if (term34.getSubtermCount() == 2) {
          IStrategoTerm f_394_1 = term34.getSubterm(0);
          if (f_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (f_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = f_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = f_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) right).stringValue())) {
                  f_394 = term34.getSubterm(1);
                  term = f_394;
                  break;
                }
              }
            }
          }
        }
      }
      // url to string.
      term = originalTerm0;
      IStrategoTerm term35 = term;
      if (term35.getTermType() == IStrategoTerm.TUPLE) {
        if (term35.getSubtermCount() == 2) {
          IStrategoTerm e_394_1 = term35.getSubterm(0);
          if (e_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (e_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = e_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = e_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  e_394 = term35.getSubterm(1);
                  term = e_394;
                  break;
                }
              }
            }
          }
        }
      }
      // string to text.
      term = originalTerm0;
      IStrategoTerm term36 = term;
      if (term36.getTermType() == IStrategoTerm.TUPLE) {
        if (term36.getSubtermCount() == 2) {
          IStrategoTerm d_394_1 = term36.getSubterm(0);
          if (d_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (d_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = d_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = d_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) right).stringValue())) {
                  d_394 = term36.getSubterm(1);
                  term = d_394;
                  break;
                }
              }
            }
          }
        }
      }
      // text to string.
      term = originalTerm0;
      IStrategoTerm term37 = term;
      if (term37.getTermType() == IStrategoTerm.TUPLE) {
        if (term37.getSubtermCount() == 2) {
          IStrategoTerm c_394_1 = term37.getSubterm(0);
          if (c_394_1.getTermType() == IStrategoTerm.TUPLE) {
            if (c_394_1.getSubtermCount() == 2) {
              IStrategoTerm left = c_394_1.getSubterm(0);
              if (left.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) left).stringValue())) {
                IStrategoTerm right = c_394_1.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) right).stringValue())) {
                  c_394 = term37.getSubterm(1);
                  term = c_394;
                  break;
                }
              }
            }
          }
        }
      }
      // Last alternative, the fourth case-folding step. If its re-entry also returns null, control
      // reaches the failure exit just below.
      term = originalTerm0;
      IStrategoTerm term38 = term;
      if (term38.getTermType() == IStrategoTerm.TUPLE) {
        if (term38.getSubtermCount() == 2) {
          IStrategoTerm v_393_1 = term38.getSubterm(0);
          if (v_393_1.getTermType() == IStrategoTerm.TUPLE) {
            if (v_393_1.getSubtermCount() == 2) {
              v_393 = v_393_1.getSubterm(0);
              w_393 = v_393_1.getSubterm(1);
              u_393 = term38.getSubterm(1);
              term = has$Upper_0_0.instance.invoke(context, v_393);
              if (!(term != null)) {
                term = has$Upper_0_0.instance.invoke(context, w_393);
              }
              if (term != null) {
                term = lower_case_0_0.instance.invoke(context, v_393);
                if (term != null) {
                  y_393 = term;
                  term = lower_case_0_0.instance.invoke(context, w_393);
                  if (term != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{y_393, term}), u_393});
                    term = invoke(context, term);
                    if (term != null) {
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every alternative failed. The trace entry pushed on entry is popped and null is returned,
      // which the Stratego runtime treats as strategy failure; the input term is left as it was.
      context.popOnFailure();
      return null;
    } while(false);
    // Reached only through a break. term holds the second element of the input pair, taken either
    // directly by an exact-name alternative or from a successful re-entry. The trace entry is
    // popped before it is returned.
    context.popOnSuccess();
    return term;
  }
}
