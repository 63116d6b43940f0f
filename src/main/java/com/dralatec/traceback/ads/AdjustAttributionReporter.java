package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustAttributionReporter implements TrackerInitializer {
    boolean retryEnabled = true;

    Runnable pendingRetry;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    static String fetchAdid() {
        String adid = null;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable e) {
            LogUtils.LogError(unscramble("", 22, (byte)86).intern(),
                    unscramble("", 24, (byte)11).intern(), e);
        }

        return adid;
    }

    static Map<String, String> collectFields(Object sourceObject) {
        Map<String, String> outMap = new HashMap<>();
        Field[] foundFields = sourceObject.getClass().getDeclaredFields();
        for (Field field : foundFields) {
            try {
                if (field.get(sourceObject) != null) {
                    outMap.put(field.getName(), (String)field.get(sourceObject));
                }
            } catch (Exception ignored) {}
        }
        return outMap;
    }

    @Override
    public final void start(Context context, final EventCallback listener) {
        final AdjustAttributionReporter reporter = this;
        // Retries every 5 seconds until an attribution is available
        reporter.pendingRetry = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            ThreadUtil.runOnMainThread(
                                    new AttributionReportTask(reporter, listener,
                                            attribution));
                        }
                        reporter.mainHandler = null;
                        reporter.pendingRetry = null;
                        // jump out
                        return;
                    } else {
                        synchronized (AdjustAttributionReporter.class) {
                            // enqueue next task if needed
                            if (reporter.retryEnabled) {
                                reporter.mainHandler.postDelayed(
                                        reporter.pendingRetry, 5000);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // do nothing
                }
            }
        };
        new Handler(Looper.getMainLooper()).post(
                new AttributionTask(this, listener));
    }

    private static char cipherKey = '\u0005';
    private static char[] cipherTable = {};
    private static int sessionCounter = 0;
    private static int stateCounter = 1;

    // Decodes character pairs through a square lookup table
    private static String unscramble(String second, int key, byte mod) {
        int step = sessionCounter + 21;
        stateCounter = step % 128;

        char[] scrambled = second != null ? second.toCharArray() : null;
        char[] codebook = cipherTable;
        char modulus = cipherKey;
        char[] result = new char[key];
        if (key % 2 != 0) {
            step = stateCounter + 21;
            sessionCounter = step % 128;
            result[--key] = (char)(scrambled[key] - mod);
        }
        if (key > 1) {
            step = sessionCounter + 107;
            stateCounter = step % 128;
            for (int idx = (step % 2 == 0 ? 1 : 0);
                    (idx < key ? 0 : 1) == 0; idx += 2) {
                char currentChar = scrambled[idx];
                char nextChar = scrambled[idx + 1];
                if (currentChar == nextChar) {
                    step = sessionCounter + 59;
                    stateCounter = step % 128;
                    // should be consider odd
                    if (step % 2 != 0) {
                        result[idx] = (char)(currentChar - mod);
                        result[idx + 1] = (char)(nextChar - mod);
                    } else {
                        result[idx] = (char)(currentChar >> mod);
                        result[idx + 0] = (char)(nextChar << mod);
                    }
                    continue;
                }
                int prevA = IndexMath.divide(currentChar, modulus);
                int prevB = IndexMath.remainder(currentChar, modulus);
                int nextA = IndexMath.divide(nextChar, modulus);
                int nextB = IndexMath.remainder(nextChar, modulus);

                if (prevB == nextB) {
                    int factorY1 = IndexMath.previousIndex(prevA, modulus);
                    int factorY2 = IndexMath.previousIndex(nextA, modulus);
                    int remainderIndex1 = IndexMath.computeIndex(factorY1, prevB, modulus);
                    int remainderIndex2 = IndexMath.computeIndex(factorY2, nextB, modulus);
                    result[idx] = codebook[remainderIndex1];
                    result[idx + 1] = codebook[remainderIndex2];
                } else if (prevA == nextA) {
                    int moduloIndex1 = IndexMath.previousIndex(prevB, modulus);
                    int moduloIndex2 = IndexMath.previousIndex(nextB, modulus);
                    int modIndex1 = IndexMath.computeIndex(prevA, moduloIndex1, modulus);
                    int modIndex2 = IndexMath.computeIndex(nextA, moduloIndex2, modulus);
                    result[idx] = codebook[modIndex1];
                    result[idx + 1] = codebook[modIndex2];
                } else {
                    int crossA = IndexMath.computeIndex(prevA, nextB, modulus);
                    int crossB = IndexMath.computeIndex(nextA, prevB, modulus);
                    result[idx] = codebook[crossA];
                    result[idx + 1] = codebook[crossB];
                }
            }
        }
        return new String(result);
    }
}
