/*
 * Holds four strings and joins them, through combine, into one string with a decoded separator
 * before each field. The four nested subclasses each take the first and third strings from their
 * caller and build the second and fourth with their own static decoding routine, then pass all
 * four through the package-private constructor. Most methods, static or not, also advance the
 * static counters counter and lastIndex, so every instance shares and changes the same pair. Each
 * subclass declares its own counter and lastIndex, which hide this class's pair inside that
 * subclass's code.
 */
package com.dralatec.traceback.ads;

public class CompositeKey {
	/**
	 * Each update adds a constant to one counter and takes the result modulo 128 into the other,
	 * so for non-negative values both stay within 0..127; starting from counter 1, getFirst sets
	 * lastIndex to (1+69)%128 = 70.
	 */
	private static int lastIndex;private static int counter = 1;
	private static long obfsdata = -4189780406396106838L;
	private static final String _tmp = "";
	
	/**
	 * Set only by the constructor; combine reads all four, while getters exist only for first and
	 * third.
	 */
	private String first, second, third, fourth;

	/**
	 * The byte argument is never read; it gives this overload a signature distinct from the
	 * private one, and the subclasses call it.
	 */
	CompositeKey(String first, String second, String third, String fourth, byte unused) {
		this(first, second, third, fourth);
	}

