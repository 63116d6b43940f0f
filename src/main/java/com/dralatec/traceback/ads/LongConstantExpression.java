/*
 * Narrows ConstantExpression to four boxed value types, Boolean, Double, Integer and Long, through
 * one constructor each; evaluation, equality and printing come from the parent.
 */
package com.dralatec.traceback.ads;

public final class LongConstantExpression extends ConstantExpression {
    public LongConstantExpression(Boolean value, SourcePosition token) {
        super(value, token);
    }

    public LongConstantExpression(Double value, SourcePosition token) {
        super(value, token);
    }

    public LongConstantExpression(Integer value, SourcePosition token) {
        super(value, token);
    }

    public LongConstantExpression(Long value, SourcePosition token) {
        super(value, token);
    }
}
