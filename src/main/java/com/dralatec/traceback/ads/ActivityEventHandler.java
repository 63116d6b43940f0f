package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityEventHandler implements ForegroundListener
{
    private static int flowState = 1;
    private static char gridWidth = '\u0004';
    private static int flowCounter = 0;
    private static char[] alphabet = {};
    final TracebackConnector owner;
    private List permissions;
    
    ActivityEventHandler(TracebackConnector connector, List list)
    {
        owner = connector;
        permissions = list;
    }
    
    @Override
    public final void onBackground(Activity activity)
    {
        int step = flowState + 109;
        flowCounter = step % 128;
        boolean parity = step % 2 == 0;
        notifyActivity(decodeChars("", 11, (byte)102).intern(), activity, permissions);
        int next = flowCounter + 107;
        flowState = next % 128;
        boolean nextParity = next % 2 != 0;
    }
    
    @Override
    public final void onForeground(Activity activity)
    {
        int step = flowState + 125;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        int length;
        int key;
        if (odd) {
            length = 44;
            key = 52;
        } else {
            length = 15;
            key = 39;
        }
        notifyActivity(decodeChars("", length, (byte)key).intern(), activity, permissions);
        int next = flowCounter + 71;
        flowState = next % 128;
        boolean nextEven = next % 2 == 0;
        if (nextEven) {
            try {
                int size = ((Object[])null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    private void notifyActivity(String eventName, final Activity activity, final List<String> list)
    {
        int step = flowState + 125;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            boolean matches = TracebackConnector.access$6100(activity, list);
            try {
                ((ActivityEventHandler)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
            if (!matches) {
                return;
            }
        } else {
            boolean matches = TracebackConnector.access$6100(activity, list);
            if (!matches) {
                return;
            }
        }
        TracebackConnector connector = owner;
        StringBuilder builder = new StringBuilder();
        int prefixLength = 17;
        int prefixKey = 41;
        final String message = builder.append(decodeChars("", prefixLength, (byte)prefixKey).intern()).append(eventName).toString();
        TracebackConnector.access$5900(connector, message, true, false, Collections.singletonList(activity));
        connector = owner;
        SafeRunnable task = new SafeRunnable()
        {

            @Override
            public final void safeRun() throws Exception
            {
                TracebackConnector.access$5900(owner, message, false, false, Collections.singletonList(activity));
            }

        };
        connector.runOnConnectorThread(task);
        int next = flowCounter + 71;
        flowState = next % 128;
        boolean nextParity = next % 2 == 0;
    }

    // Decodes an obfuscated string by substituting char pairs through the alphabet grid.
    private static String decodeChars(String source, int length, byte key)
    {
        Object object = source;
        int step = flowCounter + 41;
        flowState = step % 128;
        int parity = step % 2;
        if (source != null) {
            int next = flowState + 121;
            flowCounter = next % 128;
            int nextParity = next % 2;
            object = source.toCharArray();
        }
        char[] chars = (char[])object;
        char[] table = alphabet;
        char width = gridWidth;
        char[] result = new char[length];
        // An odd trailing char is only shifted by the key.
        if (length % 2 != 0) {
            length--;
            result[length] = (char)(chars[length] - key);
        }
        if (length > 1) {
            int outer = flowState + 121;
            flowCounter = outer % 128;
            int outerParity = outer % 2;
            int index = 0;
            while (index < length) {
                int inner = flowCounter + 43;
                flowState = inner % 128;
                int innerParity = inner % 2;
                char first = chars[index];
                int pairIndex = index + 1;
                char second = chars[pairIndex];
                if (first == second) {
                    result[index] = (char)(first - key);
                    result[pairIndex] = (char)(second - key);
                } else {
                    int firstRow = IndexMath.divide(first, width);
                    int firstColumn = IndexMath.remainder(first, width);
                    int secondRow = IndexMath.divide(second, width);
                    int secondColumn = IndexMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        int firstPreviousRow = IndexMath.previousIndex(firstRow, width);
                        int secondPreviousRow = IndexMath.previousIndex(secondRow, width);
                        int firstIndex = IndexMath.computeIndex(firstPreviousRow, firstColumn, width);
                        int secondIndex = IndexMath.computeIndex(secondPreviousRow, secondColumn, width);
                        result[index] = table[firstIndex];
                        result[pairIndex] = table[secondIndex];
                    } else if (firstRow != secondRow) {
                        int firstIndex = IndexMath.computeIndex(firstRow, secondColumn, width);
                        int secondIndex = IndexMath.computeIndex(secondRow, firstColumn, width);
                        result[index] = table[firstIndex];
                        result[pairIndex] = table[secondIndex];
                    } else {
                        int firstPreviousColumn = IndexMath.previousIndex(firstColumn, width);
                        int secondPreviousColumn = IndexMath.previousIndex(secondColumn, width);
                        int firstIndex = IndexMath.computeIndex(firstRow, firstPreviousColumn, width);
                        int secondIndex = IndexMath.computeIndex(secondRow, secondPreviousColumn, width);
                        result[index] = table[firstIndex];
                        result[pairIndex] = table[secondIndex];
                    }
                }
                index += 2;
                int tail = flowState + 117;
                flowCounter = tail % 128;
                int tailParity = tail % 2;
            }
        }
        return new String(result);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
