/*
 * JsonRecord wraps a JsonPayload and reads and writes fields of the JSONObject returned by the
 * wrapper's getPayload(). The keys for those fields are built at each call by decodeString from
 * the static tables set up in the static block. compareTo orders records by a long field and then
 * an int field. getName and getValue read string fields, setValue writes one, and setVersion hands
 * the payload to JsonUtils.truncateStrings. equals and hashCode both go by the wrapper's UUID, so
 * they agree with each other. Most methods also update two static counters that every instance and
 * decodeString share.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * Wraps a JsonPayload. Records sort by two numeric fields of its JSON, are equal when their
 * wrappers share a UUID, and hash by that UUID.
 */
public final class JsonRecord implements Comparable {
    /**
     * Each update stores a sum modulo 128, so after their first update both counters stay between
     * 0 and 127.
     */
    private static int previousCounter;
    private static int nextCounter = 1;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int keyOffset;
    private static int stepSize;
    private static int keyBase;
    /**
     * Assigned only in the constructor and never null-checked; every accessor calls getPayload()
     * afresh instead of caching the JSONObject.
     */
    private JsonPayload wrapper;

    static {
        // Fills the table and offsets that decodeString reads, so they must be set before any
        // field key is built.
        byte[] table = new byte[11];
        table[1] = (byte) 0xff;
        table[3] = (byte) 9;
        table[4] = 2;
        table[5] = 7;
        table[6] = (byte) 0xfb;
        table[7] = (byte) 0xfc;
        table[8] = 1;
        table[9] = (byte) 0xfb;
        table[10] = (byte) 0xf4;
        JsonRecord.byteTable = table;
        JsonRecord.keyOffset = 302077007;
        JsonRecord.stepSize = 2;
        JsonRecord.keyBase = -1708154319;
    }

    @Override
    public final int compareTo(Object object) {
        JsonRecord other = (JsonRecord) object;
        long ownFirst = this.getJson().optLong(JsonRecord.decodeString(-302076891, (byte) 0, -3, 1708154319, (short) 0).intern());
        long otherFirst = other.getJson().optLong(JsonRecord.decodeString(-302076891, (byte) 0, -3, 1708154319, (short) 0).intern());
        if (ownFirst < otherFirst) {
            int next = nextCounter + 93;
            previousCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return -1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return -1;
        }

        // Reached only when ownFirst is not less, so inequality here means greater.
        if (ownFirst != otherFirst) {
            return 1;
        }

        // optInt results are widened to long so both tiers compare the same way.
        long ownSecond = this.getJson().optInt(JsonRecord.decodeString(-302076906, (byte) 0, -3, 1708154321, (short) 0).intern());
        long otherSecond = other.getJson().optInt(JsonRecord.decodeString(-302076906, (byte) 0, -3, 1708154321, (short) 0).intern());
        if (ownSecond < otherSecond) {
            return -1;
        }

        if (ownSecond != otherSecond) {
            int next = previousCounter + 27;
            nextCounter = next % 128;
            int parity = next % 2;
            return 1;
        }

        return 0;
    }

