/*
 * Turns a list literal into a JSONArray by resolving each element in order against the same scope
 * and connector.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

/**
 * A list literal; evaluates to a JSONArray of its elements' values.
 */
public final class ListExpr extends Expression {

    private List<Expression> elements;

    public ListExpr(List<Expression> elements, SourcePosition token) {
        super(token);
        this.elements = elements;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener connector) {
        JSONArray array = new JSONArray();
        for (Expression element : elements) {
            // Each resolved JsonValue is unwrapped with getValue, so the array stores plain values
            // rather than wrappers.
            array.put(element.resolve(scope, connector).getValue());
        }
        return new JsonValue(array);
    }

    @Override
    public final String toString() {
        return elements.toString();
    }
}
