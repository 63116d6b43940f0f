/*
 * Represents a named call whose arguments are parsed expressions. Evaluation resolves every
 * argument first, in order, and then routes the call by name: one fixed name logs its first
 * argument as an error, a name registered in the connector's configuration runs that function, and
 * any other name goes to the event dispatcher. Equality and hashing use the name and the argument
 * expressions.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A function call.
 */
public class FunctionCall extends Expression {

    /** The name of the function. */
    private String name;
    /** The arguments to the function call. */
    private Expression[] arguments;

    public FunctionCall(String name, List<Expression> arguments, SourcePosition parent) {
        super(parent);
        this.name = StringPool.intern(name);
        // The list's elements are copied into an array of the same size in the same order, so
        // later changes to the caller's list do not alter this call.
        this.arguments = new Expression[arguments.size()];
        arguments.toArray(this.arguments);
    }

    final String getName() {
        return name;
    }

    final Expression[] getArguments() {
        return arguments;
    }

    @Override
    public JsonValue evaluate(Scope scope, AdsConnectorListener connector) {
        List<Object> values = evaluateArguments(scope, connector);
        // All arguments are evaluated before this check, even when the call only logs; this branch
        // reads values.get(0), so it needs at least one argument.
        if (name.equals(decodeString("").intern())) {
            LogUtils.LogError(decodeString("").intern() + connector.getConnectorKey(), "" + values.get(0), null);
            return new JsonValue(null);
        } else if (connector.getConfig().lookupFunction(name) != null) {
            return connector.getConfig().lookupFunction(name).execute(scope, connector, values).setEnabled(false);
        } else {
            // Is an event.
            Object eventValue = connector.getEventDispatcher().dispatch(connector, name, values, scope);
            // Whatever the dispatcher returns, null included, is wrapped, so this branch never
            // returns a null JsonValue.
            return new JsonValue(eventValue);
        }
    }

    final List<Object> evaluateArguments(Scope scope, AdsConnectorListener connector) {
        List<Object> values = new ArrayList<Object>();
        for (Expression expression : arguments) {
            // resolve keeps evaluating until the value is no longer an Expression, so each list
            // entry holds the final value.
            values.add(expression.resolve(scope, connector).getValue());
        }
        return values;
    }

    @Override
    public String toString() {
        // The arguments are Expressions, not Strings, so joinParts never quotes them and renders
        // each through its own toString.
        return formatCall(arguments);
    }

    String formatCall(Object[] inputs) {
        return name + decodeString("").intern() + joinParts(inputs) + decodeString("").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FunctionCall that = (FunctionCall)o;
        return !(!name.equals(that.name)) && Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int hashCode = 31 * (name != null ? name.hashCode() : 0);
        // Example: a call with no arguments hashes to 31 * name.hashCode() + 1, since
        // Arrays.hashCode of an empty array is 1.
        return hashCode + Arrays.hashCode(arguments);
    }

    /**
     * Deciphers the characters in blocks of two; the first decoded character
     * holds the length of the result.
     */
    private static String decodeString(String letters) {
      char[] input = letters != null ? letters.toCharArray() : null;

      char[] retval = new char[input.length];
      char[] toDecode = new char[2];

      for (int i = 0; i < input.length; i += 2) {
         toDecode[0] = input[i];
         toDecode[1] = input[i + 1];
         TeaDecipher.decipherBlock(toDecode, keyC, keyD, keyB, keyA);
         retval[i] = toDecode[0];
         retval[i + 1] = toDecode[1];
      }

      char realLength = retval[0];
      return new String(retval, 1, realLength);
   }

   private static char keyA = '\u151c';
   private static char keyB = '\u6d2f';
   private static char keyC = '\u3694';
   private static char keyD = '\u2eb6';
}
