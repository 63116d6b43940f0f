package com.dralatec.traceback.ads;

/**
 * Subtraction; also unary minus, as 0 minus the operand. The widest type of the two wins: Double, then Long, then Integer.
 */
public final class Subtract extends ArithmeticExpr {

    public Subtract(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return a.doubleValue() - b.doubleValue();
        }
        if (a instanceof Long || b instanceof Long) {
            return a.longValue() - b.longValue();
        }
        return a.intValue() - b.intValue();
    }

    @Override
    public final String getSymbol() {
        return "-";
    }
}
