package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class BinderLayoutChangeListener implements View.OnLayoutChangeListener {
    private static char gridSize = '\u0005';
    private static char[] table = {};

    private EventBinder owner;

    BinderLayoutChangeListener(EventBinder binder, List list, boolean direct, Action action, Scope scope, AdsConnectorListener connector) {
        this.owner = binder;
        this.args = list;
        this.runDirectly = direct;
        this.function = action;
        this.scope = scope;
        this.agent = connector;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            List allArgs = new ArrayList(Arrays.asList(
                    new Object[] {
                            this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
                    }
            ));
            allArgs.addAll(args);

            if (!runDirectly) {
                agent.runOnConnectorThread(new LayoutChangeRunnable(this, allArgs));
            } else {
                function.execute(scope, agent, allArgs);
            }
        } catch (Throwable e) {
            String msg = decode("", 39, (byte) 44).intern();
            LogHelper.logError(agent.getConnectorKey(), msg + function.getName(), e);

        }
    }

    // Decodes character pairs on a square grid; equal pairs and an odd trailing character are only shifted.
    private static String decode(String text, int length, byte shift) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] alphabet = table;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                } else {
                    int firstRow = IndexMath.divide(first, size);
                    int firstColumn = IndexMath.remainder(first, size);
                    int secondRow = IndexMath.divide(second, size);
                    int secondColumn = IndexMath.remainder(second, size);
                    if (firstColumn == secondColumn) {
                        int firstShifted = IndexMath.previousIndex(firstRow, size);
                        int secondShifted = IndexMath.previousIndex(secondRow, size);
                        result[index] = alphabet[IndexMath.computeIndex(firstShifted, firstColumn, size)];
                        result[index + 1] = alphabet[IndexMath.computeIndex(secondShifted, secondColumn, size)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = IndexMath.previousIndex(firstColumn, size);
                        int secondShifted = IndexMath.previousIndex(secondColumn, size);
                        result[index] = alphabet[IndexMath.computeIndex(firstRow, firstShifted, size)];
                        result[index + 1] = alphabet[IndexMath.computeIndex(secondRow, secondShifted, size)];
                    } else {
                        result[index] = alphabet[IndexMath.computeIndex(firstRow, secondColumn, size)];
                        result[index + 1] = alphabet[IndexMath.computeIndex(secondRow, firstColumn, size)];
                    }
                }
            }
        }
        return new String(result);
    }

    private List args;

    private boolean runDirectly;

    final Action function;

    final Scope scope;

    final AdsConnectorListener agent;
}
