/*
 * Implements == on CompareExpr: acceptsOrder passes only an order of zero, and compareObjects
 * handles values compared by equals.
 */
package com.dralatec.traceback.ads;

/**
 * The equality operator: numbers by value, other values by equals.
 */
public final class EqualExpression extends CompareExpr {

    public EqualExpression(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    final boolean acceptsOrder(int order) {
        return order == 0;
    }

    @Override
    final boolean compareObjects(Object a, Object b) {
        // Null equals only null; otherwise the left value's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final String getSymbol() {
        return "==";
    }
}
