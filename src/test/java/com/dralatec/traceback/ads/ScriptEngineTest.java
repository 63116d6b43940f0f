/*
 * Builds script trees by hand from expression and step nodes and runs them against a connector
 * whose dispatch and callback hooks do nothing. Small factories make names, constants,
 * assignments, expression statements and blocks, and run evaluates a block in a fresh root scope
 * and unwraps the result. The tests cover a loop with an early return, continue and break in a
 * while loop, numeric widening, value comparison, JSON list and map indexing, the value a catch
 * binds, and method calls on invokers and by reflection.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs script trees built as Builder builds them (the tokenizer's patterns are hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {

    /**
     * Both event hooks are empty, so nothing is sent; the connector is still the evaluation
     * context and supplies the parent given to run's root scope.
     */
    private final AdsConnectorListener connector = new AdsConnectorListener(new DralatecConnector(RuntimeEnvironment.getApplication(), new TracebackAgent(null), "test", null, null), "test", null, null) {
        @Override
        public void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args) {
        }

        @Override
        public void onCallbackReceived(CallbackPayload payload, boolean viaMainThread) {
        }
    };

    private static NameExpr name(String name) {
        return new NameExpr(name, null);
    }

    /**
     * Chooses the constructor overload by the value's boxed type, so Long, Double, Boolean and
     * Integer constants keep their types; any other type fails the Integer cast.
     */
    private static Expression num(Object value) {
        return value instanceof Long ? new LongConstantExpression((Long) value, null)
                : value instanceof Double ? new LongConstantExpression((Double) value, null)
                : value instanceof Boolean ? new LongConstantExpression((Boolean) value, null)
                : new LongConstantExpression((Integer) value, null);
    }

    private static Expression set(String variable, Expression value) {
        return new AssignExpr(name(variable), value, null);
    }

    private static Step stmt(Expression expression) {
        // Runs an expression for its effect as one statement of a block.
        return new DelegatingStep(expression);
    }

    private static BlockStep block(Step... steps) {
        return new BlockStep(Arrays.asList(steps));
    }

    private Object run(BlockStep body, Map<String, Object> variables) {
        // A new scope holds the given variables, null in these tests, and the block's result is
        // unwrapped to its plain value.
        return body.run(new Scope(variables, connector.getViewAdHandler()), connector).getValue();
    }

    @Test
    public void forLoopSumsIntoAnOuterVariableAndReturns() {
        // { total = 0; for (i = 0; i < 5; i = i + 1) { total = total + i * 2; } return total; }
        BlockStep body = block(
                stmt(set("total", num(0))),
                new LoopStep(set("i", num(0)), new LessThanExpr(name("i"), num(5), null),
                        set("i", new AddExpression(name("i"), num(1), null)),
                        block(stmt(set("total", new AddExpression(name("total"),
                                new Multiply(name("i"), num(2), null), null))))),
                new ReturnStep(name("total")),
                stmt(set("total", num(-1))));
        // 0 + 2 + 4 + 6 + 8 = 20, and the return stops the block, so the final assignment of -1
        // never runs.
        assertEquals(20, run(body, null));
    }

    @Test
    public void lockEndsAWhileLoopAndFreezeSkipsTheRestOfAPass() {
        // while (true) { n = n + 1; if (n % 2 == 1) <freeze>; if (n > 6) <lock>; evens = evens + 1; }
        BlockStep body = block(
                stmt(set("n", num(0))),
                stmt(set("evens", num(0))),
                new WhileStep(num(true), block(
                        stmt(set("n", new AddExpression(name("n"), num(1), null))),
                        new ConditionalStep(new EqualExpression(new Modulo(name("n"), num(2), null), num(1), null),
                                new ContinueStep(), null),
                        new ConditionalStep(new GreaterThanExpr(name("n"), num(6), null), new BreakStep(), null),
                        stmt(set("evens", new AddExpression(name("evens"), num(1), null))))),
                new ReturnStep(new ListExpr(Arrays.asList(name("n"), name("evens")), null)));
        // Trace: each odd n skips the rest of the pass before the n > 6 check, and the even values
        // 2, 4 and 6 each count. At n = 8 the loop breaks before counting, so n ends at 8 and
        // evens at 3; the list literal evaluates to a JSONArray.
        JSONArray result = (JSONArray) run(body, null);
        assertEquals(8, result.opt(0));
        assertEquals(3, result.opt(1));
    }

    @Test
    public void arithmeticTakesTheWidestType() {
        Scope scope = new Scope(null);
        // Int with double widens to double: 7 - 2.5 = 4.5.
        assertEquals(4.5, new Subtract(num(7), num(2.5), null).evaluate(scope, connector).getValue());
        // Long with int stays integral and widens to long: 7 / 2 = 3L.
        assertEquals(3L, new Divide(num(7L), num(2), null).evaluate(scope, connector).getValue());
        // Two ints give an int: 7 % 3 = 1.
        assertEquals(1, new Modulo(num(7), num(3), null).evaluate(scope, connector).getValue());
        // unary minus: 0 - x
        assertEquals(-5, new Subtract(num(0), num(5), null).evaluate(scope, connector).getValue());
    }

    @Test
    public void comparisonsUseValuesNotReferences() {
        Map<String, Object> variables = new HashMap<>();
        // Two distinct String objects with equal text, so a reference comparison would fail.
        variables.put("a", new String("ab"));
        variables.put("b", new String("ab"));
        Scope scope = new Scope(variables, null);
        assertTrue(new EqualExpression(name("a"), name("b"), null).evaluate(scope, connector).asBoolean());
        assertFalse(new NotEqualExpression(name("a"), name("b"), null).evaluate(scope, connector).asBoolean());
        // Integer 2 equals Double 2.0, and 2 >= 2L holds across int and long.
        assertTrue(new EqualExpression(num(2), num(2.0), null).evaluate(scope, connector).asBoolean());
        assertTrue(new GreaterOrEqualExpr(num(2), num(2L), null).evaluate(scope, connector).asBoolean());
        // Equal values are not greater.
        assertFalse(new GreaterThanExpr(num(2), num(2), null).evaluate(scope, connector).asBoolean());
    }

    @Test
    public void indexesReadAndWriteJsonListsAndMaps() {
        // list = [1, 2]; list[1] = 5; map = {"k": 3}; map["k"] = list[1] + map["k"]; return map;
        BlockStep body = block(
                stmt(set("list", new ListExpr(Arrays.asList(num(1), num(2)), null))),
                stmt(new IndexSetExpression(num(1), name("list"), num(5), null)),
                stmt(set("map", new ObjectLiteral(Collections.singletonMap("k", num(3)), null))),
                stmt(new IndexSetExpression(new StringConstant("k", null), name("map"),
                        new AddExpression(new IndexGetExpression(num(1), name("list"), null),
                                new IndexGetExpression(new StringConstant("k", null), name("map"), null), null), null)),
                new ReturnStep(name("map")));
        // list becomes [1, 5], then map's k becomes list[1] + map[k] = 5 + 3 = 8; the index
        // setters take the index, then the target, then the value.
        assertEquals(8, ((JSONObject) run(body, null)).opt("k"));
    }

    @Test
    public void tryBindsWhatTheBlockThrew() {
        // try { "ab".substring(5); } catch (e) { return e; }
        BlockStep body = block(new TryStep(
                block(stmt(new MethodCall(new StringConstant("ab", null), "substring", null,
                        Collections.<Expression>singletonList(num(5)), null))),
                block(new ReturnStep(name("e"))),
                name("e")));
        // substring(5) of a two-character string throws; the catch returns what it bound to e,
        // whose cause is that exception.
        Object thrown = run(body, null);
        assertTrue(((Throwable) thrown).getCause() instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void methodCallsGoToInvokersByNameAndToOtherObjectsByReflection() {
        final List<Object> seen = new ArrayList<>();
        Invoker invoker = new Invoker() {
            @Override
            public Object invoke(String action, List<Object> args, BridgeCallback callback, Scope scope) {
                seen.add(action);
                seen.add(args);
                seen.add(callback.getClass());
                return "done";
            }
        };
        Map<String, Object> variables = new HashMap<>();
        variables.put("bridge", invoker);
        variables.put("Integer", Integer.class);
        variables.put("String", String.class);
        Scope scope = new Scope(variables, null);
        List<Expression> one = Collections.singletonList(num(1));
        // bridge is an Invoker, so the call goes to its invoke with the name show rather than
        // through reflection.
        assertEquals("done", new MethodCall(name("bridge"), "show", null, one, null).evaluate(scope, connector).getValue());
        // The invoker got the name, the evaluated arguments as a list, and a callback of class
        // ForwardingListener.
        assertEquals(Arrays.asList("show", Arrays.asList(1), ForwardingListener.class), seen);
        // A String is not an Invoker, so substring(1) is found by reflection and gives b.
        assertEquals("b", new MethodCall(new StringConstant("ab", null), "substring", null, one, null)
                .evaluate(scope, connector).getValue());
        // a class's static method, the overload chosen by the type arguments
        assertEquals(12, new MethodCall(name("Integer"), "valueOf", Collections.<Expression>singletonList(name("String")),
                Collections.<Expression>singletonList(new StringConstant("12", null)), null).evaluate(scope, connector).getValue());
        // a method of Class itself when the class has no such static method
        assertEquals("Integer", new MethodCall(name("Integer"), "getSimpleName", null, new ArrayList<Expression>(), null)
                .evaluate(scope, connector).getValue());
    }
}
