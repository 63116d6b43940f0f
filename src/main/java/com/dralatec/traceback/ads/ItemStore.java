package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Storage Implementation for storing jsonPayload objects
 */
public final class ItemStore {

    static int opCounter = 1;

    static String decodeString(String enc, int len, byte offset) {
        char[] data = null;
        if (enc != null) {
            int step = opCounter + 97;
            opIndex = step % 128;
            data = enc.toCharArray();
        }
        char[] decoded = new char[len];
        if (len % 2 != 0) {
            int last = len - 1;
            decoded[last] = (char) (data[last] - offset);
        }
        if (len > 1) {
            for (int i = 0; i < len - (len % 2 != 0 ? 1 : 0); i += 2) {
                if (data[i] == data[i + 1]) {
                    int step = opCounter + 113;
                    opIndex = step % 128;
                    if (step % 2 != 0) {
                        decoded[i] = (char) (data[i] / offset);
                        decoded[i + 1 >>> 1] = (char) (data[i + 1] >> offset);
                    } else {
                        decoded[i] = (char) (data[i] - offset);
                        decoded[i + 1] = (char) (data[i + 1] - offset);
                    }
                } else {
                    int i1 = IndexMath.divide(data[i], (char) xorKey);
                    int j1 = IndexMath.remainder(data[i], (char) xorKey);
                    int i2 = IndexMath.divide(data[i + 1], (char) xorKey);
                    int j2 = IndexMath.remainder(data[i + 1], (char) xorKey);
                    if (j1 == j2) {
                        int k1 = IndexMath.previousIndex(i1, (char) xorKey);
                        int k2 = IndexMath.previousIndex(i2, (char) xorKey);
                        int l1 = IndexMath.computeIndex(k1, j1, (char) xorKey);
                        int l2 = IndexMath.computeIndex(k2, j2, (char) xorKey);
                        decoded[i] = (char) keyTable[l1];
                        decoded[i + 1] = (char) keyTable[l2];
                        int step = opCounter + 5;
                        opIndex = step % 128;
                    } else if (i1 == i2) {
                        int step = opCounter + 107;
                        opIndex = step % 128;
                        j1 = IndexMath.previousIndex(j1, (char) xorKey);
                        j2 = IndexMath.previousIndex(j2, (char) xorKey);
                        i1 = IndexMath.computeIndex(i1, j1, (char) xorKey);
                        i2 = IndexMath.computeIndex(i2, j2, (char) xorKey);
                        decoded[i] = (char) keyTable[i1];
                        decoded[i + 1] = (char) keyTable[i2];
                    } else {
                        i1 = IndexMath.computeIndex(i1, j2, (char) xorKey);
                        i2 = IndexMath.computeIndex(i2, j1, (char) xorKey);
                        decoded[i] = (char) keyTable[i1];
                        decoded[i + 1] = (char) keyTable[i2];
                    }
                }
            }
        }
        return new String(decoded);
    }

    static int opIndex;

    private static char xorKey = '\u0005';

    KeevaStore executor;
    private boolean closed = false;
    String tag = "";
    String prefix = "";

    private int maxItems = 0;

    /**
     * Interface to use when fetching items from KVDB
     */
    public interface ItemsCallback {
        void onItemsLoaded(List<JsonPayload> items);
    }

    public interface CountCallback {
        void onCountLoaded(int count);
    }

    private static char[] keyTable = {};

