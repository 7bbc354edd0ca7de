/*
 * Returns a temp file for the current term, reusing a recorded one when possible. A cache term is
 * fetched by passing the process id to $Temp$File$Cache_0_0. getfirst, with a lifted strategy
 * sharing the key reference, picks an entry, and snd yields its second element. On a miss,
 * get$Temp$File$Using$Pool_0_0 produces a file from the cache. dr_set_rule_0_3 then records a
 * four-element tuple as a dynamic rule keyed by the pid. The second pass repeats this from the
 * original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm term = current;
    IStrategoTerm pid = null;
    // Bound to the input term and shared with the lifted strategy that inspects cache entries.
    TermReference key = new TermReference();
    IStrategoTerm tempFile = null;
    IStrategoTerm cache = null;
    l1:
    {
      if (key.value == null)
      {
        key.value = term;
      }
      else if (key.value != term && !key.value.match(term))
      {
        break l1;
      }
      // The result is the process id, kept in pid for use as the rule key and for the cache
      // lookup.
      term = get_pid_0_0.instance.invoke(context, term);
      if (term != null)
      {
        pid = term;
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        // A missing cache falls back to the constant editor_2.constNil0 rather than failing the
        // whole call.
        if (term == null)
        {
          term = editor_2.constNil0;
        }
        cache = term;
        SameFirstSubterm s_lifted881 = new SameFirstSubterm();
        s_lifted881.key = key;
        term = getfirst_1_0.instance.invoke(context, term, s_lifted881);
        if (term != null)
        {
          // A hit returns the second component of the matched entry as the cached file.
          term = snd_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
        // no cached entry: create a temp file and remember it
        term = cache;
        // Reached when getfirst or snd fails. The cache term, not the input, is passed to get the
        // new file.
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if (term != null)
        {
          tempFile = term;
          IStrategoTerm ruleName = editor_2.const254;
          if (key.value != null)
          {
            // The tuple holds the constant const255, the key, the new file and the cache read
            // before this call.
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const255, key.value, tempFile, cache});
            // Stores the tuple under rule name const254 with key pid, passing tempFile as the
            // current term. When the rule call succeeds, tempFile is returned regardless of its
            // result.
            term = dr_set_rule_0_3.instance.invoke(context, tempFile, ruleName, pid, term);
            if (term != null)
            {
              term = tempFile;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = current;
    IStrategoTerm retryPid = null;
    TermReference retryKey = new TermReference();
    IStrategoTerm retryTempFile = null;
    IStrategoTerm retryCache = null;
    if (retryKey.value == null)
    {
      retryKey.value = term;
    }
    else if (retryKey.value != term && !retryKey.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = get_pid_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryPid = term;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = editor_2.constNil0;
    }
    retryCache = term;
    // Same lookup as the first pass, with a fresh key bound to the original input.
    SameFirstSubtermB s_lifted882 = new SameFirstSubtermB();
    s_lifted882.key = retryKey;
    term = getfirst_1_0.instance.invoke(context, term, s_lifted882);
    // Short-circuit: if getfirst fails, snd is never called. A failure of either step leads into
    // the branch that creates and records a new file.
    if (term == null || (term = snd_0_0.instance.invoke(context, term)) == null)
    {
      term = retryCache;
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      retryTempFile = term;
      IStrategoTerm retryRuleName = editor_2.const254;
      // retryKey was bound above, so this check only guards the tuple construction.
      if (retryKey.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const255, retryKey.value, retryTempFile, retryCache});
      term = dr_set_rule_0_3.instance.invoke(context, retryTempFile, retryRuleName, retryPid, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retryTempFile;
    }
    // Shared exit for a cache hit and for a newly recorded file.
    context.popOnSuccess();
    return term;
  } 
}
