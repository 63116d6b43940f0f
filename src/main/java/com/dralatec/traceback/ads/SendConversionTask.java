package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class SendConversionTask extends SafeRunnable {
    private static int keyInt = 1455583636;
    private static char keyChar;
    private EventCallback callback;
    private AppsFlyerTracker tracker;
    private Context context;
    private static int opIndexC = 1;
    private Map params;
    private static long keyLong;
    private static int opIndexD;

    SendConversionTask(AppsFlyerTracker tracker, EventCallback callback, Map params, Context context) {
        super();
        this.tracker = tracker;
        this.callback = callback;
        this.params = params;
        this.context = context;
    }

    private static String decryptString(String data1, String data2, char salt, int shift, String data3) {
        Object tmp3 = data3;
        Object tmp2 = data2;
        Object tmp1 = data1;
        if (data3 != null) {
            tmp3 = data3.toCharArray();
            opIndexD = (opIndexC + 29) % 128;
        }

        char[] input = (char[]) tmp3;
        char[] keySource = (char[]) (data2 != null ? data2.toCharArray() : tmp2);
        if (data1 != null) {
            opIndexC = (opIndexD + 35) % 128;
            if (opIndexC % 2 == 0) {
                tmp1 = data1.toCharArray();
                ((SendConversionTask) null).superHashCode();
            } else {
                tmp1 = data1.toCharArray();
            }
        }

        char[] stateSource = (char[]) tmp1;
        char[] key = keySource.clone();
        char[] state = stateSource.clone();
        key[0] = (char) (salt ^ key[0]);
        state[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        opIndexD = (opIndexC + 125) % 128;

        for (int index = 0; index < length; index++) {
            opIndexC = (opIndexD + 57) % 128;
            KeyScheduler.advance(key, state, index);
            output[index] = (char) (int) (input[index] ^ key[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }

        return new String(output);
    }

    @Override
    public final void safeRun() throws Exception {
        opIndexC = (opIndexD + 89) % 128;
        this.callback.onEvent(decryptString("\u0000\u0000\u0000\u0000", "", '\u0581', 0, "").intern(), this.params, AppsFlyerTracker.readAppsFlyerUid(this.context));
        AppsFlyerTracker.markInitialized(this.tracker);
        opIndexD = (opIndexC + 111) % 128;
        if (opIndexD % 2 != 0) {
            int quotient = 88 / 0;
        }
    }

    private int superHashCode() { return super.hashCode(); }
}