    /**
     * Converts a json to a JsonPayload Object
     */
    public static JsonPayload fromJson(JSONObject jsonPayload) {

        JSONObject jsonFormat = jsonPayload;
        JsonPayload myJsonPayload;

        myJsonPayload = new JsonPayload(jsonFormat);

        int step = opIndex + 7;
        opCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 61 / 0;
        }
        return myJsonPayload;


    }


    /**
     * Constructor
     */
    public ItemStore(String tag, String prefix, KeevaStore handler) {
        this(tag, prefix, handler, (byte) 0);
    }

    private ItemStore(String tag, String prefix, KeevaStore handler, byte marker) {

        this.prefix = prefix;
        maxItems = 10000;
        this.tag = tag;
        this.executor = handler;


    }


    /**
     * Grabs some items from persistent memory and returns them back through callback (non-blocking)
     *
     * @param max      to fetch
     */
    public final void fetchItems(final int max, final ItemsCallback callback) {

        final ItemStore owner = this;

        KeevaStore.getHandler().post(new SafeRunnable() {
            private static char seedChar;
            private static int runCounter = 1;
            private static int runIndex;
            private static int seedInt;
            private static long seedLong = 5118468195612181875L;

            public final void safeRun() {

                List<JsonPayload> items = new ArrayList<>();

                // worker thread
                Map<String, String> serializedItems = owner.executor.queryMapPaged(owner.prefix + decode(
                        "", "", '\udead', -452395784, "").intern(), max);
                for (String serializedItem : serializedItems.values()) {
                    try {
                        JSONObject obj = new JSONObject(serializedItem);
                        JsonPayload item = new JsonPayload(
                                obj.getJSONObject(decode("", "", '\0', 0, "").intern()), true,
                                obj.getString(decode("", "", '\uc3f8', 0, "").intern()));
                        items.add(item);
                    } catch (Exception ex) {
                        LogUtils.LogError(decodeString("", 21, (byte) 81).intern() + owner.tag + decodeString(
                                        "", 1, (byte) 5).intern(),
                                decode("", "", '\u880b', 0, "").intern() + serializedItem);
                        continue;
                    }
                    int step = runCounter + 83;
                    runIndex = step % 128;
                }

                // call back into the main thread to deliver the items
                ThreadUtil.runOnMainThread(new SafeRunnable() {
                    public void safeRun() {
                        callback.onItemsLoaded(items);
                    }
                });

                int step = runCounter + 21;
                runIndex = step % 128;
            }

            public void onThrowableCaught(Throwable throwable) {
                super.onThrowableCaught(throwable);

                // call back into the main thread to deliver the items
                ThreadUtil.runOnMainThread(new SafeRunnable() {
                    public void safeRun() {
                        callback.onItemsLoaded(new ArrayList<JsonPayload>());
                    }
                });
                int step = runCounter + 25;
                runIndex = step % 128;
            }

            private static String decode(String keyText, String stateText, char stateMask, int keyShift,
                                         String cipherText) {
                int step = runCounter + 53;
                runIndex = step % 128;
                char[] data = null;
                if (cipherText != null) {
                    data = cipherText.toCharArray();
                    step = runIndex + 111;
                    runCounter = step % 128;
                }
                char[] stateSeed = stateText != null ? stateText.toCharArray() : null;
                char[] keySeed = null;
                if (keyText != null) {
                    step = runCounter + 125;
                    runIndex = step % 128;
                    if (step % 2 != 0) {
                        keySeed = keyText.toCharArray();
                        ((ItemStore) null).superHashCode();
                    } else {
                        keySeed = keyText.toCharArray();
                    }
                }
                char[] state = stateSeed.clone();
                char[] keyState = keySeed.clone();
                state[0] = (char) (stateMask ^ state[0]);
                keyState[2] += (char) keyShift;
                int length = data.length;
                char[] decoded = new char[length];
                step = runIndex + 71;
                runCounter = step % 128;
                for (int i = 0; i < length; i++) {
                    KeyStream.advance(state, keyState, i);
                    decoded[i] = (char) (data[i] ^ state[(i + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
                }
                return new String(decoded);
            }
        });

        int step = opCounter + 95;
        opIndex = step % 128;
    }


    public final void countItems(final CountCallback countCallback) {
        final ItemStore owner = this;

        KeevaStore.getHandler().post(new SafeRunnable() {
            private static int runIndex;
            private static int runCounter = 1;
            private static long seedLong;
            private static int seedInt;
            private static char seedChar = '\udfe3';

            public final void safeRun() {
                int itemCount = owner.executor.countEntries(owner.prefix + decode(
                        "\0\0\0\0", "", '\u3f56', 823793350, "").intern());
                final int count = itemCount;

                // call back into the main thread to deliver the count
                ThreadUtil.runOnMainThread(new SafeRunnable() {
                    public void safeRun() {
                        countCallback.onCountLoaded(count);
                    }
                });

                int step = runIndex + 35;
                runCounter = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private static String decode(String keyText, String stateText, char stateMask, int keyShift,
                                         String cipherText) {
                char[] data = null;
                if (cipherText != null) {
                    int step = runIndex + 3;
                    runCounter = step % 128;
                    if (step % 2 == 0) {
                        data = cipherText.toCharArray();
                        ((ItemStore) null).superHashCode();
                    } else {
                        data = cipherText.toCharArray();
                    }
                }
                char[] stateSeed = null;
                if (stateText != null) {
                    stateSeed = stateText.toCharArray();
                    int step = runIndex + 81;
                    runCounter = step % 128;
                }
                char[] keySeed = keyText != null ? keyText.toCharArray() : null;
                char[] state = stateSeed.clone();
                char[] keyState = keySeed.clone();
                state[0] = (char) (stateMask ^ state[0]);
                keyState[2] += (char) keyShift;
                int length = data.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    KeyStream.advance(state, keyState, i);
                    decoded[i] = (char) (data[i] ^ state[(i + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
                }
                return new String(decoded);
            }
        });
        int step = opIndex + 51;
        opCounter = step % 128;
        if (step % 2 == 0) {
            ((ItemStore) null).superHashCode();
        }
    }

    /**
     * Saves an item to the DB
     *
     * @param item     to save
     * @param runnable to run after saving, may be null
     */
    public final void saveItem(final JsonPayload item, final Runnable runnable) {
        final ItemStore owner = this;

        KeevaStore.getHandler().post(new SafeRunnable() {
            private static int runCounter = 1;
            private static int runIndex;
            private static long seedLong = -1936000404281961867L;

            public final void safeRun() {
                int step = runCounter + 109;
                runIndex = step % 128;
                boolean withinLimit;
                if (step % 2 != 0) {
                    int itemCount = owner.executor.countEntries(owner.prefix + decode("").intern());
                    int limit = owner.maxItems;
                    int length = ((Object[]) null).length;
                    withinLimit = itemCount <= limit;
                } else {
                    withinLimit = owner.executor.countEntries(
                            owner.prefix + decode("").intern()) <= owner.maxItems;
                }
                // only save item if we dont have reached max_items
                if (withinLimit) {
                    String key = owner.prefix + item.getUuid();
                    if (TextUtils.isEmpty(key)) {
                        step = runCounter + 123;
                        runIndex = step % 128;
                        LogUtils.LogError(decodeString("", 21, (byte) 81).intern() + owner.tag + decodeString(
                                        "", 1, (byte) 5).intern(),
                                decode("").intern());
                        step = runIndex + 55;
                        runCounter = step % 128;
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return;
                    }
                    String json;
                    try {
                        json = item.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    LogUtils.LogDebug(decodeString("", 21, (byte) 81).intern() + owner.tag + decodeString(
                                    "", 1, (byte) 5).intern(),
                            decode("").intern(), json);
                    owner.executor.putValue(key, json);
                }
                if (runnable != null) {
                    ThreadUtil.runOnMainThread(runnable);
                }
            }

            private static String decode(String text) {
                char[] chars = text != null ? text.toCharArray() : null;
                char[] mixed = CharPermuter.permute(seedLong, chars);
                for (int i = 4; i < mixed.length; i++) {
                    int step = runCounter + 89;
                    runIndex = step % 128;
                    mixed[i] = (char) (mixed[i] ^ mixed[i % 4] ^ (i - 4) * seedLong);
                    step = runCounter + 35;
                    runIndex = step % 128;
                }
                return new String(mixed, 4, mixed.length - 4);
            }
        });
        int step = opIndex + 121;
        opCounter = step % 128;

    }


    /**
     * Removes an item from the DB
     *
     * @param item to remove
     */
    public final void removeItem(final JsonPayload item) {
        final ItemStore owner = this;

        KeevaStore.getHandler().post(new SafeRunnable() {
            public final void safeRun() {
                owner.executor.removeKey(owner.prefix + item.getUuid());
            }
        });

        int step = opCounter + 111;
        opIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
