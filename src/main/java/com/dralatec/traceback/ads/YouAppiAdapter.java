/*
 * Supplies the YouAppi SDK class and a decoded name. createAdapter, getVersion and getInfo return
 * null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements AdNetworkProvider {

	@Override
	public String getName() {
		return decrypt("")
				.intern();
	}

	@Override
	public SdkBridge createAdapter(IAgent agent) {
		return null;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public Class getSdkClass() {
		return YouAPPi.class;
	}

	@Override
	public CompositeKey.AdapterInfo getInfo() {
		return null;
	}

	/**
	 * key seeds CharPermuter, and its low 32 bits scale the per-position offset.
	 */
	private static long key = 1621776746236775543L;

	// The first four decoded chars act as a repeating XOR key for the rest.
	private static String decrypt(String string) {
		char[] obfuscatedChars = string == null ? null : string.toCharArray();
		char[] normalOrder = CharPermuter.permute(key, obfuscatedChars);
		for (int i = 4; i < normalOrder.length; i++) {
			int keyIndex = i % 4;
			// The offset grows with distance past the key chars, and int overflow wraps. The char
			// cast keeps the low 16 bits.
			int offset = (i - 4) * (int) key;
			normalOrder[i] = (char) (normalOrder[i] ^ normalOrder[keyIndex] ^ offset);
		}
		// The first four chars are dropped. Input shorter than four chars gives a negative count,
		// and the String constructor throws.
		return new String(normalOrder, 4, normalOrder.length - 4);  }
}
