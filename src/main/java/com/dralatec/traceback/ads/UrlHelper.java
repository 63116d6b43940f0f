/*
 * Static helpers for an ads module. They read query values, hosts and regex matches out of URLs,
 * compare version strings, filter JSON objects to a fixed key set, read clocks and shared
 * preferences, and decrypt password-protected Base64 payloads. Every literal string comes from
 * unscrambleString, and nearly every method rewrites the shared static counters branchSeed and
 * branchState. Calls chain as getHostFromUrl to decodeNested, getFirstFromUrl to unescapeFully to
 * firstMatch to matchGroups, the three JSON helpers to defaultKeys, and decryptAes to hexToBytes.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlHelper {

	// Counters that steer the parity checks scattered through this class
	private static int branchSeed;
	private static int branchState = 1;
	/**
	 * Source table for unscrambleString, sized so the highest read, offset 258 with length 1,
	 * lands on the last slot.
	 */
	private static char[] scrambledChars = new char[259];
	/**
	 * Mixed into each character by unscrambleString as index times this value, narrowed to a char.
	 */
	private static long scrambleMask = 8763862402841690932L;

	@TargetApi(3)
	public static void executeOnPool(AsyncTask<Object, Object, Object> task, Object... args) {
		int step = branchSeed + 91;
		branchState = step % 128;
		boolean useExecutor;
		if (step % 2 == 0) {
			useExecutor = Build.VERSION.SDK_INT >= 79;
		} else {
			useExecutor = Build.VERSION.SDK_INT >= 11;
		}
		if (useExecutor) {
			int nextStep = branchSeed + 95;
			branchState = nextStep % 128;
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
			if (nextStep % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			return;
		}
		task.execute(args);
	}

	public static String getQueryParam(String url, String param) {
		try {
			// Before parsing, every occurrence of one unscrambled string is replaced by the
			// separator string also used by decodeNested and getHostFromUrl.
			String normalized = url.replace(unscrambleString(0, '\uddb5', 5).intern(), unscrambleString(5, '\0', 1).intern());
			UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(normalized);
			if (sanitizer.hasParameter(param)) {
				int step = branchState + 63;
				branchSeed = step % 128;
				int parity = step % 2;
				// The parity computed just above does not affect the result, which is the
				// sanitizer's value for the parameter.
				return sanitizer.getValue(param);
			}
		} catch (Exception e) {
			// an unparseable url yields no value
		}
		int step = branchState + 17;
		branchSeed = step % 128;
		if (step % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		// Reached when the parameter is absent or parsing threw, so callers such as
		// getFirstUrlValue treat null as "not found".
		return null;
	}

	/**
	 * Splits s on regex and skips the piece before the first match. Each later piece is cut at the
	 * first match of a second unscrambled pattern, and the regex text itself is put back in front.
	 * For example, s "xKEYabc" with regex "KEY" gives pieces ["x","abc"] and the token "KEY" plus
	 * the head of "abc". With no match the list is empty. If an exception occurs, it is logged and
	 * the tokens gathered so far are returned.
	 */
	public static List<String> extractTokens(String s, String regex) {
		List<String> tokens = new ArrayList<>();
		try {
			String[] split = s.split(regex);
			for (int i = 1; i < split.length; i++) {
				// The regex is prefixed as literal text, so tokens only read naturally when regex
				// has no metacharacters.
				tokens.add(regex + split[i].split(unscrambleString(6, '\ub788', 5).intern())[0]);
			}
			int step = branchSeed + 93;
			branchState = step % 128;
		} catch (Exception ex) {
			String stackTrace = unscrambleString(11, '\0', 21).intern();
			String logMessage = unscrambleString(32, '\u1e39', 14).intern() + regex + unscrambleString(46, '\u1a40', 15).intern();

			StackLogger.logException(stackTrace, logMessage, ex, false);
		}
		int step = branchSeed + 55;
		branchState = step % 128;
		if (step % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return tokens;
	}

	/**
	 * Finds a URL nested in this URL's query. After the first marker character it splits the rest
	 * into pairs and URL-decodes each value. The first value that starts with either of two
	 * unscrambled prefixes is decoded again recursively. If the marker is missing, no value
	 * qualifies, or parsing throws, the input comes back unchanged.
	 */
	private static String decodeNested(String input) {
		int step = branchSeed + 115;
		branchState = step % 128;
		boolean hasMarker;
		if (step % 2 == 0) {
			hasMarker = input.contains(unscrambleString(33, '\u4ef5', 1).intern());
		} else {
			hasMarker = input.contains(unscrambleString(61, '\u4ef5', 1).intern());
		}
		if (!hasMarker) {
			int nextStep = branchState + 23;
			branchSeed = nextStep % 128;
			int parity = nextStep % 2;
			return input;
		}
		try {
			String[] queryParams = input.substring(input.indexOf(unscrambleString(61, '\u4ef5', 1).intern()) + 1).split(unscrambleString(5, '\0', 1).intern());
			for (int index = 0; index < queryParams.length; index++) {
				int loopStep = branchState + 89;
				branchSeed = loopStep % 128;
				int loopParity = loopStep % 2;
				String[] kv = queryParams[index].split(unscrambleString(62, '\0', 1).intern());
				// Pairs without a value part are skipped rather than decoded.
				if (kv.length > 1) {
					String decodedValue = URLDecoder.decode(kv[1], unscrambleString(63, '\0', 5).intern());
					if (decodedValue.startsWith(unscrambleString(68, '\uba94', 7).intern()) || decodedValue.startsWith(unscrambleString(75, '\ueb44', 8).intern())) {
						// Recursion peels off each level of nesting, stopping at the first level
						// with no qualifying value.
						String decodedInput = decodeNested(decodedValue);
						int lastStep = branchSeed + 103;
						branchState = lastStep % 128;
						int lastParity = lastStep % 2;
						return decodedInput;
					}
				}
			}
			return input;
		} catch (Exception e) {
			StackLogger.logException(unscrambleString(11, '\0', 21).intern(), unscrambleString(83, '\0', 29).intern() + input, e, false);
		}
		return input;
	}

	/**
	 * Strips characters matched by one unscrambled pattern, splits on another, and compares the
	 * tokens left to right. Example: ["1","2","3"] against ["1","3"] first differ at index 1, and
	 * Integer 2 against 3 gives -1. If every shared token matches, the longer list is newer, so
	 * ["1","2"] against ["1","2","0"] gives -1. Returns -1, 0 or 1.
	 */
	public static int compareVersions(String curVersion, String newVersion) {
		String[] curVersionTokens = curVersion.replaceAll(unscrambleString(112, '\0', 7).intern(), "").split(unscrambleString(119, '\ub5dc', 2).intern());
		String[] newVersionTokens = newVersion.replaceAll(unscrambleString(112, '\0', 7).intern(), "").split(unscrambleString(119, '\ub5dc', 2).intern());
		int i = 0;
		while (i < curVersionTokens.length && i < newVersionTokens.length) {
			int step = branchSeed + 119;
			branchState = step % 128;
			boolean equal = curVersionTokens[i].equals(newVersionTokens[i]);
			if (step % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			if (!equal) {
				break;
			}
			i++;
		}
		if (i < curVersionTokens.length && i < newVersionTokens.length) {
			int step = branchSeed + 95;
			branchState = step % 128;
			// Tokens are compared as integers, so "10" beats "9". A token that is not numeric
			// makes Integer.valueOf throw NumberFormatException to the caller.
			int signum = Integer.signum(Integer.valueOf(curVersionTokens[i]).compareTo(Integer.valueOf(newVersionTokens[i])));
			if (step % 2 == 0) {
				int trap = 14 / 0;
			}
			return signum;
		}
		return Integer.signum(curVersionTokens.length - newVersionTokens.length);
	}

	/**
	 * Wall-clock time from Calendar, which can jump when the user or network changes the clock.
	 */
	public static long currentTimeMillis() {
		int step = branchState + 51;
		branchSeed = step % 128;
		int parity = step % 2;
		long timeInMillis = Calendar.getInstance().getTimeInMillis();
		int nextStep = branchSeed + 39;
		branchState = nextStep % 128;
		if (nextStep % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return timeInMillis;
	}

	/**
	 * Milliseconds since boot, counting deep sleep, so it only moves forward and suits measuring
	 * intervals.
	 */
	public static long elapsedRealtime() {
		int step = branchState + 109;
		branchSeed = step % 128;
		int parity = step % 2;
		long elapsed = SystemClock.elapsedRealtime();
		if (parity != 0) {
			int trap = 44 / 0;
		}
		int nextStep = branchSeed + 117;
		branchState = nextStep % 128;
		if (nextStep % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return elapsed;
	}

	/**
	 * Removes, in place, the seven defaultKeys plus the two extra StringTable keys from source.
	 */
	public static void stripReservedKeys(JSONObject source) {
		int step = branchSeed + 33;
		branchState = step % 128;
		List<String> keys = defaultKeys();
		keys.add(StringTable.firstExtraKey);
		keys.add(StringTable.secondExtraKey);
		Iterator<String> iterator = keys.iterator();
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int nextStep = branchSeed + 85;
		branchState = nextStep % 128;
		int parity = nextStep % 2;
		while (iterator.hasNext()) {
			int loopStep = branchSeed + 1;
			branchState = loopStep % 128;
			source.remove(iterator.next());
			if (loopStep % 2 == 0) {
				int trap = 8 / 0;
			}
		}
	}

	/**
	 * Builds a new object holding only the seven default keys and the two extras. Since opt
	 * returns null for a missing key and org.json's put with a null value stores nothing, absent
	 * keys stay absent. A null source gives an empty object.
	 */
	public static JSONObject copyKnownKeys(JSONObject source) {
		JSONObject out = new JSONObject();
		if (source != null) {
			int step = branchSeed + 9;
			branchState = step % 128;
			List<String> keys = defaultKeys();
			keys.add(StringTable.firstExtraKey);
			keys.add(StringTable.secondExtraKey);
			Iterator<String> iterator = keys.iterator();
			if (step % 2 == 0) {
				int trap = 42 / 0;
			}
			while (iterator.hasNext()) {
				String key = iterator.next();
				try {
					out.put(key, source.opt(key));
				} catch (JSONException e) {
					continue;
				}
				int loopStep = branchSeed + 3;
				branchState = loopStep % 128;
				int loopParity = loopStep % 2;
			}
		}
		return out;
	}

	/**
	 * Returns true only when json is non-null and optString gives a non-empty string for every one
	 * of the seven default keys. The do-while exits at the first key that is missing or empty and
	 * returns false.
	 */
	public static boolean hasAllFields(JSONObject json) {
		int step = branchState + 33;
		branchSeed = step % 128;
		int parity = step % 2;
		if (json != null) {
			Iterator<String> iterator = defaultKeys().iterator();
			int nextStep = branchState + 101;
			branchSeed = nextStep % 128;
			int nextParity = nextStep % 2;
			do {
				if (!iterator.hasNext()) {
					return true;
				}
				int loopStep = branchState + 19;
				branchSeed = loopStep % 128;
				int loopParity = loopStep % 2;
			} while (!TextUtils.isEmpty(json.optString(iterator.next())));
			int lastStep = branchState + 25;
			branchSeed = lastStep % 128;
			return false;
		}
		return false;
	}

	/**
	 * Builds a fresh mutable list on every call, so callers can append the extra keys without
	 * affecting later calls.
	 */
	private static List<String> defaultKeys() {
		List<String> keys = new ArrayList<>();
		keys.add(StringTable.decodedText31);
		keys.add(StringTable.decodedText33);
		keys.add(StringTable.decodedText35);
		keys.add(StringTable.decodedText57);
		keys.add(StringTable.decodedText37);
		keys.add(StringTable.decodedText39);
		keys.add(StringTable.decodedText41);
		int step = branchSeed + 49;
		branchState = step % 128;
		if (step % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return keys;
	}

	public static SharedPreferences getPrefs(Context context) {
		int step = branchState + 79;
		branchSeed = step % 128;
		int parity = step % 2;
		// Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
		SharedPreferences prefs = context.getSharedPreferences(unscrambleString(121, '\uce2a', 16).intern(), 0);
		int nextStep = branchState + 75;
		branchSeed = nextStep % 128;
		int nextParity = nextStep % 2;
		return prefs;
	}

	/**
	 * Base64-decodes the input, drops its first 16 bytes, and decrypts the rest. The key is
	 * derived from secretKey and the hex salt with one PBKDF iteration and a 256-bit length. The
	 * IV is read from ivHex and limited to the cipher's block size. Input shorter than 16 bytes
	 * after decoding makes copyOfRange throw before the try. Inside the try, any failure is logged
	 * and the text decrypted so far is returned, which may be empty.
	 */
	public static String decryptAes(String encryptedData, String secretKey, String ivHex, String saltHex) {
		byte[] allData = Base64.decode(encryptedData.getBytes(), 0);
		// The 16-byte prefix is never used for decryption.
		byte[] encryptedBytes = Arrays.copyOfRange(allData, 16, allData.length);
		InputStream inputStream = null;
		StringBuilder plainBuilder = new StringBuilder();
		boolean decrypted = false;
		try {
			byte[] iv = hexToBytes(ivHex);
			byte[] salt = hexToBytes(saltHex);
			Cipher cipher = Cipher.getInstance(unscrambleString(137, '\ud448', 20).intern());
			PBEKeySpec spec = new PBEKeySpec(secretKey.toCharArray(), salt, 1, 256);
			// The second argument to SecretKeyFactory.getInstance names the security provider, so
			// derivation fails if that provider is not installed.
			cipher.init(Cipher.DECRYPT_MODE,
					SecretKeyFactory.getInstance(unscrambleString(157, '\0', 34).intern(), unscrambleString(191, '\0', 2).intern()).generateSecret(spec),
					new IvParameterSpec(iv, 0, cipher.getBlockSize()));
			inputStream = new CipherInputStream(new ByteArrayInputStream(encryptedBytes), cipher);
			unscrambleString(63, '\0', 5).intern();
			byte[] buffer = new byte[8192];
			int n = inputStream.read(buffer);
			int step = branchSeed + 67;
			branchState = step % 128;
			int parity = step % 2;

			// read returns -1 at end of stream, and each chunk is turned into text with the
			// charset named by unscrambleString(63, ...).
			while (n >= 0) {
				plainBuilder.append(new String(buffer, 0, n, unscrambleString(63, '\0', 5).intern()));
				n = inputStream.read(buffer);
			}
			decrypted = true;
		} catch (Exception ex) {
			StackLogger.logException(unscrambleString(11, '\0', 21).intern(), unscrambleString(193, '\0', 23).intern(), ex, false);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					// A close failure clears the flag, but the flag only gates the counter update
					// below, never the returned text.
					decrypted = false;
				}
			}
		}

		if (decrypted) {
			int lastStep = branchState + 43;
			branchSeed = lastStep % 128;
			int lastParity = lastStep % 2;
		}
		return plainBuilder.toString();
	}

	/**
	 * Reads two hex digits per byte, high nibble first. For example, "0aff" gives {0x0a, (byte)
	 * 0xff}. The length must be even, because an odd length makes charAt(i + 1) read past the end
	 * and throw.
	 */
	private static byte[] hexToBytes(String hex) {
		int step = branchSeed + 9;
		branchState = step % 128;
		int parity = step % 2;
		int len = hex.length();
		byte[] bytes = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			int loopStep = branchState + 47;
			branchSeed = loopStep % 128;
			int loopParity = loopStep % 2;
			bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
		}
		return bytes;
	}

	/**
	 * Unwraps a nested URL first, then asks java.net.URI for the host. If URI parsing fails, it
	 * retries on the part before the first separator string, then on the part before the first
	 * marker. It returns null when neither string is present or the retry also fails. URI.getHost
	 * can itself return null, for example for a relative URI.
	 */
	public static String getHostFromUrl(String url) {
		String decodedUrl = decodeNested(url);
		try {
			return new URI(decodedUrl).getHost();
		} catch (URISyntaxException e) {
			try {
				if (decodedUrl.contains(unscrambleString(5, '\0', 1).intern())) {
					return new URI(decodedUrl.substring(0, decodedUrl.indexOf(unscrambleString(5, '\0', 1).intern()))).getHost();
				}
				if (decodedUrl.contains(unscrambleString(61, '\u4ef5', 1).intern())) {
					return new URI(decodedUrl.substring(0, decodedUrl.indexOf(unscrambleString(61, '\u4ef5', 1).intern()))).getHost();
				}
				int step = branchState + 53;
				branchSeed = step % 128;
				int parity = step % 2;
			} catch (URISyntaxException ex) {
				LogUtils.LogError(unscrambleString(11, '\0', 21).intern(), unscrambleString(216, '\0', 29).intern() + decodedUrl, ex);
			}
			int step = branchSeed + 93;
			branchState = step % 128;
			if (step % 2 == 0) {
				int trap = 98 / 0;
			}
			return null;
		}
	}

	/**
	 * URL-decodes repeatedly until the text stops changing. For example, "%2541" becomes "%41",
	 * then "A", then stays "A". If decoding throws, input still holds the last successful step,
	 * and four fixed substitutions are applied instead.
	 */
	private static String unescapeFully(String input) {
		try {
			while (true) {
				String out = URLDecoder.decode(input, unscrambleString(63, '\0', 5).intern());
				if (out.equals(input)) {
					return out;
				}
				input = out;
			}
		} catch (Exception e) {
			// replace the escape sequences by hand, each until nothing changes
			String target = unscrambleString(245, '\u093e', 3).intern();
			String replacement = unscrambleString(248, '\uc54b', 1).intern();
			// Each replacement is repeated until nothing changes, because one pass can create a
			// new occurrence of the target from the surrounding characters.
			String current = input;
			String next = current.replace(target, replacement);
			while (!next.equals(current)) {
				current = next;
				next = current.replace(target, replacement);
			}

			target = unscrambleString(249, '\u81b6', 3).intern();
			replacement = unscrambleString(61, '\u4ef5', 1).intern();
			next = current.replace(target, replacement);
			while (!next.equals(current)) {
				current = next;
				next = current.replace(target, replacement);
			}

			target = unscrambleString(252, '\0', 3).intern();
			replacement = unscrambleString(62, '\0', 1).intern();
			next = current.replace(target, replacement);
			while (!next.equals(current)) {
				current = next;
				next = current.replace(target, replacement);
			}

			int step = branchState + 23;
			branchSeed = step % 128;
			int parity = step % 2;
			target = unscrambleString(255, '\ue0d4', 3).intern();
			replacement = unscrambleString(258, '\uc6b2', 1).intern();
			next = current.replace(target, replacement);
			while (!next.equals(current)) {
				current = next;
				next = current.replace(target, replacement);
			}

			int lastStep = branchSeed + 83;
			branchState = lastStep % 128;
			if (lastStep % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return next;
		}
	}

	/**
	 * Collects every match of regex in text. See matchGroups for how groups are returned.
	 */
	public static List<String> findMatches(String text, String regex) {
		int step = branchSeed + 69;
		branchState = step % 128;
		int parity = step % 2;
		return matchGroups(text, regex, false);
	}

	/**
	 * Concatenates all matches of each pattern in res, in array order. optString yields "" for a
	 * non-string or missing entry, and an empty pattern matches at every position.
	 */
	public static List<String> findMatchesAll(String text, JSONArray res) {
		List<String> matches = new ArrayList<>();
		int i = 0;
		while (i < res.length()) {
			int step = branchSeed + 125;
			branchState = step % 128;
			matches.addAll(matchGroups(text, res.optString(i), false));
			if (step % 2 != 0) {
				i++;
			} else {
				i += 119;
			}
		}
		int lastStep = branchSeed + 77;
		branchState = lastStep % 128;
		if (lastStep % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return matches;
	}

	/**
	 * Returns null for a null or empty url. Otherwise it fully unescapes the url and returns the
	 * first match across the patterns in res.
	 */
	public static String getFirstFromUrl(String url, JSONArray res) {
		int step = branchSeed + 33;
		branchState = step % 128;
		if (step % 2 != 0) {
			if (!TextUtils.isEmpty(url)) {
				return firstMatch(unescapeFully(url), res);
			}
		} else {
			boolean empty = TextUtils.isEmpty(url);
			Object obj = null;
			obj.hashCode();
			if (!empty) {
				return firstMatch(unescapeFully(url), res);
			}
		}
		int lastStep = branchSeed + 5;
		branchState = lastStep % 128;
		if (lastStep % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return null;
	}

	/**
	 * Tries the patterns in res in order and returns the first value the first one that matches
	 * gives. It returns null when res is null or nothing matches.
	 */
	public static String firstMatch(String text, JSONArray res) {
		if (res != null) {
			int step = branchState + 17;
			branchSeed = step % 128;
			int parity = step % 2;
			for (int i = 0; i < res.length(); i++) {
				List<String> matches = matchGroups(text, res.optString(i), true);
				String match;
				if (matches.size() > 0) {
					int matchStep = branchSeed + 43;
					branchState = matchStep % 128;
					int matchParity = matchStep % 2;
					match = matches.get(0);
				} else {
					match = null;
				}
				if (match != null) {
					int foundStep = branchSeed + 1;
					branchState = foundStep % 128;
					int foundParity = foundStep % 2;
					return match;
				}
			}
		}
		int lastStep = branchState + 83;
		branchSeed = lastStep % 128;
		int lastParity = lastStep % 2;
		return null;
	}

	/**
	 * For each match, a pattern without groups contributes the whole match text, and a pattern
	 * with groups contributes each group from 1 upward. A group that took no part in the match
	 * adds null. Example: "a(\d)(\d)?" over "a1 a23" gives ["1", null, "2", "3"]. With firstOnly
	 * it gives ["1"], returning right after the first value is added.
	 */
	private static List<String> matchGroups(String s, String re, boolean firstOnly) {
		List<String> matches = new ArrayList<>();
		Matcher matcher = Pattern.compile(re).matcher(s);
		while (matcher.find()) {
			int step = branchState + 61;
			branchSeed = step % 128;
			int parity = step % 2;
			boolean useGroups;
			if (parity == 0) {
				useGroups = matcher.groupCount() != 0;
			} else {
				int groupCount = matcher.groupCount();
				int trap = 67 / 0;
				useGroups = groupCount != 0;
			}
			if (!useGroups) {
				matches.add(matcher.group());
				if (firstOnly) {
					int firstStep = branchState + 65;
					branchSeed = firstStep % 128;
					int firstParity = firstStep % 2;
					return matches;
				}
				continue;
			}
			int groupStep = branchState + 31;
			branchSeed = groupStep % 128;
			int groupParity = groupStep % 2;
			for (int group = 1; group <= matcher.groupCount(); group++) {
				matches.add(matcher.group(group));
				if (firstOnly) {
					int firstStep = branchSeed + 49;
					branchState = firstStep % 128;
					int firstParity = firstStep % 2;
					return matches;
				}
			}
		}
		return matches;
	}

	/**
	 * Returns the value of the first key in keys that is present in the url's query, or null if
	 * none is present.
	 */
	public static String getFirstUrlValue(String url, JSONArray keys) {
		int step = branchSeed + 51;
		branchState = step % 128;
		int parity = step % 2;
		for (int i = 0; i < keys.length(); i++) {
			String value = getQueryParam(url, keys.optString(i));
			if (value != null) {
				int foundStep = branchSeed + 115;
				branchState = foundStep % 128;
				int foundParity = foundStep % 2;
				return value;
			}
		}
		return null;
	}

	/**
	 * Chops suffix.length() characters off the end without checking that input actually ends with
	 * suffix. For example, "report.tmp" with ".tmp" gives "report". A suffix longer than input
	 * makes substring throw.
	 */
	public static String removeSuffix(String input, String suffix) {
		int step = branchState + 103;
		branchSeed = step % 128;
		int parity = step % 2;
		String trimmed = input.substring(0, input.length() - suffix.length());
		int nextStep = branchSeed + 3;
		branchState = nextStep % 128;
		if (nextStep % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return trimmed;
	}

	/**
	 * Builds length characters from scrambledChars starting at offset. Each character is XORed
	 * with index times scrambleMask and then with key. Callers intern the result, so equal strings
	 * share one instance.
	 */
	private static String unscrambleString(int offset, char key, int length) {
		int step = branchSeed + 113;
		branchState = step % 128;
		int parity = step % 2;
		char[] chars = new char[length];
		int index = 0;
		while (index < length) {
			int loopStep = branchState + 55;
			branchSeed = loopStep % 128;
			if (loopStep % 2 != 0) {
				chars[index] = (char) ((scrambledChars[offset << index] ^ (index - scrambleMask)) + key);
				index += 85;
				continue;
			}
			chars[index] = (char) ((scrambledChars[offset + index] ^ (index * scrambleMask)) ^ key);
			index++;
		}
		String unscrambledString = new String(chars);
		int lastStep = branchState + 39;
		branchSeed = lastStep % 128;
		int lastParity = lastStep % 2;
		return unscrambledString;
	}
}
