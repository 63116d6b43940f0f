package com.dralatec.traceback.ads;

/**
 * The remainder, in the widest type of the two: Double, then Long, then Integer.
 */
public final class Modulo extends ArithmeticExpr {

    public Modulo(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return a.doubleValue() % b.doubleValue();
        }
        if (a instanceof Long || b instanceof Long) {
            return a.longValue() % b.longValue();
        }
        return a.intValue() % b.intValue();
    }

    @Override
    public final String getSymbol() {
        return "%";
    }
}
