/*
 * Integer helpers for row-major grid positions, used by the pair decoding in TouchListenerWrapper.
 */
package com.dralatec.traceback.ads;

public final class IndexMath {

    public static int divide(int a, int b) { return a / b; }
    public static int remainder(int a, int b) { return a % b; }
    /**
     * Steps back one with wraparound, so 0 in base 5 gives 4.
     */
    public static int previousIndex(int a, int moduluBase) {
        return (a + moduluBase - 1) % moduluBase; 
    }
    public static int computeIndex(int a, int b, int moduluBase) {
        return moduluBase * a + b;
    }
}
