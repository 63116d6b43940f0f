/*
 * Caches one JSON entry per package name in a key-value store, stamping each at save time with an
 * expiry 30 days later, its save time and a false flag. saveEntry writes under a prefixed key, and
 * updateTimestamp reads one entry asynchronously so that TimestampUpdater can write it back.
 * loadAll runs a chain of callbacks: the store hands a map of prefixed keys to
 * StoredEntriesCallback, which strips the prefix and asks PackageQuery which of those packages are
 * installed. InstalledPackagesCallback then rewrites each installed package's entry with
 * install-time data, keeps the unexpired ones, removes its keys and all expired keys, and passes
 * the result to the caller's LoadCallback. Key and field names are built at run time, so the
 * static initializer must run initKeys before any of them is used.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one JSON entry per package in a key-value store; entries expire 30 days after they are saved.
 */
public final class TraceCache {
    /**
     * Table that decryptString reads from, sized 207 by initKeys; offset plus count of every call
     * must stay within it, and the largest used, 188 + 19, reaches exactly 207.
     */
    private static char[] keyChars;
    /**
     * Multiplied by each character's index and XOR-ed into it by decryptString.
     */
    private static long xorKey;

    /**
     * Used by InstalledPackagesCallback to read first-install times for stored packages.
     */
    public final PackageQuery getStore() {
        return store;
    }

    PackageQuery store;

    /**
     * Receives the installed, unexpired entries keyed by bare package name once loadAll finishes.
     */
    public interface LoadCallback {
        void onLoaded(Map<String, JSONObject> map);
    }

    /**
     * Holds each entry as JSON text under the prefix plus the package name.
     */
    KeevaStore database;

    public TraceCache(Context context) {
        store = new PackageQuery(context);
        database = new KeevaStore(context, decryptString(0, '\ufaf9', 30).intern(), decryptString(30, '\0', 29).intern());
    }

    /**
     * Adds the expiry, the save time and the flag to the object from JsonUtils.copyAndStrip and
     * stores its text; for example, timestamp 1,000 gives expiry 1,000 + 2,592,000,000 =
     * 2,592,001,000.
     */
    public final void saveEntry(String packageName, long timestamp, JSONObject json) {
        JSONObject copy = JsonUtils.copyAndStrip(json, true);
        long expires = timestamp + maxAgeMillis;
        try {
            copy.put(decryptString(59, '\u7bf1', 9).intern(), expires);
            copy.put(decryptString(68, '\u0e84', 3).intern(), timestamp);
            copy.put(decryptString(71, '\uc00e', 4).intern(), false);
        } catch (JSONException e) {
            // A failed put is only logged, and the entry is still written, possibly without the
            // later fields.
            LogUtils.LogError(decryptString(75, '\u4f33', 24).intern(), decryptString(99, '\0', 38).intern() + e.getLocalizedMessage());
        }

        database.putValue(decryptString(188, '\0', 19).intern() + packageName, copy.toString());
    }

    public final void loadAll(final LoadCallback callback) {
        // The prefix plus one more decoded character is the query; StoredEntriesCallback continues
        // the load with the store's answer.
        database.queryMapAsync(decryptString(188, '\0', 19).intern() + decryptString(137, '\0', 1).intern(), new StoredEntriesCallback(this, callback));
    }

    /**
     * Returns the full store keys whose text parses to an expired entry; text that fails to parse
     * is logged and its key left out, so it is not removed.
     */
    static List<String> filterExpired(Map<String, String> map) {
        List<String> expired = new ArrayList<>();
        for (String json : map.keySet()) {
            try {
                if (isExpired(new JSONObject(map.get(json)))) {
                    expired.add(json);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decryptString(75, '\u4f33', 24).intern(), decryptString(138, '\ud0ee', 50).intern() + e.getLocalizedMessage());
            }
        }
        return expired;
    }

    // An entry is expired once the time saved under its expiry key has passed.
    static boolean isExpired(JSONObject entry) {
        // optLong gives 0 when the field is missing, so an entry without it counts as expired.
        return System.currentTimeMillis() > entry.optLong(decryptString(59, '\u7bf1', 9).intern());
    }

