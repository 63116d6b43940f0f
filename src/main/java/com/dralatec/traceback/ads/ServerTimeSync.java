package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs timestamp synchronizations between client time and server time.
 */

final class ServerTimeSync {
	private TraceCache storage;

	private Boolean initialized = null;
	private long timeDelta;
	private long localBaseTime;
	private long serverBaseTime;
	private long lastSyncTime;
	private int version;

	ServerTimeSync(Context context, int version) {
		storage = new TraceCache(context);
		this.version = version;
        /* Setup synchronization callback */
		ConfigManager.getInstance().addPending(new SyncListener() {
			@Override
			public final void onSync() {
				ConfigSettings loader = ConfigManager.getInstance().getLoader();

				long serverTime = loader.getLongA();
				if (serverTime == 0) {
					initialized = false;
					serverTime = loader.getLongB();
					StackLogger.logException(decodePairs((byte) 98, 28, "").intern(), decodePairs((byte) 31, 33, "").intern(), null, false);
				}
				else {
					initialized = true;
				}

				long timeOfDay = loader.getLongC();
				long serverBase = loader.getLongB();

				lastSyncTime = timeOfDay;
				serverBaseTime = serverBase;
				timeDelta = serverTime - timeOfDay;
				localBaseTime = serverTime - serverBase;
			}
		});
	}

	final boolean syncFromJson(JSONObject secureJson) {
		boolean populated = secureJson.has(decodeString(3, '\0', 58).intern()) || secureJson.has(decodeString(3, '\0', 64).intern());
		if (populated || initialized == null) {
			return false;
		}

		try {
			int sourceVersion = secureJson.optInt(decodeString(3, '\0', 53).intern(), 1);
			boolean shifted = sourceVersion == version;
			if (!shifted) {
				long diff = Math.abs(serverBaseTime - lastSyncTime - (secureJson.optLong(decodeString(3, '\0', 61).intern()) - secureJson.optLong(decodeString(2, '\u84b2', 56).intern())));
				shifted = diff <= 10;
			}
			/* Synchronize */
			long baseTime;
			if (shifted) {
				baseTime = secureJson.optLong(decodeString(2, '\u84b2', 56).intern()) + timeDelta;
				secureJson.put(decodeString(3, '\0', 58).intern(), timeDelta);
			}
			else {
				baseTime = secureJson.optLong(decodeString(3, '\0', 61).intern()) + localBaseTime;
				secureJson.put(decodeString(3, '\0', 64).intern(), localBaseTime);
			}
			secureJson.put(TimeSync.ATTR_SERVER_TIME, baseTime);
			if (!initialized) {
				secureJson.put(decodeString(3, '\u1a43', 67).intern(), false);
			}

			if (secureJson.has(decodeString(3, '\0', 70).intern())) {
				long lastSyncTime = 0;
				if (shifted) {
					lastSyncTime = secureJson.optLong(decodeString(3, '\u8e69', 73).intern()) + timeDelta;
				}
				else {
					lastSyncTime = secureJson.optLong(decodeString(3, '\0', 70).intern()) + localBaseTime;
				}

				try {
					secureJson.put(decodeString(3, '\0', 70).intern(), lastSyncTime);
				}
				catch (JSONException ignored) {
					/* The previous value is kept */
				}
			}

			/* Synchronize other time stamps, if required */
			try {
				JSONObject traceItem = secureJson.optJSONObject(decodeString(9, '\u93a3', 76).intern());
				if (traceItem != null) {
					if (shifted) {
						long duration = traceItem.optLong(decodeString(1, '\u48d8', 85).intern());
						Long shifting = duration > 0 ? duration + timeDelta : null;
						if (shifting != null) {
							traceItem.put(decodeString(1, '\0', 86).intern(), shifting);
						}
					}
					else {
						long duration = traceItem.optLong(decodeString(1, '\0', 86).intern());
						Long shifting = duration > 0 ? duration + localBaseTime : null;
						if (shifting != null) {
							traceItem.put(decodeString(1, '\0', 86).intern(), shifting);
						}
					}
				}
			}
			catch (JSONException ignored) {
				/* The nested entry is left unchanged */
			}

                /* Update and consume timestamp */
			if (secureJson.has(TimeSync.ATTR_SET_TIMESTAMP)) {
				storage.updateTimestamp(secureJson.optString(TimeSync.ATTR_TIMESTAMP_KEY), baseTime);
				secureJson.remove(TimeSync.ATTR_SET_TIMESTAMP);
			}
		}
		catch (JSONException e) {
			return true;
		}
		catch (Exception e) {
			StackLogger.logException(decodeString(28, '\0', 0).intern(), decodeString(25, '\0', 28).intern(), e, false);
			return false;
		}
		return true;
	}

	private static char[] keyChars = {};
	private static long keySalt = 5536330060017733432L;
	private static char[] pairTable = {};
	private static char pairKey = '\u0005';

	/* XOR-decodes a slice of keyChars */
	private static String decodeString(int length, char keyChar, int startIndex) {
		char[] decoded = new char[length];
		int block = 0;

		while (true) {
			int state = block < length ? 72 : 64;
			if (state != 72) {
				return new String(decoded);
			}

			char keyValue = keyChars[startIndex + block];
			long salt = block * keySalt;
			char outputChar = (char) ((int) keyValue ^ salt ^ keyChar);
			decoded[block] = outputChar;
			block++;
		}
	}

	/* Decodes a string pair by pair through the substitution table */
	private static String decodePairs(byte offset, int length, String source) {
		char[] input = source != null ? source.toCharArray() : null;
		char[] table = pairTable;
		char key = pairKey;
		char[] output = new char[length];
		if (length % 2 != 0) {
			length--;
			output[length] = (char) (input[length] - offset);
		}
		if (length > 1) {
			for (int index = 0; index < length; index += 2) {
				char first = input[index];
				char second = input[index + 1];
				if (first == second) {
					output[index] = (char) (first - offset);
					output[index + 1] = (char) (second - offset);
					continue;
				}
				int firstRow = PairCipher.rowOf(first, key);
				int firstColumn = PairCipher.columnOf(first, key);
				int secondRow = PairCipher.rowOf(second, key);
				int secondColumn = PairCipher.columnOf(second, key);
				if (firstColumn == secondColumn) {
					int shiftedFirstRow = PairCipher.shift(firstRow, key);
					int shiftedSecondRow = PairCipher.shift(secondRow, key);
					int firstCell = PairCipher.cellIndex(shiftedFirstRow, firstColumn, key);
					int secondCell = PairCipher.cellIndex(shiftedSecondRow, secondColumn, key);
					output[index] = table[firstCell];
					output[index + 1] = table[secondCell];
				}
				else if (firstRow == secondRow) {
					int shiftedFirstColumn = PairCipher.shift(firstColumn, key);
					int shiftedSecondColumn = PairCipher.shift(secondColumn, key);
					int firstCell = PairCipher.cellIndex(firstRow, shiftedFirstColumn, key);
					int secondCell = PairCipher.cellIndex(secondRow, shiftedSecondColumn, key);
					output[index] = table[firstCell];
					output[index + 1] = table[secondCell];
				}
				else {
					int firstCell = PairCipher.cellIndex(firstRow, secondColumn, key);
					int secondCell = PairCipher.cellIndex(secondRow, firstColumn, key);
					output[index] = table[firstCell];
					output[index + 1] = table[secondCell];
				}
			}
		}
		return new String(output);
	}
}
