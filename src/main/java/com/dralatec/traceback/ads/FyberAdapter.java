/*
 * Describes the Fyber network by its Fyber SDK class and builds FyberAgentAdapter bridges around
 * an agent. The name, version, descriptor fields and bridge name all come from the private decode,
 * which runs a char string through TeaDecipher two chars at a time using four static key chars.
 * Each method also moves the static guardIndex and guardCounter values, shared across instances,
 * in steps modulo 128.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter implements AdNetworkProvider {

    @Override
    public String getName() {
        int state = (guardIndex + 107) % 128;
        guardCounter = state;
        String str = decode(new String(new char[35020])).intern();
        int nextState = (guardCounter + 1) % 128;
        guardIndex = nextState;
        if (nextState % 2 == 0) {
            try {
                ((FyberAdapter) null).superHashCode();
                return str;
            } catch (Throwable error) {
                throw error;
            }
        }
        return str;
    }

    @Override
    public Class getSdkClass() {
        int state = (guardIndex + 17) % 128;
        guardCounter = state;
        Class<Fyber> cls;
        if (state % 2 != 0) {
            cls = Fyber.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            cls = Fyber.class;
        }
        return cls;
    }

    @Override
    public CompositeKey.AdapterInfo getInfo() {
        String name = decode(new String(new char[35020])).intern();
        // The descriptor pairs two separately decoded strings; intern makes equal results share
        // one String instance.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(name, decode(new String(new char[35020])).intern());
        int state = (guardIndex + 49) % 128;
        guardCounter = state;
        if ((state % 2 != 0 ? ' ' : '\\') != '\\') {
            try {
                ((FyberAdapter) null).superHashCode();
                return adapterInfo;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adapterInfo;
    }

    @Override
    public SdkBridge createAdapter(IAgent agent) {
        String name = decode(new String(new char[35020])).intern();
        // The FyberAgentAdapter gets the decoded name and the caller's agent, and is handed back
        // through the SdkBridge type.
        FyberAgentAdapter adapter = new FyberAgentAdapter(name, agent);
        int state = (guardIndex + 109) % 128;
        guardCounter = state;
        if (!(state % 2 != 0)) {
            return adapter;
        }
        try {
            int length = ((Object[]) null).length;
            return adapter;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public String getVersion() {
        int state = (guardCounter + 109) % 128;
        guardIndex = state;
        String version = decode(new String(new char[35020])).intern();
        int nextState = (guardCounter + 9) % 128;
        guardIndex = nextState;
        if (nextState % 2 != 0) {
            return version;
        }
        try {
            ((FyberAdapter) null).superHashCode();
            return version;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The four key chars are passed to decipherBlock in the order B, A, D, C, so renaming or
     * reordering them changes every decoded result.
     */
    private static char xorKeyA = 46085, xorKeyB = 29632, xorKeyC = 1564, xorKeyD = 13730;
    private static int guardIndex = 1;
    private static int guardCounter = 0;

    private static String decode(String text) {
        Object source = text;
        int state = (guardIndex + 17) % 128;
        guardCounter = state;
        convert:
        {
            if (state % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
                // A null text leaves source null, so the cast below yields null and reading its
                // length throws NullPointerException.
                if (text == null) {
                    break convert;
                }
            } else if (text == null) {
                break convert;
            }
            source = text.toCharArray();
            int nextState = (guardIndex + 81) % 128;
            guardCounter = nextState;
        }
        char[] charArray = (char[]) source;
        char[] decrypted = new char[charArray.length];
        char[] block = new char[2];
        // Deciphers the input two chars at a time
        for (int i = 0; i < charArray.length; i += 2) {
            int loopState = (guardCounter + 119) % 128;
            guardIndex = loopState;
            block[0] = charArray[i];
            int next = i + 1;
            // Input length must be even: an odd length makes the last block read one past the end
            // and throw ArrayIndexOutOfBoundsException.
            block[1] = charArray[next];
            // The result is read back out of block after this call, so decipherBlock must leave
            // the deciphered pair in that same two-char array.
            TeaDecipher.decipherBlock(block, xorKeyB, xorKeyA, xorKeyD, xorKeyC);
            decrypted[i] = block[0];
            decrypted[next] = block[1];
        }
        // The first deciphered char holds the length of the text that follows
        char length = decrypted[0];
        // The length char must not exceed the deciphered char count minus 1; for a 6-char input
        // with decrypted[0] of 4 the result is decrypted[1] through decrypted[4], while a 6 would
        // throw StringIndexOutOfBoundsException.
        return new String(decrypted, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
