/*
 * Implements > by accepting only a strictly positive comparison order, so equal operands, with
 * order zero, fail.
 */
package com.dralatec.traceback.ads;

/**
 * The greater-than comparison operator.
 */
public final class GreaterThanExpr extends OrderedCompareExpr {

    public GreaterThanExpr(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    final boolean acceptsOrder(int order) {
        return order > 0;
    }

    @Override
    public final String getSymbol() {
        return ">";
    }
}
