/*
 * builds one SQL string for a subject term that is a constructor application with two arguments,
 * passes it to eSQL, and returns eSQL's result or null. The attribute list atts is mapped with
 * lifted840, which sees the subject through subjectRef. The subject's first argument and
 * constructor are rendered into two strings that precede the mapped attributes.
 * make$Comma$Separated$Tuple then joins that list into a field string. The field, tableName and a
 * string built from typeName are concatenated between fixed constants to form the final text
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy eSQL, IStrategoTerm extraArg, IStrategoTerm atts, IStrategoTerm tableName, IStrategoTerm typeName) 
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference subjectRef = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm constructor = null;
    IStrategoTerm mappedAtts = null;
    IStrategoTerm field = null;
    IStrategoTerm valueString = null;
    IStrategoTerm savedAtts = null;
    IStrategoTerm declString = null;
    IStrategoTerm restoredAtts = null;
    pushfail:
    {
      // subjectRef is freshly created, so this binds the subject unconditionally
      if(subjectRef.value == null)
      {
        subjectRef.value = current;
      }
      else if(subjectRef.value != current && !subjectRef.value.match(current))
      {
        break pushfail;
      }
      
      // the constructor is read before the shape check and is used both inside DeclType and in
      // declString
      IStrategoTerm temp_result_0 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      constructor = temp_result_0;
      IStrategoTerm temp_result_1 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      // the subject must be a constructor application with exactly two arguments
      if(temp_result_1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)temp_result_1).isEmpty())
      {
        break pushfail;
      }
      // the second argument must exist, but only the first is kept
      firstArg = ((IStrategoList)temp_result_1).head();
      IStrategoTerm temp_result_2 = ((IStrategoList)temp_result_1).tail();
      if(temp_result_2.getTermType() != IStrategoTerm.LIST || ((IStrategoList)temp_result_2).isEmpty())
      {
        break pushfail;
      }
      IStrategoTerm temp_result_4 = ((IStrategoList)temp_result_2).tail();
      if(temp_result_4.getTermType() != IStrategoTerm.LIST || !((IStrategoList)temp_result_4).isEmpty())
      {
        break pushfail;
      }
      current = atts;
      // lifted840 reaches the subject through subjectRef; the map fails as a whole if it fails on
      // any attribute
      lifted840 mapStrategy = new lifted840();
      mapStrategy.o_403 = subjectRef;
      IStrategoTerm temp_result_5 = map_1_0.instance.invoke(context, current, mapStrategy);
      current = temp_result_5;
      if(current == null)
      {
        break pushfail;
      }
      mappedAtts = current;
      savedAtts = current;
      // value$To$String receives the pair (firstArg, DeclType(constructor)) as one tuple term
      IStrategoTerm temp_result_6 = factory.makeTuple(new IStrategoTerm[]{firstArg, factory.makeAppl(editor.editor_2._consDeclType_1, new IStrategoTerm[]{constructor})});
      IStrategoTerm temp_result_7 = value$To$String_0_0.instance.invoke(context, temp_result_6);
      current = temp_result_7;
      if(current == null)
      {
        break pushfail;
      }
      valueString = current;
      restoredAtts = savedAtts;
      // declString joins const49, the constructor and then the elements of constCons13
      IStrategoTerm temp_result_9 = factory.makeListCons(editor.editor_2.const49, factory.makeListCons(constructor, (IStrategoList)editor.editor_2.constCons13));
      IStrategoTerm temp_result_10 = concat_strings_0_0.instance.invoke(context, temp_result_9);
      current = temp_result_10;
      if(current == null)
      {
        break pushfail;
      }
      declString = current;
      current = restoredAtts;
      // checkListTail returns null when mappedAtts is not a proper list, which fails the strategy
      // instead of building a malformed cons
      IStrategoList tail_0 = Term.checkListTail(mappedAtts);
      if(tail_0 == null)
      {
        break pushfail;
      }
      // e.g. with mapped attributes [a1, a2] the input becomes [valueString, declString, const24,
      // a1, a2], so the two rendered strings always lead the field list
      IStrategoTerm temp_result_13 = factory.makeListCons(valueString, factory.makeListCons(declString, factory.makeListCons(editor.editor_2.const24, tail_0)));
      IStrategoTerm temp_result_14 = make$Comma$Separated$Tuple_0_0.instance.invoke(context, temp_result_13);
      current = temp_result_14;
      if(current == null)
      {
        break pushfail;
      }
      field = current;
      // typeName is joined after const111 to give the string that follows const230 in the final
      // text
      IStrategoTerm temp_result_15 = factory.makeListCons(editor.editor_2.const111, factory.makeListCons(typeName, (IStrategoList)editor.editor_2.constNil0));
      IStrategoTerm temp_result_16 = concat_strings_0_0.instance.invoke(context, temp_result_15);
      current = temp_result_16;
      if(current == null)
      {
        break pushfail;
      }
      // the text order is const230, the typeName string, const75, tableName, const229, field, and
      // then the elements of constCons17
      IStrategoTerm temp_result_17 = factory.makeListCons(editor.editor_2.const230, factory.makeListCons(current, factory.makeListCons(editor.editor_2.const75, factory.makeListCons(tableName, factory.makeListCons(editor.editor_2.const229, factory.makeListCons(field, (IStrategoList)editor.editor_2.constCons17))))));
      IStrategoTerm temp_result_18 = concat_strings_0_0.instance.invoke(context, temp_result_17);
      current = temp_result_18;
      if(current == null)
      {
        break pushfail;
      }
      // a failure of eSQL fails this strategy as well
      current = eSQL.invoke(context, current);
      if(current == null)
      {
        break pushfail;
      }
      context.popOnSuccess();
      return current;
    }
    context.popOnFailure();
    return null;
  }

}
