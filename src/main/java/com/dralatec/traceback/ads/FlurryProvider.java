package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryProvider implements AdNetworkProvider {
    // counter and state are rolling counters that steer the obfuscation checks
    private static int counter = 1;
    private static int state;
    private static char c = '\u0005';
    private static char[] data = {};

    @Override
    public final String getName() {
        int step = counter + 17;
        state = step % 128;
        String name = decodeText("", 30, (byte) 100).intern();
        step = counter + 17;
        state = step % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = counter + 95;
        state = step % 128;
        Class<FlurryAgent> sdkClass = FlurryAgent.class;
        step = counter + 7;
        state = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return sdkClass;
        }
        return sdkClass;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeText("", 17, (byte) 23).intern(),
                decodeText("", 3, (byte) 109).intern());
        int step = state + 105;
        counter = step % 128;
        if (step % 2 == 0) {
            ((FlurryProvider) null).superHashCode();
            return info;
        }
        return info;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        FlurryBridge bridge = new FlurryBridge(decodeText("\0\0\0\0\0\0", 6, (byte) 42).intern(), agent);
        int step = state + 81;
        counter = step % 128;
        if (step % 2 != 0) {
            return bridge;
        }
        int length = ((Object[]) null).length;
        return bridge;
    }

    @Override
    public final String getVersion() {
        int step = state + 125;
        counter = step % 128;
        int length;
        int move;
        if (step % 2 == 0) {
            length = 59;
            move = 25;
        } else {
            length = 6;
            move = 42;
        }
        String version = decodeText("", length, (byte) move).intern();
        step = counter + 13;
        state = step % 128;
        return version;
    }

    // Decodes an obfuscated string literal with a digraph substitution over the data grid.
    private static String decodeText(String text, int length, byte move) {
        char[] textchars = null;
        if (text != null) {
            int step = counter + 105;
            state = step % 128;
            if (step % 2 == 0) {
                textchars = text.toCharArray();
            } else {
                textchars = text.toCharArray();
                int zero = 94 / 0;
            }
        }
        char[] data = FlurryProvider.data;
        char aColumnMappingKey = c;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (textchars[length] - move);
        }
        if (length > 1) {
            int step = counter + 111;
            state = step % 128;
            int i;
            if (step % 2 != 0) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < length; i += 2) {
                char character = textchars[i];
                int next = i + 1;
                char character2 = textchars[next];
                if (character == character2) {
                    result[i] = (char) (character - move);
                    result[next] = (char) (character2 - move);
                } else {
                    int row = IndexMath.divide(character, aColumnMappingKey);
                    int column = IndexMath.remainder(character, aColumnMappingKey);
                    int row2 = IndexMath.divide(character2, aColumnMappingKey);
                    int column2 = IndexMath.remainder(character2, aColumnMappingKey);
                    if (column == column2) {
                        step = state + 81;
                        counter = step % 128;
                        int shiftedRow = IndexMath.previousIndex(row, aColumnMappingKey);
                        int shiftedRow2 = IndexMath.previousIndex(row2, aColumnMappingKey);
                        int index = IndexMath.computeIndex(shiftedRow, column, aColumnMappingKey);
                        int index2 = IndexMath.computeIndex(shiftedRow2, column2, aColumnMappingKey);
                        result[i] = data[index];
                        result[next] = data[index2];
                    } else if (row != row2) {
                        int index = IndexMath.computeIndex(row, column2, aColumnMappingKey);
                        int index2 = IndexMath.computeIndex(row2, column, aColumnMappingKey);
                        result[i] = data[index];
                        result[next] = data[index2];
                    } else {
                        step = counter + 55;
                        state = step % 128;
                        int shiftedColumn = IndexMath.previousIndex(column, aColumnMappingKey);
                        int shiftedColumn2 = IndexMath.previousIndex(column2, aColumnMappingKey);
                        int index = IndexMath.computeIndex(row, shiftedColumn, aColumnMappingKey);
                        int index2 = IndexMath.computeIndex(row2, shiftedColumn2, aColumnMappingKey);
                        result[i] = data[index];
                        result[next] = data[index2];
                    }
                }
            }
        }
        String decoded = new String(result);
        int step = counter + 9;
        state = step % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
