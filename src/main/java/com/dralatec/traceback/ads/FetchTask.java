/*
 * Runs one fetch on an AsyncTask background thread, with args holding the listener and then the
 * provider. If the loader's store is not connected, it registers a CompletionListener, which later
 * removes itself and calls loader.execute again, starting a new task. Otherwise it calls the
 * provider: a null result goes to ErrorRunnable, a non-null one is logged and delivered through
 * NotifyRunnable. An exception goes to onError with a null result. Every listener call is posted
 * with ThreadUtil.runOnMainThread, and doInBackground returns null on every path.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

/**
 * Background task that waits for the store to be connected, fetches the result through the
 * given provider and hands it to the listener on the main thread.
 */
final class FetchTask extends AsyncTask<Object, Object, Object> {
    private static int counterA = 1;
    /**
     * Mixed into every output char on decrypt's even-parity path.
     */
    private static long keySeed = new Long(-6018799594814922402L).longValue();
    private static int counterB;
    private static char keyChar;
    private static int keyInt;

    /**
     * Package-visible so CompletionListener can reach loader.store and loader.execute.
     */
    final DataLoader loader;

    /**
     * Initializes a new instance of the Fetch class.
     */
    FetchTask(DataLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        int next = counterB + 25;
        counterA = next % 128;
        // A different argument order fails here with a ClassCastException.
        final ResponseListener listener = (ResponseListener) args[0];
        final DataLoader.ResultProvider provider = (DataLoader.ResultProvider) args[1];

        // When not connected, nothing reaches the listener from this task; only the retry started
        // by CompletionListener can answer it.
        if (!loader.store.isConnected()) {
            this.loader.store.addListener(new CompletionListener(this, listener, provider));
        } else {
            try {
                final EventRecord data = provider.provide();
                if (data == null) {
                    ThreadUtil.runOnMainThread(new ErrorRunnable(this, data, listener));
                    return null;
                }
                // Read inside the try, so a failure while reading the body takes the onError path.
                String msg = HttpClient.getResponseBody(data);
                LogUtils.LogDebug(DataLoader.logTag,
                                new StringBuilder().append(decrypt("", "", '\0', 0, "").intern())
                                                .append(msg)
                                                .toString());
                ThreadUtil.runOnMainThread(new NotifyRunnable(this, listener, data));
            } catch (Exception e) {
                // If the exception has no message, StringBuilder appends the text "null".
                final String message = new StringBuilder().append(decrypt("", "", '\u384c', 0, "").intern())
                                                .append(e.getLocalizedMessage())
                                                .toString();
                ThreadUtil.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onError(null, message);
                    }
                });
                return null;
            }
            next = counterB + 1;
            counterA = next % 128;
        }
        return null;
    }

    /**
     * vChars comes from strSealKey and sets the output length, baseChars from p_href and keyChars
     * from v. The first base char is XORed with type and the third key char is raised by push.
     * Each step calls KeyScheduler.advance and then mixes the input char with a base char and the
     * static key values.
     */
    private static String decrypt(String v, String p_href, char type, int push, String strSealKey) {
        int next = counterB + 91;
        counterA = next % 128;
        final char[] vChars = strSealKey != null ? strSealKey.toCharArray() : (char[]) null;
        final char[] p_hrefChars = p_href != null ? p_href.toCharArray() : (char[]) null;
        final char[] strSealKeyChars = v != null ? v.toCharArray() : (char[]) null;
        final char[] baseChars = (char[]) p_hrefChars.clone();
        final char[] keyChars = (char[]) strSealKeyChars.clone();
        baseChars[0] = (char) (type ^ baseChars[0]);
        keyChars[2] += (char) push;
        final int keyLength = vChars.length;
        final char[] calcChars = new char[keyLength];
        int calcKey = 0;
        while (calcKey < keyLength) {
            next = counterA + 113;
            counterB = next % 128;
            if (next % 2 == 0) {
                KeyScheduler.advance(baseChars, keyChars, calcKey);
                // The base char index cycles: i=0 uses baseChars[3], i=1 uses baseChars[0].
                calcChars[calcKey] = (char) (int) (vChars[calcKey]
                                ^ baseChars[(calcKey + 3) % 4]
                                ^ keySeed ^ keyInt ^ keyChar);
                ++calcKey;
                continue;
            }
            KeyScheduler.advance(baseChars, keyChars, calcKey);
            calcChars[calcKey] = (char) (int) (((vChars[calcKey] & baseChars[calcKey - 5 + 3])
                            - keySeed - keyInt) % keyChar);
            calcKey += 9;
        }

        String retVal = new String(calcChars);

        next = counterA + 23;
        counterB = next % 128;
        return retVal;

    }
}