    /**
     * A null wrapper is accepted here and only fails later, at the first getPayload() call.
     */
    public JsonRecord(JsonPayload wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Synchronized on this record, and returns whatever getPayload() returns, which the other
     * methods may pass on unchecked.
     */
    public final synchronized JSONObject getJson() {
        int next = nextCounter + 83;
        previousCounter = next % 128;
        JSONObject json;
        if (next % 2 == 0) {
            json = this.wrapper.getPayload();
        } else {
            json = this.wrapper.getPayload();
            try {
                int trap = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return json;
    }

    /**
     * Truncation runs only for a non-null payload; version is passed unchanged to
     * JsonUtils.truncateStrings, and a null payload makes the call do nothing.
     */
    public final synchronized void setVersion(int version) {
        if (this.wrapper.getPayload() != null) {
            JsonUtils.truncateStrings(this.wrapper.getPayload(), version);
            int next = nextCounter + 83;
            previousCounter = next % 128;
            int parity = next % 2;
        }

        int next = nextCounter + 71;
        previousCounter = next % 128;
        int parity = next % 2;
    }

    public final JsonPayload getWrapper() {
        int next = previousCounter + 47;
        nextCounter = next % 128;
        JsonPayload result;
        if (next % 2 != 0) {
            result = this.wrapper;
        } else {
            result = this.wrapper;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        int after = previousCounter + 79;
        nextCounter = after % 128;
        int parity = after % 2;
        return result;
    }

    /**
     * org.json's optString returns an empty string when the key is absent, so a missing name
     * yields "" rather than null. The length argument passed to decodeString depends on the
     * counter's parity.
     */
    public final String getName() {
        int next = nextCounter + 101;
        previousCounter = next % 128;
        JSONObject json;
        int lengthArg;
        if (next % 2 == 0) {
            json = this.getJson();
            lengthArg = -3;
        } else {
            json = this.getJson();
            lengthArg = 17;
        }

        return json.optString(JsonRecord.decodeString(-302076895, (byte) 0, lengthArg, 1708154323, (short) 0).intern());
    }

    /**
     * Unlike getName, the default here is null, so callers must expect null for a missing key. The
     * key's arguments vary with the counter's parity.
     */
    public final String getValue() {
        int next = previousCounter + 85;
        nextCounter = next % 128;
        int parity = next % 2;
        JSONObject json;
        String key;
        if (parity == 0) {
            json = this.getJson();
            key = JsonRecord.decodeString(-302076890, (byte) 0, 87, 1708154327, (short) 1);
        } else {
            json = this.getJson();
            key = JsonRecord.decodeString(-302076890, (byte) 0, -3, 1708154327, (short) 0);
        }

        String value = json.optString(key.intern(), null);
        int after = nextCounter + 19;
        previousCounter = after % 128;
        if (after % 2 == 0) {
            return value;
        }

        try {
            int trap = 82 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * org.json's put removes the key when value is null, so setValue(null) clears the field. A
     * JSONException from put is swallowed and the method returns with the payload unchanged.
     */
    public final void setValue(String value) {
        int next = previousCounter + 97;
        nextCounter = next % 128;
        int parity = next % 2;
        try {
            JSONObject json = this.getJson();
            json.put(JsonRecord.decodeString(-302076890, (byte) 0, -3, 1708154327, (short) 0).intern(), value);
        } catch (JSONException e) {
            return;
        }

        int after = nextCounter + 5;
        previousCounter = after % 128;
        if (after % 2 != 0) {
            try {
                ((JsonRecord) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String toString() {
        // Returns the payload's JSON text, so a null payload throws NullPointerException here.
        int next = nextCounter + 3;
        previousCounter = next % 128;
        int parity = next % 2;
        String text = this.getJson().toString();
        int after = previousCounter + 23;
        nextCounter = after % 128;
        int afterParity = after % 2;
        return text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null) {
                int next = nextCounter + 11;
                previousCounter = next % 128;
                int parity = next % 2;
                if (this.getClass() == object.getClass()) {
                    JsonRecord other = (JsonRecord) object;
                    return this.wrapper.getUuid().equals(other.wrapper.getUuid());
                }
            }

            int next = nextCounter + 33;
            previousCounter = next % 128;
            int parity = next % 2;
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int next = previousCounter + 37;
        nextCounter = next % 128;
        int parity = next % 2;
        // Hashes by the wrapper's UUID, so records that are equal share a hash code.
        if (this.getJson() != null) {
            int after = nextCounter + 37;
            previousCounter = after % 128;
            int afterParity = after % 2;
            return Objects.hashCode(this.wrapper.getUuid());
        }

        return Objects.hashCode(this.wrapper.getUuid());
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeString(int charBase, byte mask, int length, int index, short shift) {
        StringBuilder builder = new StringBuilder();
        int count = length + JsonRecord.stepSize;
        int offset = 0;
        int position = 1;
        // fromTable is 1 exactly when count is -1, which happens for length -3 with stepSize 2;
        // then the real count is read from the table. For length 87, count is 89 and fromTable is
        // 0, so the table is not consulted for the count.
        int fromTable = (count == -1 ? 0 : 1) ^ 1;
        readLength:
        {
            if (fromTable != 0) {
                int next = JsonRecord.nextCounter + 3;
                JsonRecord.previousCounter = next % 128;
                if (next % 2 != 0) {
                    byte[] table = JsonRecord.byteTable;
                    int marker;
                    try {
                        int trap = ((Object[]) null).length;
                        marker = table != null ? 87 : 35;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 35) {
                        count = (short) (JsonRecord.shortTable[JsonRecord.keyBase + index] + JsonRecord.stepSize);
                        break readLength;
                    }
                } else if (JsonRecord.byteTable == null) {
                    count = (short) (JsonRecord.shortTable[JsonRecord.keyBase + index] + JsonRecord.stepSize);
                    break readLength;
                }

                int after = JsonRecord.previousCounter + 3;
                JsonRecord.nextCounter = after % 128;
                int parity = after % 2;
                count = (byte) (JsonRecord.byteTable[JsonRecord.keyBase + index] + JsonRecord.stepSize);
            }
        }

        // A count of zero or less skips the loop and returns an empty string.
        if (count > 0) {
            int start = index + count - 2 + JsonRecord.keyBase;
            // When the count came from the table, the start moves one entry further.
            if (fromTable != 0) {
                offset = 1;
            } else {
                int next = JsonRecord.previousCounter + 97;
                JsonRecord.nextCounter = next % 128;
                int parity = next % 2;
            }

            int cursor = start + offset;
            char current = (char) (charBase + JsonRecord.keyOffset);
            builder.append(current);
            while (position < count) {
                int step = JsonRecord.nextCounter + 89;
                JsonRecord.previousCounter = step % 128;
                int stepParity = step % 2;
                int nextCursor;
                if (JsonRecord.byteTable != null) {
                    int inner = JsonRecord.previousCounter + 37;
                    JsonRecord.nextCounter = inner % 128;
                    int innerParity = inner % 2;
                    byte[] table = JsonRecord.byteTable;
                    nextCursor = cursor - 1;
                    // The cast and XOR bind before +=, and the compound assignment narrows the sum
                    // back to char, so values wrap within 16 bits.
                    current += (byte) (table[cursor] + shift) ^ mask;
                } else {
                    short[] table = JsonRecord.shortTable;
                    nextCursor = cursor - 1;
                    current += (short) (table[cursor] + shift) ^ mask;
                }

                cursor = nextCursor;
                builder.append(current);
                position++;
                int tail = JsonRecord.previousCounter + 73;
                JsonRecord.nextCounter = tail % 128;
                int tailParity = tail % 2;
            }
        }

        return builder.toString();
    }

    /**
     * Returns Object's identity-based hash, not the UUID-based value from hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
