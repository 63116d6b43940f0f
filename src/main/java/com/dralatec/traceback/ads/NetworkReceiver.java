/*
 * Tracks whether the device is online by registering itself for one broadcast action and, on each
 * matching broadcast, checking the active network and recording a connected flag. The constructor
 * registers with the application context, and delivery continues until unregister is called. The
 * listener set and the flag are guarded by the instance lock, while notifications run over a copy
 * of the set. Every string this class uses comes from decrypt, which reads a static table that the
 * static block prepares first.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A class that listens to network state broadcasts
 */
public final class NetworkReceiver extends BroadcastReceiver {
    private static long cipherKey;
    private static char[] cipherTable;
    private static String logTag;

    private Context context;
    private boolean connected = false;
    /**
     * A HashSet, so a handler added twice is kept once, and handlers are called in no fixed order.
     */
    private Set<CompletionHandler> listeners = new HashSet<CompletionHandler>();

    static {
        // This must run before the decrypt call below, because decrypt reads cipherTable and
        // cipherKey.
        initCipher();
        logTag = decrypt(187, '\u4eca', 27).intern();
    }

    public NetworkReceiver(Context context) {
        // Both registerReceiver and unregisterReceiver then use this same stored context.
        this.context = context.getApplicationContext();
        LogUtils.LogDebug(logTag, decrypt(0, '\u2ee4', 30).intern());

        IntentFilter filter = new IntentFilter();
        filter.addAction(decrypt(30, '\uf113', 36).intern());
        this.context.registerReceiver(this, filter);
    }

    public final void unregister() {
        context.unregisterReceiver(this);
    }

    public final synchronized void addListener(CompletionHandler listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(CompletionHandler listener) {
        listeners.remove(listener);
    }

    /**
     * Copies the set under the lock so callers iterate without holding it; a handler that adds or
     * removes listeners during a callback changes only the live set.
     */
    private synchronized Set<CompletionHandler> snapshotListeners() {
        return new HashSet<CompletionHandler>(listeners);
    }

    private void notifyListeners() {
        for (CompletionHandler handler : snapshotListeners()) {
            handler.handle();
        }
    }

    private void iterateListeners() {
        Iterator<CompletionHandler> iter = snapshotListeners().iterator();
        while (iter.hasNext()) {
            iter.next();
        }
    }

	@Override
	public final void onReceive(Context context, Intent intent) {
        try {
            // These are the same decrypt arguments as the constructor's filter, so only the
            // registered action is handled.
            if (intent.getAction().equals(decrypt(30, '\uf113', 36).intern())) {
                LogUtils.LogDebug(logTag, decrypt(66, '\u53ca', 27).intern());

                // A missing extra defaults to false, so the connectivity service is then queried.
                boolean noConnectivity = intent.getBooleanExtra(decrypt(93, '\0', 14).intern(), false);
                boolean deviceIsOnline = false;
                if (!noConnectivity) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(decrypt(175, '\u8094', 12).intern());
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    // A null active network counts as offline, and deviceIsOnline stays false.
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        // Internet Connection
                        LogUtils.LogDebug(logTag, decrypt(156, '\u50e5', 8).intern() + activeNetwork.getTypeName() + decrypt(164, '\0', 11).intern());
                        deviceIsOnline = true;
                    }

                    // Handlers are called on every broadcast that finds a connected network, not
                    // only when the state changes from offline.
                    if (deviceIsOnline) {
                        setConnected(true);
                        notifyListeners();
                    } else {
                        setConnected(false);
                        iterateListeners();
                    }
                } else {
                    LogUtils.LogDebug(logTag, decrypt(107, '\0', 31).intern());
                    Iterator<CompletionHandler> iter = snapshotListeners().iterator();
                    while (iter.hasNext()) {
                        iter.next();
                    }
                    setConnected(false);
                }
            }
        } catch (Exception exception) {
            // Any exception, such as from a null action, is logged and not rethrown.
            StackLogger.logException(logTag, decrypt(138, '\0', 18).intern(), exception, false);
        }
    }

    /**
     * Synchronized like setConnected, so other threads see the last value that onReceive wrote.
     */
    public final synchronized boolean isConnected() {
        return connected;
    }


    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    // Decodes a string stored in the obfuscated character table.
    private static String decrypt(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Character i is cipherTable[offset + i] XOR (i * cipherKey) XOR mask, narrowed to its
            // low 16 bits, so offset + length must not exceed 214.
            chars[i] = (char) (cipherTable[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(chars);
    }

    static void initCipher() {
        // 214 is exactly the largest use, offset 187 plus length 27.
        cipherTable = new char[214];
        cipherKey = -5675675845054838790L;
    }
}
