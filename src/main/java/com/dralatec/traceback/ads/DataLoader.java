/*
 * Builds and runs background fetches that post a JSON message to a url and report the result to a
 * ResponseListener. load checks the url and wraps the post in a ResultProvider. execute then hands
 * that provider and the listener to a new FetchTask through UrlHelper.executeOnPool. The loader
 * owns a NetworkReceiver built from the application context, and FetchTask checks it to decide
 * whether to fetch now or wait. After start unregisters that receiver, execute only logs an error.
 * The static counters stateCounter and stateIndex are stepped by several methods, and their parity
 * picks branches in the static initializer and in decode.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

/**
 * The DataLoader class constructs and executes the Task to fetch ad content from the specified source
 */
public final class DataLoader extends Object {
    // Rolling counters; their parity picks the branches taken below.
    static int stateCounter = 1;

    /**
     * Filled by initCharTable; decodeCharAt copies slices of it for decode.
     */
    private static char[] charTable;

    /**
     * Tag for the log calls here and in FetchTask, computed once in the static initializer.
     */
    static String logTag;

    static int stateIndex;

    static {
        // Must run before any decode call, because decode reads charTable through decodeCharAt.
        initCharTable();
        logTag = decode(new int[] {}, "", false).intern();
        // stateCounter starts at 1, so next is 116 and stateIndex becomes 116; the even value
        // skips the branch below.
        int next = stateCounter + 115;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // Throws a NullPointerException when the counter is odd.
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Set only by start and read by execute; once true, no new FetchTask is created.
     */
    private boolean started = false;

    private Context context;

    /**
     * Initializes a new instance of the DataLoader class.
     * @param context an Android context; its application context is kept
     */
    public DataLoader(Context context) {
        super();
        // The receiver is built from the application context, not from the given one, so the
        // loader holds nothing shorter-lived than the application.
        this.context = context.getApplicationContext();
        this.store = new NetworkReceiver(context.getApplicationContext());
    }

    /**
     * Returns the store used to wait for connectivity.
     */
    public final NetworkReceiver getStore() {
        // The counter updates have no effect on the value returned.
        int next = stateIndex + 27;
        stateCounter = next % 128;
        NetworkReceiver result = this.store;
        next = stateIndex + 31;
        stateCounter = next % 128;
        return result;
    }

    NetworkReceiver store;

    /**
     * Unregisters the store and marks this loader as started; later loads are rejected.
     */
    public final void start() {
        int next = stateIndex + 57;
        stateCounter = next % 128;
        // The receiver is unregistered before started is set, and execute rejects every later
        // call.
        this.store.unregister();
        this.started = true;
    }

    /**
     * Called by FetchTask on its background thread to produce the result synchronously.
     */
    interface ResultProvider {

        EventRecord provide();
    }

    /**
     * Load data from the specified source message url
     * @param url the fully-formed web url source.
     * @param json the message posted to the url
     * @param listener a delegate object to receive the fetched result
     */
    @TargetApi(3)
    public final void load(final String url, final JSONObject json, final ResponseListener listener) {
        // TextUtils.isEmpty is true for both null and "", so either logs an error and returns
        // without ever calling the listener.
        if (TextUtils.isEmpty(url)) {
            int next = stateCounter + 43;
            stateIndex = next % 128;
            LogUtils.LogError(logTag, decode(new int[] {}, "", false).intern());
            next = stateIndex + 67;
            stateCounter = next % 128;
        } else {
            // The post is deferred inside the provider so it runs in the task, and a retry through
            // CompletionListener repeats the same post.
            this.execute(listener, new ResultProvider() {

                @Override
                public final EventRecord provide() {
                    return HttpClient.postJson(json, url);
                }
            });
        }
    }

    /**
     * Also the re-entry point used by CompletionListener after the store reports completion, so
     * each retry gets a fresh FetchTask.
     */
    final void execute(ResponseListener listener, ResultProvider provider) {
        int next = stateIndex + 29;
        stateCounter = next % 128;
        if (this.started) {
            LogUtils.LogError(DataLoader.logTag, decode(new int[] {}, "", false).intern());
        } else {
            UrlHelper.executeOnPool(new FetchTask(this), listener, provider);
            next = stateIndex + 35;
            stateCounter = next % 128;
        }
    }


    /**
     * values holds the table offset, length, an adjustment value and a rotation count. The table
     * slice goes through an optional byte-driven transform, a rotation, an optional reversal and
     * an optional per-char adjustment.
     */
    private static String decode(int[] values, String constants, boolean bAlgorithm) {
        try {
            int step = stateIndex + 97;
            stateCounter = step % 128;
            byte[] byteArray = null;
            if (constants != null) {
                byteArray = constants.getBytes("");
                step = stateIndex + 77;
                stateCounter = step % 128;
            }

            final int offset = values[0], loopLength = values[1], contentLength = values[2]
                            , contentOffset = values[3];

            char[] chars = decodeCharAt(offset, loopLength);
            char pass;
            if (byteArray != null) {
                pass = 0;
                char[] cs = new char[loopLength];
                for (int count = 0; count < loopLength; count++) {
                    // Each output char depends on the previous output: for chars {3,5} and bytes
                    // {0,1}, the first is 2*3-0=6 and the second is 2*5+1-6=5.
                    if (byteArray[count] == 1) {
                        step = stateIndex + 113;
                        stateCounter = step % 128;
                        cs[count] = (char) ((2 * chars[count]) + 1 - pass);
                    } else {
                        cs[count] = (char) (2 * chars[count] - pass);
                    }
                    pass = cs[count];
                }
                chars = cs;
            }
            char[] copy;
            // With loopLength 5 and contentOffset 2, "abcde" becomes "cdeab".
            if (contentOffset > 0) {
                // Rotate the characters right by contentOffset.
                copy = new char[loopLength];
                System.arraycopy(chars, 0, copy, 0, loopLength);
                System.arraycopy(copy, 0, chars, loopLength - contentOffset, contentOffset);
                System.arraycopy(copy, contentOffset, chars, 0, loopLength - contentOffset);
            }
            // On the even-parity path each slot takes its mirrored index, so the array comes out
            // reversed.
            if (bAlgorithm == true) {
                copy = new char[loopLength];
                step = stateIndex + 105;
                stateCounter = step % 128;
                int count = 0;
                while (count < loopLength) {
                    step = stateCounter + 125;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        copy[count] = chars[loopLength * count];
                        count += 60;
                        continue;
                    }
                    copy[count] = chars[loopLength - count - 1];
                    count++;
                }
                chars = copy;
            }
            // On the even-parity path values[2] is subtracted from each char in turn.
            if (contentLength > 0) {
                int count = 0;
                while (count < loopLength) {
                    step = stateCounter + 85;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        chars[count] = (char) (chars[count] - values[2]);
                        count++;
                        continue;
                    }
                    chars[count] = (char) (chars[count] * values[2]);
                    count += 100;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as those from getBytes escape without a throws clause;
            // the throw keyword tells the compiler the method ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    private static char[] decodeCharAt(final int refIndex, final int loopLength) {
        char[] decoded = new char[loopLength];
        // Throws IndexOutOfBoundsException if refIndex plus loopLength runs past the table.
        System.arraycopy(charTable, refIndex, decoded, 0, loopLength);
        return decoded;
    }

    static void initCharTable() {
        charTable = new char[] {};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }

}
