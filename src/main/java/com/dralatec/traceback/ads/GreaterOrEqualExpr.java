/*
 * Implements >= by accepting any comparison order of zero or above; computing the order is left to
 * OrderedCompareExpr.
 */
package com.dralatec.traceback.ads;

/**
 * The greater-or-equal comparison operator.
 */
public final class GreaterOrEqualExpr extends OrderedCompareExpr {

    public GreaterOrEqualExpr(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    final boolean acceptsOrder(int order) {
        return order >= 0;
    }

    @Override
    public final String getSymbol() {
        return ">=";
    }
}
