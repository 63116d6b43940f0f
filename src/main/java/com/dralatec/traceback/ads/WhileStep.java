package com.dralatec.traceback.ads;

/**
 * WhileStep.
 */
public final class WhileStep extends Step {
    private static int counter = 1;
    private static int mirror;
    private static char modulus = '\u0003';
    private static char[] alphabet = {};

    private Expression condition;
    private Step body;

    /**
     * Constructor.
     *
     * @param condition expression
     * @param body      step to execute
     */
    public WhileStep(Expression condition, Step body) {
        this.condition = condition;
        this.body = body;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final JsonValue run(Scope scope, AdsConnectorListener log) {
        while (condition.resolve(scope, log).asBoolean()) {
            int next = mirror + 83;
            counter = next % 128;
            JsonValue result;
            if (next % 2 == 0) {
                result = body.run(scope, log);
                boolean locked = result.isLocked();
                int length = ((Object[]) null).length;
                if (locked) {
                    break;
                }
            } else {
                result = body.run(scope, log);
                if (result.isLocked()) {
                    break;
                }
            }
            if (result.isEnabled()) {
                int after = mirror + 113;
                counter = after % 128;
                int parity = after % 2;
                return result;
            }
        }

        return new JsonValue(null);
    }

    /**
     * Return the debug representation.
     */
    @Override
    public final String toString() {
        String f = new StringBuilder().append(decodeString("", 7, (byte) 63).intern())
                .append(condition).append(decodeString("", 2, (byte) 39).intern()).append(body).toString();

        int next = mirror + 9;
        counter = next % 128;
        int parity = next % 2;

        return f;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int next = mirror + 91;
            counter = next % 128;
            int parity = next % 2;
            return true;
        }

        if (o != null && getClass() == o.getClass()) {
            WhileStep that = (WhileStep) o;

            if (condition != null
                    ? !condition.equals(that.condition)
                    : that.condition != null) {
                return false;
            }
            if (body != null) {
                return body.equals(that.body);
            }
            if (that.body != null) {
                return false;
            }
            int next = mirror + 117;
            counter = next % 128;
            int parity = next % 2;
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int result = (condition != null ? condition.hashCode() : 0) * 31;
        int bodyHash = 0;
        if (body != null) {
            int next = mirror + 71;
            counter = next % 128;
            int parity = next % 2;
            bodyHash = body.hashCode();
            int after = mirror + 15;
            counter = after % 128;
            int afterParity = after % 2;
        }
        return result + bodyHash;
    }

    private static String decodeString(String str, int length, byte shift) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        char[] charset = alphabet;
        char mod = modulus;
        char[] secure = new char[length];
        if (length % 2 != 0) {
            length--;
            secure[length] = (char) (charArray[length] - shift);
            int next = mirror + 57;
            counter = next % 128;
            int parity = next % 2;
        }
        if (length > 1) {
            int next = mirror + 89;
            counter = next % 128;
            int index;
            if (next % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < length; index += 2) {
                char first = charArray[index];
                int pair = index + 1;
                char second = charArray[pair];
                if (first == second) {
                    secure[index] = (char) (first - shift);
                    secure[pair] = (char) (second - shift);
                } else {
                    int firstQuotient = IndexMath.divide(first, mod);
                    int firstRemainder = IndexMath.remainder(first, mod);
                    int secondQuotient = IndexMath.divide(second, mod);
                    int secondRemainder = IndexMath.remainder(second, mod);
                    if (firstRemainder != secondRemainder) {
                        if (firstQuotient == secondQuotient) {
                            int firstPrevious = IndexMath.previousIndex(firstRemainder, mod);
                            int secondPrevious = IndexMath.previousIndex(secondRemainder, mod);
                            int firstIndex = IndexMath.computeIndex(firstQuotient, firstPrevious, mod);
                            int secondIndex = IndexMath.computeIndex(secondQuotient, secondPrevious, mod);
                            secure[index] = charset[firstIndex];
                            secure[pair] = charset[secondIndex];
                        } else {
                            int firstIndex = IndexMath.computeIndex(firstQuotient, secondRemainder, mod);
                            int secondIndex = IndexMath.computeIndex(secondQuotient, firstRemainder, mod);
                            secure[index] = charset[firstIndex];
                            secure[pair] = charset[secondIndex];
                        }
                    } else {
                        int firstPrevious = IndexMath.previousIndex(firstQuotient, mod);
                        int secondPrevious = IndexMath.previousIndex(secondQuotient, mod);
                        int firstIndex = IndexMath.computeIndex(firstPrevious, firstRemainder, mod);
                        int secondIndex = IndexMath.computeIndex(secondPrevious, secondRemainder, mod);
                        secure[index] = charset[firstIndex];
                        secure[pair] = charset[secondIndex];
                    }
                }
            }
        }
        return new String(secure);
    }
}