	private CompositeKey(String first, String second, String third, String fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
	
	/**
	 * Returns first while moving lastIndex to (counter+69)%128 and then counter to
	 * (lastIndex+77)%128; with counter 1 this gives lastIndex 70, next 147 and counter 19, and
	 * since 147 is odd the result is returned directly.
	 */
	public final String getFirst() {

		String result;
		int step = counter + 69;
		lastIndex  = step % 128;
		boolean z = step % 2 == 0;
		result = this.first;
		int next = lastIndex + 77;
		counter = next % 128;
		boolean z2 = next % 2 == 0;
		if (!z2) {	}
		else {
			try {
				// always throws ArithmeticException
				int k = 94 / 0;
				return result;
			} catch (Throwable th) {
				throw th;
			}
		}
		return result;
	}

	/**
	 * Returns third after setting counter from lastIndex+65 and lastIndex from counter+37; with
	 * lastIndex 70, step is 135 (odd, counter 7) and next is 44 (even), so third is returned.
	 */
	public final String getThird() {
		String result = null;
		int step = lastIndex + 65;
		counter = step % 128;
		if (step % 2 != 0) {
			result = this.third;
		}
		else {
			result = this.third;
			try {
				Object[] obj2 = null;
				int length = obj2.length;
			} catch (Throwable th) {
				throw th;
			}
		}
		int next = counter + 37;
		lastIndex = next % 128;
		if (next % 2 == 0) {
			return result;
		} else {
			try {
				// null receiver, always throws NullPointerException
				((CompositeKey) null).superHashCode();
				return result;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Each decoded separator is interned, and string concatenation turns any null field into the
	 * text "null".
	 */
	public final String combine() {
		String result;
		String internStr = decodeString(_tmp).intern();
		String internStr2 = decodeString(_tmp).intern();
		String internStr3 = decodeString(_tmp).intern();
		String internStr4 = decodeString(_tmp).intern();

		// Order is separator, first, separator, second, separator, third, separator, fourth.
		result = internStr + this.first + internStr2 + this.second + internStr3 + this.third + internStr4 + this.fourth;
		int step = lastIndex + 39;
		counter  = step % 128;
		boolean z = step % 2 == 0;
		if (z) {
			try {
				((CompositeKey) null).superHashCode();
				return result;
			} catch (Throwable th) {
				throw th;
			}
		}
		return result;
	}
	
	/**
	 * The first char of value is the key, and the output is one char shorter than the input.
	 */
	private static String decodeString(String value) {
		int nextId = lastIndex + 53;
		counter = nextId % 128;
		boolean z = nextId % 2 == 0;

		char[] encoded = value != null ? value.toCharArray() : null;
		char key = encoded[0];

		char[] decoded = new char[encoded.length - 1];
		for (int i = 1; i < encoded.length; i++) {

			// Because obfsdata is a long, the XOR runs in long arithmetic and the cast keeps only
			// its low 16 bits; position i mixes in i times the key, so equal input chars at
			// different positions give different output.
			decoded[i - 1] = (char) (encoded[i] ^ i*key ^ obfsdata);
			int nextId2 = lastIndex + 125;
			counter = nextId2 % 128;
			boolean nIdBool = nextId2 % 2 == 0;
		}

		String res = new String(decoded);
		return res;
	}

	/**
	 * Uses s as first and t as third; second and fourth come from decode with reversal turned on.
	 */
	public static final class ShiftDecoder extends CompositeKey {
		private static char[] tbH = {};
		private static int counter = 1;private static int lastIndex;
		public ShiftDecoder(String s, String t) {
			super(s, decode(new int[]{}, _tmp, true).intern(), t, decode(new int[]{}, _tmp, true).intern(), (byte) 0);
		}
		/**
		 * nw carries, in order, the start index into tbH, the length e, an amount fo subtracted
		 * from each char, and a left-rotation count nd.
		 */
		private static String decode(int[] nw, String t, boolean hk) {
			try {
				// The string's bytes are taken in the charset named by _tmp.
				byte[] tStream = t != null ? t.getBytes(_tmp) : null;
				int s = nw[0];
				int e = nw[1];
				int fo = nw[2];
				int nd = nw[3];
				char[] src = new char[e];
				System.arraycopy(tbH, s, src, 0, e);
				char[] vl;
				if (tStream != null) {
					int nextId = counter + 97;
					lastIndex	= nextId % 128;
					boolean z = nextId % 2 == 0;
					vl = new char[e];
					char fChar = 0;
					for (int i = 0;i < e; ++i) {
						int nextId2 = counter + 97;
						lastIndex	= nextId2 % 128;
						boolean z2 = nextId2 % 2 == 0;
						int offset = tStream[i]==1?1:0;
						// Each char is twice the table char plus the byte's flag minus the
						// previous output; for src [3,5] and bytes [1,0] this gives 3*2+1-0 = 7,
						// then 5*2+0-7 = 3.
						vl[i] = (char) (src[i]*2 + offset - fChar);
						fChar = vl[i];
					}
				} else {
					vl = src;
				}
				// rotate left by nd positions
				if (nd > 0) {
					// For e = 5 and nd = 2, [a,b,c,d,e] becomes [c,d,e,a,b]; nd must not exceed e,
					// or fn goes negative and arraycopy throws.
					char[] tmp = new char[e];
					System.arraycopy(vl, 0, tmp, 0, e);
					int fn = e - nd;
					System.arraycopy(tmp, 0, vl, fn, nd);
					System.arraycopy(tmp, nd, vl, 0, fn);
				}
				if (hk) {
					char[] fOut = new char[e];
					// Reverses the chars, so [c,d,e,a,b] becomes [b,a,e,d,c].
					for (int i=0; i<e; ++i) {
						int nextId = counter + 63;
						lastIndex = nextId % 128;
						boolean nextBool = nextId % 2 !=0;
						fOut[i] = vl[vl.length - i - 1];
					}
					vl= fOut;
				}
				if (fo > 0) {
					for (int index = 0;index < e; ++index) {
						// char subtraction wraps modulo 65536.
						vl[index] -= nw[2];
					}
				}
				String st = new String(vl);
				return st;
			} catch (Throwable th) {
				// Lets checked exceptions such as an unsupported charset leave decode without a
				// throws clause.
				throw sneakyThrow(th);
			}
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased at run time, so the original Throwable is thrown unchanged
			// and the method never returns.
			throw (T) thrown;
		}
	};

	/**
	 * The second field decodes tbl[0..2) with mask 0 and the fourth decodes tbl[2..8) with mask
	 * 16806, which together cover exactly the eight slots of tbl.
	 */
	public static final class AdapterInfo extends CompositeKey {
		private static long dt = 3292061710574289308L;
		private static char[] tbl = new char[8];
		private static int counter = 1;
		private static int lastIndex;
		public AdapterInfo(String f, String s) {
			super(f, decode(0,(char)0, 2).intern(), s, decode(2,(char)16806, 6).intern(), (byte) 0);
		}
		private static String decode(int start, char mask, int len) {
			int nextId = lastIndex + 37;
			counter = nextId % 128;
			boolean nextBool = nextId % 2 !=0;
			char[] decoded = new char[len];

			// lastIndex does not change inside the loop, so every pass takes the same branch; with
			// lastIndex 0, 109 is odd and each char is decoded one by one.
			for (int i = 0; i < len; ) {
				int nextId_b = lastIndex + 109;
				counter = nextId_b % 128;
				boolean nextBoolVal = nextId_b % 2 != 0;
				if (nextBoolVal) {
					// i * dt is a long product, so the cast keeps its low 16 bits.
					decoded[i] = (char) (tbl[start + i] ^ i * dt ^ mask);
					i++;
				}
				else {
					decoded[i] = (char) (tbl[start + i] % (i - dt) | mask);
					// Adding 88 ends the loop after one char for any len up to 88.
					i += 88;
				}
			}
			String result = new String(decoded);

			int nextId2 = counter + 85;
			lastIndex	= nextId2 % 128;
			boolean nextBool2 = nextId2 % 2 !=0;
			return result;
		}
	};

	/**
	 * Uses f as first and s as third; second and fourth are the first 2 and 6 chars from
	 * decodeBlocks.
	 */
	public static final class BlockDecoder extends CompositeKey {
		private static int counter = 1;private static int lastIndex;
		private static int[] b = {};
		public BlockDecoder(String f, String s) {
			super(f, decodeBlocks(new int[]{}, 2).intern(), s, decodeBlocks(new int[]{}, 6).intern(), (byte) 0);
		}
		private static String decodeBlocks(int[] encoded, int l) {
			int nextId = counter + 85;
			lastIndex = nextId % 128;
			boolean nextBoolVal = nextId % 2 != 0;
			char[] block;
			char[] result;
			int[] key;
			int i;
			// The parity of counter+85 picks the start index and result size; with counter 1 the
			// sum is 86, so i starts at 0 and result holds twice as many chars as encoded has
			// ints.
			if (!nextBoolVal) {
				block = new char[4];
				result = new char[encoded.length << 1];
				// BlockCipher.process gets a clone, so any change it makes to the key array does
				// not reach b.
				key = b.clone();
				i = 0;

			}
			else {
				block = new char[5];
				result = new char[encoded.length >>> 1];
				key = b.clone();
				i = 1;
			}
			int nextId2 = lastIndex + 93;
			counter = nextId2 % 128;
			boolean nextBoolVal2 = nextId2 % 2 != 0;

			// each pair of ints holds four chars
			while (i < encoded.length) {
				int nextId3 = lastIndex + 107;
				counter = nextId3 % 128;
				boolean nextBoolVal3 = nextId3 % 2 != 0;
				// Each int gives two chars, high 16 bits first, so the pair at i yields four
				// chars.
				block[0] = (char) (encoded[i] >> 16);
				block[1] = (char) encoded[i];
				block[2] = (char) (encoded[i+1] >> 16);
				block[3] = (char) encoded[i+1];

				BlockCipher.process(block, key, false);

				// Doubling i gives the output position; the pair at i = 2 fills result[4..7]
				// before i is halved and moved to the next pair.
				i <<= 1;
				result[i] = block[0];
				result[i+1] = block[1];
				result[i+2] = block[2];
				result[i+3] = block[3];
				i >>>= 1;
				i += 2;
			}

			// l must not exceed result.length.
			String res = new String(result, 0, l);
			return res;
		}
	};

	/**
	 * Same steps as ShiftDecoder, except the fourth field is decoded with reversal off, and the
	 * charset bytes are read only when t is not null.
	 */
	public static final class ShiftKeyDecoder extends CompositeKey {
		private static char[] tbH = {};
		private static int lastIndex;private static int counter = 1;
		public ShiftKeyDecoder(String s, String t) {
			super(s, decode(new int[]{}, _tmp, true).intern(), t, decode(new int[]{}, _tmp, false).intern(), (byte) 0);
		}
		private static String decode(int[] nw, String t,boolean hk) {
			try {
				byte[] tStream = null;
				int s, e, fo, nd;
				int nextId = counter + 103;
				lastIndex	= nextId % 128;
				boolean nextBool = nextId % 2 !=0;
				if (nextBool) {
					try {
						// always throws ArithmeticException
						int k = 28 / 0;
					} catch (Throwable th) {
						throw th;
					}
				}
				if (t != null) {
					int nextId_b = counter + 1;
					lastIndex	= nextId_b % 128;
					boolean nextBool_B = nextId_b % 2 !=0;
					tStream = t.getBytes(_tmp);
				}
				s = nw[0];
				e = nw[1];
				fo = nw[2];
				nd = nw[3];
				char[] src = new char[e];
				System.arraycopy(tbH, s, src, 0, e);
				char[] vl;
				if (tStream != null) {
					vl = new char[e];
					char fChar = 0;
					for (int i = 0; i < e; ++i) {
						int nextId2 = lastIndex + 111;
						counter	= nextId2 % 128;
						boolean nextBool_2 = nextId2 % 2 !=0;
						int offset_b = tStream[i]==1?1:0;
						vl[i] = (char) (src[i]*2 + offset_b - fChar);
						fChar = vl[i];
					}
					int nextId_b = counter + 83;
					lastIndex	= nextId_b % 128;
					boolean next_B = nextId_b % 2 !=0;
				} else {
					vl = src;
				}
				// rotate left by nd positions
				if (nd > 0) {
					char[] tmp = new char[e];
					System.arraycopy(vl, 0, tmp, 0, e);
					int fn = e-nd;
					System.arraycopy(tmp, 0, vl, fn, nd);
					System.arraycopy(tmp, nd, vl, 0, fn);
				}
				if (hk) {
					char[] fOut = new char[e];
					for (int i=0; i<e; ++i) {
						int nextId2 = counter + 63;
						lastIndex = nextId2 % 128;
						boolean nId_b = nextId2 % 2 !=0;
						fOut[i] = vl[vl.length - i - 1];
					}
					vl= fOut;
				}
				if (fo > 0) {
					for (int index = 0; index < e; ++index) {
						vl[index] -= nw[2];
					}
				}
				String st = new String(vl);
				return st;
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Gives Object's identity-based hashCode for this instance.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