    /**
     * Nothing is written if no entry exists for the package; TimestampUpdater does the write.
     */
    public final void updateTimestamp(String packageName, final long timestamp) {
        final String key = decryptString(188, '\0', 19).intern() + packageName;
        database.getValueAsync(key, new TimestampUpdater(this, timestamp, key));
    }

    /**
     * Must produce the same key that saveEntry and updateTimestamp build, since the load path
     * looks entries up with it.
     */
    public static String prefixKey(String packageName) {
        return decryptString(188, '\0', 19).intern() + packageName;
    }

    /**
     * 30 days is 2,592,000,000 ms; added to form the expiry at save time and subtracted again in
     * InstalledPackagesCallback.
     */
    final static long maxAgeMillis = TimeUnit.DAYS.toMillis(30);

    static {
        // Must run before any decryptString call, including those in the constructor.
        initKeys();
    }

    static String decryptString(int offset, char keyOffset, int blockCount) {
        char[] characters = new char[blockCount];

        for (int index = 0; index < blockCount; ++index) {
            // Each character is table char XOR (index × xorKey) XOR keyOffset, cut to 16 bits;
            // keyOffset '\0' leaves only the first two terms.
            characters[index] = (char) (keyChars[index + offset] ^ index * xorKey ^ keyOffset);
        }

        return new String(characters);
    }

    static void initKeys() {
        keyChars = new char[207];
        xorKey = 2086853255074077322L;
    }

    /** Saves the given timestamp into a stored entry, once the store has read it. */
    static final class TimestampUpdater implements KeevaStore.ValueCallback {
        /**
         * XOR-ed into every character that decryptKey produces.
         */
        private static long stepVarTmp = 7170768879633751006L;
        private TraceCache cache;
        private long timestamp;
        private String key;

        TimestampUpdater(TraceCache cache, long timestamp, String key) {
            this.cache = cache;
            this.timestamp = timestamp;
            this.key = key;
        }

        @Override
        public final void onValue(String json) {
            // A missing entry is left missing rather than created.
            if (json == null) {
                return;
            }
            try {
                JSONObject withTimestamp = new JSONObject(json);
                withTimestamp.put(String.valueOf(decryptKey("")).intern(), this.timestamp);
                withTimestamp.remove(String.valueOf(decryptKey("")).intern());

                // Written back under the key it was read from; a parse or put failure drops the
                // update without logging.
                this.cache.database.putValueAsync(this.key, withTimestamp.toString());
            } catch (JSONException ignored) {
            }
        }

        private static String decryptKey(String key)
        {
            char[] config = (key != null ? key.toCharArray() : null);
            // The first character is the per-string key
            char blockSize = config[0];
            char[] decrypt = new char[config.length - 1];

            // Each later character is XOR-ed with stepVarTmp and with the first character times
            // its position, so the result is one shorter than the input.
            for(int p = 1; p < config.length; p++)
            {
                decrypt[p-1] = (char)(stepVarTmp ^ config[p] ^ (blockSize * p));
            }

            return new String(decrypt);
        }
    }

    /** Hears the stored entries and asks which of their packages are installed. */
    static final class StoredEntriesCallback implements KeevaStore.MapCallback {
        final TraceCache cache;
        final TraceCache.LoadCallback callback;

        StoredEntriesCallback(TraceCache cache, TraceCache.LoadCallback callback) {
            this.cache = cache;
            this.callback = callback;
        }

        @Override
        public final void onMap(HashMap<String, String> map) {
            // Filled by InstalledPackagesCallback and handed whole to the caller's LoadCallback.
            Map<String, JSONObject> result = new HashMap<>();

            // Strip the key prefix to get the package names
            List<String> packageNames = new ArrayList<>();
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Cuts as many characters as the prefix has, so it relies on each key starting
                // with that prefix.
                packageNames.add(key.substring(TraceCache.decryptString(188, '\0', 19).intern().length()));
            }

