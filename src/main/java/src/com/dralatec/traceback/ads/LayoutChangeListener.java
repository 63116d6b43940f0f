package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static char gridSize = '\u0005';
    private static char[] table = {};

    private EventBinder owner;

    LayoutChangeListener(EventBinder binder, List list, boolean direct, Action action, Scope scope, AdsConnectorListener connector) {
        this.owner = binder;
        this.args = list;
        this.runDirectly = direct;
        this.function = action;
        this.callback = scope;
        this.agent = connector;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            List allArgs = new ArrayList(Arrays.asList(
                    new Object[] {
                            this, view, i, i2, i3, i4, i5, i6, i7, i8
                    }
            ));
            allArgs.addAll(args);

            if (!runDirectly) {
                agent.runOnConnectorThread(new LayoutChangeRunnable(this, allArgs));
            } else {
                function.execute(callback, agent, allArgs);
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
                    int firstRow = CipherGrid.row(first, size);
                    int firstColumn = CipherGrid.column(first, size);
                    int secondRow = CipherGrid.row(second, size);
                    int secondColumn = CipherGrid.column(second, size);
                    if (firstColumn == secondColumn) {
                        int firstShifted = CipherGrid.shift(firstRow, size);
                        int secondShifted = CipherGrid.shift(secondRow, size);
                        result[index] = alphabet[CipherGrid.index(firstShifted, firstColumn, size)];
                        result[index + 1] = alphabet[CipherGrid.index(secondShifted, secondColumn, size)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = CipherGrid.shift(firstColumn, size);
                        int secondShifted = CipherGrid.shift(secondColumn, size);
                        result[index] = alphabet[CipherGrid.index(firstRow, firstShifted, size)];
                        result[index + 1] = alphabet[CipherGrid.index(secondRow, secondShifted, size)];
                    } else {
                        result[index] = alphabet[CipherGrid.index(firstRow, secondColumn, size)];
                        result[index + 1] = alphabet[CipherGrid.index(secondRow, firstColumn, size)];
                    }
                }
            }
        }
        return new String(result);
    }

    private List args;

    private boolean runDirectly;

    final Action function;

    final Scope callback;

    final AdsConnectorListener agent;
}
