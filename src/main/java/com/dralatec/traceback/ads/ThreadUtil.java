/*
 * Routes runnables either to the main thread or to one background HandlerThread that is created
 * lazily. The main-thread Handler is built when the class loads. The worker Handler is created on
 * the first worker post, under the class lock, so all worker posts share one thread and run in the
 * order they were posted. That thread's name comes from decodeThreadName, which reads sDecodeKey,
 * so the static initializer must set the key before any worker post.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadUtil {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static long sDecodeKey;
    private static Handler workerHandler;

    static {
        initDecodeKey();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void runOnMainThread(Runnable runnable) {
        // When the caller is already on the main looper, the runnable runs inline before this
        // returns; otherwise it is queued and runs later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToMainThread(Runnable runnable) {
        // Always queues, even from the main thread, so the runnable runs only after the current
        // message has finished.
        mainHandler.post(runnable);
    }

    public static void postToMainThreadDelayed(SafeRunnable safeRunnable, long delayMillis) {
        mainHandler.postDelayed(safeRunnable, delayMillis);
    }

    public static void postToWorkerThread(Runnable runnable) {
        getWorkerHandler().post(runnable);
    }

    public static void postToWorkerThreadDelayed(Runnable runnable, long delayMillis) {
        getWorkerHandler().postDelayed(runnable, delayMillis);
    }

    // Lazily starts the background thread on first use
    private static synchronized Handler getWorkerHandler() {
        // The synchronized method makes concurrent first calls create exactly one HandlerThread.
        if (workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread(decodeThreadName("\0\0\0\0").intern());
            // The thread must be started before getLooper, which blocks until the thread's looper
            // is ready.
            handlerThread.start();
            workerHandler = new Handler(handlerThread.getLooper());
        }
        return workerHandler;
    }

    // The first four decoded chars are a header used to unmask the rest
    private static String decodeThreadName(String encoded) {
        char[] chars = CharPermuter.permute(sDecodeKey, encoded != null ? encoded.toCharArray() : null);
        // Each character from index 4 onward is XORed with header char i % 4 and with (i - 4) *
        // sDecodeKey, keeping only the low 16 bits. For example, i = 5 uses chars[1] and the key
        // times 1.
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * sDecodeKey);
        }
        // The four header characters are dropped, so the output is four characters shorter than
        // the input.
        return new String(chars, 4, chars.length - 4);
    }

    static void initDecodeKey() {
        sDecodeKey = 2508768833022173270L;
    }
}
