package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

	private static char[] tbl = {};
	private static int Counter = 1; private static int LastIndex;
	private static long bd = 6522988144982787229L;
	private JSONObject payload;
	private boolean flag;
	private String uuid;
	
	JsonPayload(JSONObject payload) {
		this(payload, false, UUID.randomUUID().toString());
	}

	JsonPayload(JSONObject payload, boolean flag, String uuid) {
		this.payload = payload;
		this.flag = flag;
		this.uuid = uuid;
	}
	
	public final JSONObject toJson() throws JSONException {
		JSONObject jObject = new JSONObject();
		jObject.put(decodeString(0, (char)6647, 8).intern(), payload);
		jObject.put(decodeString(8, (char)41254, 4).intern(), uuid);
		int nextId = LastIndex + 101;
		Counter = nextId % 128;
		boolean nextBool = nextId % 2 != 0;
		return jObject;
	}

	public final JSONObject getPayload() {
		int nextId = LastIndex + 47;
		Counter = nextId % 128;
		boolean nextBoolVal = nextId % 2 != 0;
		JSONObject obj = payload;
		int nextidVal = Counter + 13;
		LastIndex = nextidVal % 128;
		boolean nextBoolValue = nextidVal % 2 !=0;
		return obj;
	}
	
	public final String getUuid() {
		String fString;
		int nextId = Counter + 77;
		LastIndex = nextId % 128;
		if (nextId % 2 != 0) {
			fString = uuid;
			try {
				// always throws ArithmeticException
				int va = 51 / 0;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			fString = uuid;
		}
		int ni = Counter + 89;
		LastIndex = ni % 128;
		boolean nextBoolN = ni % 2 != 0;
		return fString;
	}

	private static String decodeString(int startIdx, char charObfMask, int keyLen) {
		int nextId1 = Counter + 87;
		LastIndex = nextId1 % 128;
		if (nextId1 % 2 != 0) {
		}
		char[] decoded = new char[keyLen];

		for (int i = 0; i < keyLen; i++) {
			decoded[i] = (char) (tbl[startIdx + i] ^ i * bd ^ charObfMask);
		}
		String res = new String(decoded);
		int nextId3 = LastIndex + 5;
		Counter = nextId3 % 128;
		boolean nextIdVal = nextId3 % 2 != 0;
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
