/*
 * Evaluates an assignment in the script language: the right side is resolved in the current scope,
 * stored under the left side's name, and returned wrapped as the expression's own value.
 */
package com.dralatec.traceback.ads;

/**
 * Assignment to a name; its value is the value assigned.
 */
public final class AssignExpr extends Expression {

    private NameExpr name;
    private Expression value;

    public AssignExpr(NameExpr name, Expression value, SourcePosition token) {
        super(token);
        this.name = name;
        this.value = value;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener connector) {
        Object result = value.resolve(scope, connector).getValue();
        // The unwrapped object is stored under the plain name; the result is a fresh JsonValue
        // holding that same object.
        scope.setValue(name.getName(), result);
        return new JsonValue(result);
    }

    @Override
    public final String toString() {
        return name + " = " + value;
    }
}
