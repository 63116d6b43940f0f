/*
 * Sends named events inside the app as intents through BroadcastDispatcher. The JSON payload
 * travels as a string extra, while arbitrary objects stay in a static map under random UUID keys
 * and only the keys go into the intent. register wraps a LocalEvent in a receiver that rebuilds
 * the payload and objects and calls onEvent. registrationCounts tracks receivers per event name,
 * and extraRefCounts records how many receivers may still take each stored object, so the last one
 * removes it. All three maps are guarded by the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBroadcaster {
	private static int stateIndexA = 1;
	private static int stateIndexB = 0;
	/**
	 * UUID key to the object passed with a broadcast, held until the last receiver has taken it.
	 */
	private static Map<String, Object> pendingValues = new HashMap<String, Object>();
	/**
	 * Event name to the number of receivers currently registered for it.
	 */
	private static Map<String, Integer> registrationCounts = new HashMap<String, Integer>();
	/**
	 * Event name plus delimiter plus UUID key to the number of receivers still due to read that
	 * object.
	 */
	private static Map<String, Integer> extraRefCounts = new HashMap<String, Integer>();

	static {
		int idx = stateIndexA + 19;
		stateIndexB = idx % 128;
		if (idx % 2 != 0) {
			Object[] temp = null;
			int len = temp.length;
		}
	}

	/**
	 * jsonPayload must be non-null because its toString is called; a null arguments array sends
	 * only the payload.
	 */
	public static void broadcast(Context context, String eventName, JSONObject jsonPayload, Object... arguments) {
		Intent intent = new Intent(eventName).putExtra(StringTable.decodedText17, jsonPayload.toString());
		if (arguments != null) {
			stateIndexA = (stateIndexB + 61) % 128;
			int remainder = stateIndexA % 2;
			int index = 0;
			while (index < arguments.length) {
				// Extras are numbered from 0 without gaps, so a receiver can stop at the first
				// missing index.
				intent.putExtra(StringTable.extraPrefix + index, storeExtra(arguments[index], eventName));
				index++;
				stateIndexA = (stateIndexB + 93) % 128;
				if (stateIndexA % 2 == 0) {
				}
			}
		}
		BroadcastDispatcher.getInstance(context).dispatch(intent);
	}

	private static synchronized String storeExtra(Object value, String eventName) {
		String key = UUID.randomUUID().toString();
		pendingValues.put(key, value);
		// Stores the receiver count at send time, which is null when no receiver is registered;
		// the receiver treats null as the last reader.
		extraRefCounts.put(eventName + decodeString(null, null, 127, "").intern() + key, registrationCounts.get(eventName));
		stateIndexA = (stateIndexB + 53) % 128;
		if (stateIndexA % 2 != 0) {
			return key;
		}
		int dummy = 94 / 0;
		return key;
	}

	/**
	 * Reads without removing, because removal waits until the receiver has read every extra and
	 * checked the counts.
	 */
	private static synchronized Object takeExtra(String key) {
		if (key == null) {
			stateIndexB = (stateIndexA + 125) % 128;
			int remainder = stateIndexB % 2;
			return null;
		}
		Object value = pendingValues.get(key);
		stateIndexB = (stateIndexA + 25) % 128;
		int remainder = stateIndexB % 2;
		return value;
	}

	public static void register(Context context, String eventName, LocalEvent localEvent) {
		BroadcastReceiver receiver = new BroadcastReceiver() {
			private static int stateCounter = 1;
			private static int stateIndex;
			private static char[] encodedData = new char[168];
			private static long secretMultiplier = -8457956085998678770L;

			@Override
			public final void onReceive(Context receivedContext, Intent intent) {
				String delimiter = decodeString(84, '\0', 1).intern();
				String tag = decodeString(0, '\u13ee', 32).intern();
				LogUtils.LogDebug(tag,
						decodeString(32, '\0', 15).intern() + intent.getAction() + decodeString(47, '\uc5a0', 13).intern()
								+ intent.getExtras());
				JSONObject payload = new JSONObject();
				List<String> extraKeys = new ArrayList<String>();
				List<Object> extraValues = new ArrayList<Object>();
				try {
					// A missing payload extra leaves payload as an empty object.
					String mainValue = intent.getStringExtra(StringTable.decodedText17);
					if (mainValue != null) {
						payload = new JSONObject(mainValue);
					}
					String extraKey = null;
					int extraIndex = 0;
					// Reads extraPrefix plus 0, 1, 2 and so on until one is absent; for a
					// broadcast with two arguments, index 2 is null and the loop ends.
					do {
						extraKey = intent.getStringExtra(StringTable.extraPrefix + extraIndex);
						if (extraKey != null) {
							extraKeys.add(extraKey);
							Object extraValue = LocalEventBroadcaster.takeExtra(extraKey);
							extraValues.add(extraValue);
							LogUtils.LogDebug(tag, decodeString(60, '\udd62', 13).intern() + extraValue
									+ decodeString(73, '\udd77', 11).intern() + extraKey);
							extraIndex++;
						}
					} while (extraKey != null);
					synchronized (LocalEventBroadcaster.class) {
						for (String key : extraKeys) {
							Integer count = LocalEventBroadcaster.extraRefCounts.get(intent.getAction() + delimiter + key);
							// A null or 1 count means this is the last reader, so the value and
							// its count entry are dropped; otherwise the count goes down by one.
							if (count == null || count == 1) {
								LocalEventBroadcaster.pendingValues.remove(key);
								LocalEventBroadcaster.extraRefCounts.remove(eventName + delimiter + key);
							} else {
								LocalEventBroadcaster.extraRefCounts.put(eventName + delimiter + key, count - 1);
							}
						}
					}
				} catch (JSONException je) {
					LogUtils.LogError(tag, decodeString(85, '\0', 39).intern() + eventName);
					LogUtils.LogError(tag, decodeString(124, '\uf54c', 8).intern() + je.getLocalizedMessage());
				}

				try {
					localEvent.onEvent(payload, extraValues.toArray());
				} catch (Throwable t) {
					try {
						String shortName = eventName;
						// shortName keeps only the text after the first delimiter, when one is
						// present.
						if (shortName.contains(delimiter)) {
							shortName = shortName.substring(shortName.indexOf(delimiter) + 1);
						}
						StackLogger.logError(tag, decodeString(132, '\ueaef', 21).intern() + eventName,
								decodeString(153, '\0', 6).intern() + shortName
										+ decodeString(159, '\0', 1).intern(), t);
						LogUtils.LogError(tag, decodeString(132, '\ueaef', 21).intern() + shortName);
						LogUtils.LogError(tag, decodeString(160, '\ub37a', 8).intern(), t);
					} catch (Exception ignore) {
					}
				}
			}

			// Each output char is encodedData at offset plus idx, XORed with idx times
			// secretMultiplier and then with xorMask, and cut to 16 bits; the loop runs while idx
			// is below length.
			private static String decodeString(int offset, char xorMask, int length) {
				stateCounter = (stateIndex + 67) % 128;
				if (stateCounter % 2 != 0) {
				}
				char[] buffer = new char[length];
				int idx = 0;
				while ((idx < length ? 22 : 1) != 1) {
					long combined = encodedData[offset + idx] ^ (idx * secretMultiplier);
					buffer[idx] = (char) (combined ^ xorMask);
					idx++;
				}
				String result = new String(buffer);
				stateIndex = (stateCounter + 77) % 128;
				if (stateIndex % 2 != 0) {
				}
				return result;
			}
		};
		// The receiver is stored on the LocalEvent so that unregister can find it later.
		localEvent.setBroadcastReceiver(receiver);
		BroadcastDispatcher.getInstance(context).registerReceiver(receiver, new IntentFilter(eventName));
		synchronized (LocalEventBroadcaster.class) {
			Integer currentCount = registrationCounts.get(eventName);
			if (currentCount == null) {
				currentCount = 0;
			}
			// The count goes up only after the receiver is registered, and storeExtra reads it at
			// send time.
			registrationCounts.put(eventName, currentCount + 1);
		}
	}

	public static void unregister(Context context, LocalEvent localEvent) {
		BroadcastDispatcher dispatcher = BroadcastDispatcher.getInstance(context);
		List<IntentFilter> filters;
		synchronized (dispatcher.receiverFilters) {
			// Filters are read under the dispatcher's own map lock before the class lock is taken.
			filters = dispatcher.receiverFilters.get(localEvent.getBroadcastReceiver());
		}
		synchronized (LocalEventBroadcaster.class) {
			for (int i = 0; filters != null && i < filters.size(); i++) {
				// Only the first action of each filter is counted down, matching register, which
				// builds one filter with one action.
				String action = filters.get(i).getAction(0);
				registrationCounts.put(action, registrationCounts.get(action) - 1);
			}
		}
		stateIndexB = (stateIndexA + 47) % 128;
		if (stateIndexB % 2 != 1) {
			BroadcastDispatcher.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());
		} else {
			BroadcastDispatcher.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());
			Object[] temp = null;
			int len = temp.length;
		}
	}

	/**
	 * Sets the decoding table, offset and flags; with both flags true, decodeString takes the
	 * byte-array path.
	 */
	static void initTables() {
		decodeOffset = 192;
		decodeTable = new char[]{'\u00fa'};
		decodeFlagB = true;
		decodeFlagA = true;
	}

	/**
	 * Chooses a path from the flags: int indices, chars of stringValue, or ISO-8859-1 bytes of
	 * byteValue. Each path reads its input from the end backwards, looks up decodeTable at the
	 * value plus or minus offset, and subtracts decodeOffset.
	 */
	private static String decodeString(int[] indices, String stringValue, int offset, String byteValue) {
		try {
			byte[] byteArray = null;
			if (byteValue != null) {
				stateIndexA = (stateIndexB + 109) % 128;
				byteArray = byteValue.getBytes("ISO-8859-1");
			}
			char[] charArray = null;
			if (stringValue != null) {
				stateIndexB = (stateIndexA + 105) % 128;
				charArray = stringValue.toCharArray();
				stateIndexB = (stateIndexA + 49) % 128;
			}
			if (!decodeFlagA) {
				if (!decodeFlagB) {
					int length = indices.length;
					char[] result = new char[length];
					for (int idx = 0; idx < length; idx++) {
						stateIndexB = (stateIndexA + 115) % 128;
						result[idx] = (char) (decodeTable[indices[length - 1 - idx] - offset] - decodeOffset);
					}
					String decoded = new String(result);
					stateIndexA = (stateIndexB + 67) % 128;
					return decoded;
				}
				stateIndexA = (stateIndexB + 99) % 128;
				int length = charArray.length;
				char[] altResult = new char[length];
				stateIndexB = (stateIndexA + 113) % 128;
				for (int i = 0; i < length; i++) {
					altResult[i] = (char) (decodeTable[charArray[length - 1 - i] - offset] - decodeOffset);
				}
				return new String(altResult);
			}
			int length = byteArray.length;
			char[] finalResult = new char[length];
			int idx2 = 0;
			while (idx2 < length) {
				stateIndexB = (stateIndexA + 91) % 128;
				if (stateIndexB % 2 != 0) {
					finalResult[idx2] = (char) (decodeTable[byteArray[length >> 1 >>> idx2] >>> offset] % decodeOffset);
					idx2 += 51;
					continue;
				}
				finalResult[idx2] = (char) (decodeTable[byteArray[length - 1 - idx2] + offset] - decodeOffset);
				idx2++;
			}
			return new String(finalResult);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static char[] decodeTable;
	private static int decodeOffset;
	private static boolean decodeFlagA;
	private static boolean decodeFlagB;

	static {
		// Runs during class initialisation, so the tables are set before storeExtra can call
		// decodeString.
		initTables();
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
