package com.dralatec.traceback.ads;

/**
 * The base class for parsed expressions.
 */
public abstract class Expression {

    /**
     * The token parent that the expression describes, or <code>null</code> if
     * this expression has no parent. It is used for the position and the description.
     */
    private SourcePosition parent;

    /**
     * Creates a new expression with an optional parent.
     * @param parent The parent of the expression, may be <code>null</code>.
     */
    public Expression(SourcePosition parent) {
        this.parent = parent;
    }

    /**
     * Evaluates the expression repeatedly until the result is no longer an
     * expression.
     *
     * @param scope The scope to use for any variable/function resolution.
     * @param connector The connector which executes the parse tree.
     * @return The final value, or <code>null</code> if an evaluation returned none.
     */
    public final JsonValue resolve(Scope scope, AdsConnectorListener connector) {
        Expression expression = this;
        while (true) {
            JsonValue value = expression.evaluate(scope, connector);
            if (value == null) {
                return value;
            }
            if (!(value.getValue() instanceof Expression)) {
                return value;
            }
            expression = (Expression) value.getValue();
        }
    }

    /**
     * Evaluates the expression once. The result may hold another
     * <code>Expression</code>, which {@link #resolve(Scope, AdsConnectorListener)}
     * evaluates in turn.
     *
     * @param scope The scope of evaluation.
     * @param connector The connector that invoked the call.
     * @return The value of this expression.
     */
    public abstract JsonValue evaluate(Scope scope, AdsConnectorListener connector);

    /**
     * Joins all parts with a separator; <code>String</code> parts are wrapped
     * in quotes.
     *
     * @param parts The parts to append, in this order.
     * @return The appended result.
     */
    static String joinParts(Object[] parts) {
        StringBuilder destination = new StringBuilder();

        boolean isFirst = true;
        for (Object current : parts) {
            if (!isFirst) destination.append(decryptString("").intern());
            if (current instanceof String) {
              destination.append(decryptString("").intern());
                destination.append(current);
                destination.append(decryptString("").intern());
            } else {
                destination.append(current);
            }
            isFirst = false;
        }
        return destination.toString();
    }
    /**
     * Gets the position of this element from its parent token.
     *
     * @return The parent's position, or -1 if there is no parent.
     */
    public final int getPosition() {
        if (parent != null) return parent.getCode();
        return -1;
    }
    /**
     * Returns the description of what this expression represents, built from
     * the {@link #parent} token, or an empty string if there is none.
     *
     * @return The description of this expression.
     */
    public final String describe() {
        if (parent != null) return decryptString("").intern() + parent;
        return "";
    }
    private static String decryptString(String encoded) {
        char[] chars = (encoded != null) ? encoded.toCharArray() : null;
        final char[] decoded = CharPermuter.permute(-3388236623516881104L, chars);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char)((int)decoded[i] ^ ((int)decoded[i % 4]) ^ ((i - 4) * -3388236623516881104L));
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
