/*
 * Groups three ad network providers for one SDK family. Each reports a name, a version, an adapter
 * info pair and an SDK class, and builds an SdkBridge request bound to the given agent. Every
 * string a provider returns is produced at call time by that class's own private decrypt routine
 * and then interned. The three routines use different schemes: per-char XOR against an evolving
 * four-char state, pairwise grid lookup in a table, and a pool slice put through difference
 * decoding, rotation, reversal and subtraction. The classes share no state.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

import java.io.UnsupportedEncodingException;

public final class VungleAdapters {
	public static final class VunglePubAdapter implements AdNetworkProvider {

		/**
		 * key, salt and mask are XORed into every output char along with the stream value, so
		 * together they act as a constant per-class mask.
		 */
		private static long key;

		private static char mask = 30337;
		private static int salt;

		// Decodes the data string with a key stream advanced once per char.
		private static String decrypt(String step, String state, char stateMask, int stepShift, String string) {
			char[] obfuscatedChars = string == null ? null : string.toCharArray();
			char[] c1 = state == null ? null : state.toCharArray();
			char[] c2 = step == null ? null : step.toCharArray();
			// state needs at least four chars, because output reads indexes 0 to 3. step needs at
			// least three chars for the shift at index 2.
			char[] r1 = c1.clone();
			char[] r2 = c2.clone();

			// stateMask changes only the first state char and stepShift only the third step char,
			// so equal strings with different numbers give different streams.
			r1[0] = (char) (stateMask ^ r1[0]);
			r2[2] += (char) stepShift;

			char[] fullString = new char[obfuscatedChars.length];
			for (int i = 0; i < fullString.length; i++) {
				KeyScheduler.advance(r1, r2, i);
				// The state slot read cycles 3, 0, 1, 2 as i goes 0 to 3. Because this is XOR,
				// running the same stream over the output again restores the input.
				fullString[i] = (char) (obfuscatedChars[i] ^ r1[(i + 3) % 4] ^ key ^ salt ^ mask);
			}

			return new String(fullString);
		}
		@Override
		public String getName() {
			return decrypt("", "", (char) 16596, 0, "")
					.intern();
		}

		@Override
		public SdkBridge createAdapter(IAgent agent) {
			return new AdRequests.VunglePubRequest(decrypt("\0\0\0\0", "\0\0\0\0", (char) 0, 721232514, "")
					.intern(), agent);
		}

		@Override
		public String getVersion() {
			return decrypt("\0\0\0\0", "\0\0\0\0", (char) 49642, 0, "")
					.intern();
		}

		@Override
		public Class getSdkClass() {
			return VunglePub.class;
		}

		@Override
		public CompositeKey.AdapterInfo getInfo() {
			return new CompositeKey.AdapterInfo(
					(decrypt("\0\0\0\0", "\0\0\0\0", (char) 0, 0, "").intern()),
					(decrypt("\0\0\0\0", "\0\0\0\0", (char) 59428, 401764908, "").intern()));
		}

	}

	public static final class VungleWarrenAdapter implements AdNetworkProvider {

		/**
		 * width is the grid side passed to IndexMath for every row, column and index computation
		 * over table.
		 */
		private static char width = 6;
		private static char[] table = {};

		// Returns the decrypted version of the parameter passed in.
		private static String decrypt(String string, int v, byte p) {
			char[] obfuscatedChars = string == null ? null : string.toCharArray();
			char[] wordPool = table;
			char multiplier = width;

			// v is the output length, and the input must hold at least v chars.
			char[] result = new char[v];

			// An odd length leaves the last char without a partner, so it is shifted alone. For
			// v=11, index 10 is handled here and pairs 0 to 9 go through the loop.
			if (v % 2 != 0) {
				v--;
				result[v] = (char) (obfuscatedChars[v] - p);
			}

			if (v > 1) {
				for (int i = 0; i < v; i += 2) {
					// A pair of equal chars skips the table, and each char is just lowered by p.
					if (obfuscatedChars[i] != obfuscatedChars[i + 1]) {
						int row1 = IndexMath.divide(obfuscatedChars[i], multiplier);
						int col1 = IndexMath.remainder(obfuscatedChars[i], multiplier);
						int row2 = IndexMath.divide(obfuscatedChars[i + 1], multiplier);
						int col2 = IndexMath.remainder(obfuscatedChars[i + 1], multiplier);

						// A pair sharing a column, or sharing a row, steps back one index along
						// that axis. Otherwise the columns are swapped, so each char takes its
						// partner's column.
						if (col1 == col2) {
							row1 = IndexMath.previousIndex(row1, multiplier);
							row2 = IndexMath.previousIndex(row2, multiplier);
						} else if (row1 == row2) {
							col1 = IndexMath.previousIndex(col1, multiplier);
							col2 = IndexMath.previousIndex(col2, multiplier);
						} else {
							int temp = col1;
							col1 = col2;
							col2 = temp;
						}
						result[i] = wordPool[IndexMath.computeIndex(row1, col1, multiplier)];
						result[i + 1] = wordPool[IndexMath.computeIndex(row2, col2, multiplier)];
					} else {
						result[i] = (char) (obfuscatedChars[i] - p);
						result[i + 1] = (char) (obfuscatedChars[i + 1] - p);
					}
				}
			}

			return new String(result);
		}

		@Override
		public String getName() {
			return decrypt("", 33, (byte) 23).intern();
		}

		@Override
		public SdkBridge createAdapter(IAgent agent) {
			return new AdRequests.VungleWarrenRequest(
					decrypt(new String(new char[11]), 11, (byte) 108).intern(), agent);
		}

		@Override
		public String getVersion() {
			return decrypt(new String(new char[6]), 6, (byte) 57).intern();
		}

		@Override
		public Class getSdkClass() {
			return VungleApiClient.class;
		}

		@Override
		public CompositeKey.AdapterInfo getInfo() {
			return new CompositeKey.AdapterInfo(
					decrypt(new String(new char[22]), 22, (byte) 115).intern(),
					decrypt(new String(new char[3]), 3, (byte) 63).intern()
			);
		}
	}

	public static final class VungleNetworkAdapter implements AdNetworkProvider {

		/**
		 * pool holds the encoded chars for every string, and each call copies one slice of it.
		 */
		private static char[] pool = {};

		// Returns the decrypted version of the parameter passed in.
		private static String decrypt(int[] n, String string, boolean r) {
			try {
				byte[] direction = string == null ? null : string.getBytes("");
				// n must hold four entries, and offset plus length must lie within pool.
				int offset = n[0];
				int length = n[1];
				int spread = n[2];
				int salt = n[3];

				char[] wordPool = pool;
				char[] result = new char[length];
				System.arraycopy(wordPool, offset, result, 0, length);

				if (direction != null) {
					char[] decoded = new char[length];
					char lastChar = 0;
					for (int i = 0; i < length; i++) {
						if (direction[i] == 1) {
							// Each char is twice the pooled char, plus the flag bit, minus the
							// previous decoded char. For example, pooled 5 with flag 1 after a
							// decoded 3 gives 10+1-3=8.
							decoded[i] = (char)((result[i] << 1) + 1 - lastChar);
						} else {
							decoded[i] = (char)((result[i] << 1) - lastChar);
						}
						lastChar = decoded[i];
					}
					result = decoded;
				}

				// The first salt chars move to the end. With length 5 and salt 2, abcde becomes
				// cdeab.
				if (salt > 0) {
					char[] buffer = new char[length];
					System.arraycopy(result, 0, buffer, 0, length);
					int rot = length - salt;
					System.arraycopy(buffer,0,result,rot,salt);
					System.arraycopy(buffer,salt,result,0,rot);
				}

				if (r) {
					char[] reversed = new char[length];
					for (int i = 0; i < length; i++) {
						reversed[i] = result[length - i - 1];
					}
					result = reversed;
				}

				// The subtraction comes after rotation and reversal, so it applies to the final
				// order.
				if (spread > 0) {
					for(int i = 0; i < length; i++) {
						result[i] -= n[2];
					}
				}

				return new String(result);
			} catch (UnsupportedEncodingException e) {
				// sneakyThrow always throws before returning, and the throw keyword lets this path
				// end without a return value.
				throw sneakyThrow(e);
			}
		}

		// Rethrows a checked exception without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// Because of erasure the cast checks nothing, and T is inferred as RuntimeException at
			// the call site, so the checked exception escapes unchanged.
			throw (T) thrown;
		}

		@Override
		public String getName() {
			return decrypt(new int[]{}, "", false)
					.intern();
		}

		@Override
		public SdkBridge createAdapter(IAgent agent) {
			return new AdRequests.VungleNetworkRequest(
					decrypt(new int[]{}, "", true)
							.intern(), agent);
		}

		@Override
		public String getVersion() {
			return decrypt(new int[]{}, "", false)
					.intern();
		}

		@Override
		public Class getSdkClass() {
			return com.vungle.warren.network.VungleApiClient.class;
		}

		@Override
		public CompositeKey.AdapterInfo getInfo() {
			return new CompositeKey.AdapterInfo(
					decrypt(new int[]{}, "", true)
							.intern(),
					decrypt(new int[]{}, "", true)
							.intern()
			);
		}
	}
}