            // The raw prefixed map goes along so the next step can look entries up by full key.
            this.cache.store.findInstalledPackages(packageNames, new InstalledPackagesCallback(this, map, result));
        }
    }

    /** Hears which stored packages are installed: passes their unexpired entries on and drops them and the expired ones from the store. */
    static final class InstalledPackagesCallback implements PackageQuery.PackageNameCallback {
        /**
         * Subtracted from each shifted character in decryptField.
         */
        private static int stepVar = 69;
        private StoredEntriesCallback entriesCallback;
        private HashMap storedEntries;
        private Map result;

        InstalledPackagesCallback(StoredEntriesCallback entriesCallback, HashMap storedEntries, Map result) {
            this.entriesCallback = entriesCallback;
            this.storedEntries = storedEntries;
            this.result = result;
        }

        @Override
        public final void onPackageNamesFound(List<String> list) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String installedPackageName = (String) iterator.next();

                // storedEntries keeps the store's full keys, so the lookup re-adds the prefix.
                String json = (String) this.storedEntries.get(TraceCache.prefixKey(installedPackageName));
                long firstInstallTime = this.entriesCallback.cache.store.getFirstInstallTime(installedPackageName);
                try {
                    JSONObject withTimestamp = new JSONObject(json);

                    // The value read is reduced by maxAgeMillis, and its difference from the
                    // install time, or from now when that time is not positive, is stored; e.g. a
                    // read value of 2,592,001,000 and install time 5,000 store 5,000 − 1,000 =
                    // 4,000.
                    if (firstInstallTime > 0L) {
                        withTimestamp.put(decryptField(true, 170, 14, 7, "").intern(), firstInstallTime - (withTimestamp.getLong(decryptField(false, 174, 9, 6, "").intern()) - TraceCache.maxAgeMillis));
                    } else {
                        withTimestamp.put(decryptField(true, 171, 15, 5, "").intern(), System.currentTimeMillis() - (withTimestamp.getLong(decryptField(false, 174, 9, 6, "").intern()) - TraceCache.maxAgeMillis));
                    }

                    // The first-install time is read again and stored as a field of its own.
                    withTimestamp.put(decryptField(false, 181, 3, 3, "").intern(), this.entriesCallback.cache.getStore().getFirstInstallTime(installedPackageName));

                    // Expiry is judged on the rewritten object, so only unexpired entries reach
                    // the result.
                    if (!TraceCache.isExpired(withTimestamp)) {
                        this.result.put(installedPackageName, withTimestamp);
                    }
                } catch (JSONException e) {
                    LogUtils.LogError(decryptField(false, 161, 24, 14, "").intern(), decryptField(true, 164, 49, 40, "").intern() + e.getLocalizedMessage());
                }
                // The installed package's key is removed whether its entry was kept, expired or
                // unparsable.
                this.entriesCallback.cache.database.removeKeyAsync(TraceCache.prefixKey(installedPackageName));
            }

            // The expired keys are full store keys, already prefixed
            Iterator expiredIterator;
            // filterExpired checks every stored entry, installed or not, by its stored text.
            for (expiredIterator = TraceCache.filterExpired(this.storedEntries).iterator(); expiredIterator.hasNext(); ) {
                String noAge = (String) expiredIterator.next();
                this.entriesCallback.cache.database.removeKeyAsync(noAge);
            }

            // Called after the removals are requested; the asynchronous removals are not awaited.
            this.entriesCallback.callback.onLoaded(this.result);
        }

        /**
         * Adds shift and subtracts stepVar from each of the first length characters, rotates left
         * by delimiter when it is positive, then reverses if asked; e.g. length 5 and delimiter 2
         * turn abcde into cdeab.
         */
        private static String decryptField(boolean reverse, int shift, int length, int delimiter, String text)
        {
            char[] encryptedChars = (text != null ? text.toCharArray() : null);
            char[] rotated = new char[length];

            for (int i = 0; i < length; i++) {
                rotated[i] = (char) (encryptedChars[i] + shift);
                rotated[i] -= stepVar;
            }

            // Rotate the characters left by the given amount
            if (!(delimiter <= 0)) {
                char[] delimiterSplitBuffer = new char[length];
                System.arraycopy(rotated, 0, delimiterSplitBuffer, 0, length);
                System.arraycopy(delimiterSplitBuffer, 0, rotated, length - delimiter, delimiter);
                System.arraycopy(delimiterSplitBuffer, delimiter, rotated, 0, length - delimiter);
            }

            if (reverse) {
                char[] flippedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    flippedChars[i] = rotated[length - i - 1];
                }
                rotated = flippedChars;
            }

            String rtn = new String(rotated);
            return rtn;
        }
    }
}
