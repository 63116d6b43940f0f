/*
 * Wraps a JSON payload with a flag and an identifier string, and toJson puts the payload and
 * identifier into a new JSONObject under two keys decoded from a char table. The one-argument
 * constructor sets the flag to false and gives a fresh random UUID. Every method also advances the
 * static counter and lastIndex fields, so all instances share that pair.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

	private static char[] tbl = {};
	private static int counter = 1; private static int lastIndex;
	private static long bd = 6522988144982787229L;
	private JSONObject payload;
	private boolean flag;
	private String uuid;
	
	JsonPayload(JSONObject payload) {
		// UUID.toString gives the standard 36-character hyphenated form.
		this(payload, false, UUID.randomUUID().toString());
	}

	JsonPayload(JSONObject payload, boolean flag, String uuid) {
		this.payload = payload;
		this.flag = flag;
		this.uuid = uuid;
	}
	
	public final JSONObject toJson() throws JSONException {
		JSONObject jObject = new JSONObject();
		// The two keys come from adjacent slices of tbl, indices 0 to 7 and 8 to 11, so tbl needs
		// at least 12 chars.
		jObject.put(decodeString(0, (char)6647, 8).intern(), payload);
		jObject.put(decodeString(8, (char)41254, 4).intern(), uuid);
		int step = lastIndex + 101;
		counter = step % 128;
		boolean nextBool = step % 2 != 0;
		return jObject;
	}

	public final JSONObject getPayload() {
		int step = lastIndex + 47;
		counter = step % 128;
		boolean nextBoolVal = step % 2 != 0;
		// Returns the stored reference itself, so changes made through it also change what toJson
		// writes.
		JSONObject result = payload;
		int next = counter + 13;
		lastIndex = next % 128;
		boolean nextBoolValue = next % 2 !=0;
		return result;
	}
	
	public final String getUuid() {
		String result;
		int step = counter + 77;
		lastIndex = step % 128;
		if (step % 2 != 0) {
			result = uuid;
			try {
				// always throws ArithmeticException
				int va = 51 / 0;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			result = uuid;
		}
		int next = counter + 89;
		lastIndex = next % 128;
		boolean nextBoolN = next % 2 != 0;
		return result;
	}

	/**
	 * Output char i is tbl[startIdx+i] XOR i*bd XOR the mask, cut to its low 16 bits, so char 0 is
	 * just the table char XOR the mask.
	 */
	private static String decodeString(int startIdx, char charObfMask, int keyLen) {
		int step = counter + 87;
		lastIndex = step % 128;
		if (step % 2 != 0) {
		}
		char[] decoded = new char[keyLen];

		for (int i = 0; i < keyLen; i++) {
			decoded[i] = (char) (tbl[startIdx + i] ^ i * bd ^ charObfMask);
		}
		String res = new String(decoded);
		int next = lastIndex + 5;
		counter = next % 128;
		boolean nextIdVal = next % 2 != 0;
		if (nextIdVal) {
				return res;
		}
		else {
			try {
				int z = 64/0;
			} catch (Throwable th) {
					throw th;
			}
		}
		return res;
	}

}
