package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

/**
 * Runs a sequence of {@link Step}s in one shared {@link Scope} and stops at the
 * first result that is enabled, locked or frozen.
 */
public final class BlockStep extends Step{
    

	private static int stateIndex = 1;
    private Step[] matchers;

    private static char[] charTable = {89, 235, 16, 32, 32, 32, 59, 113};
    private static int lastState;

   
    public BlockStep(List<Step> steps) {
        matchers = new Step[steps.size()];
        steps.toArray(matchers);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final JsonValue run(Scope s, AdsConnectorListener listener) {
        JsonValue result = new JsonValue(null);
        Scope scope = new Scope(s);
        for (Step step : matchers) {
            result = step.run(scope,listener);
            if (!result.isEnabled() && !result.isLocked() && !result.isFrozen()) {
                int n = stateIndex + 117;
                lastState = n % 128;
                n %= 2;
                continue;
            } else {
                int n = stateIndex + 11;
                lastState = n % 128;
                if ((n % 2 != 0 ? 52 : 10) != 10) {
                    try {
                        int length = ((Object[]) (null)).length;
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode(new int[]{0, 2, 169, 1}, "\u0001\u0001", false).intern());
        int n = stateIndex + 125;
        lastState = n % 128;
        for (Step matcher : matchers){
            builder.append(decode(new int[]{2, 4, 0, 1}, "\0\0\0\0", false).intern()).append(matcher.toString()).append(decode(new int[]{6, 1, 109, 1}, "\u0001", false).intern());
            n = lastState + 91;
            stateIndex = n % 128;
            n %= 2;
        }
        
        builder.append(decode(new int[]{7, 1, 101, 0}, "\0", true).intern());
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
    	    int n = lastState + 27;
            stateIndex = n % 128;
            n %= 2;
        
        if (this == o){
        		return true;
        }
        if ((o != null) && (getClass() == o.getClass()))  {
            BlockStep that = (BlockStep) o;
            if (this.matchers == null) {
                if (that.matchers == null) {
                    n = lastState + 39;
                    stateIndex = n % 128;
                    n %= 2;
                    return true;
                }
                n = lastState + 9;
                stateIndex = n % 128;
                if (n % 2 == 0) {
                    try {
                        int i = 48 / 0;
                        return false;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return false;
            }
            n = stateIndex + 57;
            lastState = n % 128;
            n %= 2;
            return Arrays.equals(this.matchers, that.matchers);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
int n = lastState + 11;
        stateIndex = n % 128;
        if ((n % 2 == 0 ? 0 : 1) != 1) {
            Step[] arrStep = this.matchers;
            try {
                n = (74 / 0);
                n = (arrStep != null ? 5 : 8);
            } catch (Throwable th) {
                throw th;
            }

            if (n == 8)
                return 0;
        } else if (this.matchers == null) {
            return 0;
        }

        n = Arrays.hashCode(matchers);
        int n3 = stateIndex + 25;
        lastState = n3 % 128;
        if ((n3 % 2 != 0 ? '@' : '\b') == '@') {
            try {
                int length = ((Object[]) (null)).length;
                return n;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return n;
        }
    }
    
    private static String decode(int[] p, String param, boolean negate) {
        try {
            byte[] paramBytes = param != null
                    ? param.getBytes("ISO-8859-1")
                    : (byte[]) (null);

            int offset = p[0];
            int length = p[1];
            int shift = p[2];
            int lengthDiff = p[3];
            char[] resultChars = new char[length];
            System.arraycopy(charTable, offset, resultChars, 0, length);

            int n4 = paramBytes != null ? 1 : 0;
            if (n4 != 0)  {
                int i2 = lastState + 95;
                stateIndex = i2 % 128;
                i2 %= 2;
            }
            int charVal = 0;
            if (n4 != 0) {
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    
                        int n = stateIndex + 105;
                        lastState = n % 128;
                        if ((n % 2 != 0 ? paramBytes[i] == 0 : paramBytes[i] == 1)) {
                            result[i] = (char) ((resultChars[i] << 1) + 1 - charVal);
                        } else {
                            result[i] = (char) ((resultChars[i] << 1) - charVal);
                        }
                    
                    charVal = result[i];
                }
                resultChars = result;
            }

            if (lengthDiff > 0) {
                char[] result2 = resultChars;
                char[] tempArray = new char[length];
                System.arraycopy(result2, 0, tempArray, 0, length);
                {
                    int copyLength = length - lengthDiff;
                    System.arraycopy(tempArray, 0, result2, copyLength, lengthDiff);
                    System.arraycopy(tempArray, lengthDiff, result2, 0, copyLength);
                }
            }

            if (negate) {
                int n5 = stateIndex + 25;
                lastState = n5 % 128;
                n5 %= 2;

                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                        reversed[j] = resultChars[length - j - 1];
                        n5 = lastState + 45;
                        stateIndex = n5 % 128;
                        n5 %= 2;
                    }
                resultChars = reversed;
            }

            if (shift > 0) {
                for (int k = 0; k < length; k += 1) {
                    resultChars[k] -= p[2];
                }
            }

            return new String(resultChars);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Hack para lançar exceções escondidas
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    
}
