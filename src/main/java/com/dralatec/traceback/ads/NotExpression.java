/*
 * Logical negation node: evaluate resolves its single operand, reduces it with asBoolean and
 * returns the opposite as a boxed Boolean, while toString prints a prefix recovered by
 * decryptString followed by the operand's own text.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends Expression {
    private static long multiplier = 4123224145319625298L;
    private static int stepIndex = 1;
    private static int stepCounter = 0;
    private Expression operand;

    public NotExpression(Expression operand, SourcePosition token) {
        super(token);
        this.operand = operand;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener rootScope) {
        boolean negated;
        if (!this.operand.resolve(scope, rootScope).asBoolean()) {
            negated = true;
        } else {
            negated = false;
            int step = stepCounter + 105;
            stepIndex = step % 128;
        }
        return new JsonValue(Boolean.valueOf(negated));
    }

    @Override
    public final String toString() {
        String text = new StringBuilder().append(decryptString("\u77a8\u7789\u0b4a\uc26d\u4252").intern()).append(this.operand).toString();
        int step = stepCounter + 39;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            return text;
        }
        try {
            int trap = ((Object[]) null).length;
            return text;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String decryptString(String str) {
        char[] chars = null;
        if (str != null) {
            chars = str.toCharArray();
            int step = stepCounter + 45;
            stepIndex = step % 128;
        }
        char[] permute = CharPermuter.permute(multiplier, chars);
        int step = stepCounter + 109;
        stepIndex = step % 128;
        // The first four characters are the key for the rest
        for (int i2 = 4; i2 < permute.length; i2++) {
            // Each char from index 4 on is XORed with key char i2 % 4 and with (i2 - 4) *
            // multiplier; the cast keeps only the low 16 bits, so long overflow in the product
            // does not change the result. For i2 = 5 the key char is index 1 and the term is one
            // multiplier.
            permute[i2] = (char) (int) (permute[i2] ^ permute[i2 % 4] ^ (i2 - 4) * multiplier);
        }
        return new String(permute, 4, permute.length - 4);
    }
}
