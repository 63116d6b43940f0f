package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class MintegralAdapter extends AdAdapter {
    private static int guardSeed;
    private static int sequence = 1;
    private static char[] charBuffer;
    private static long baseTimestamp;

    // Loads the encoded character table read by decodeString.
    static {
        try {
    char[] cs = new char[2807];
              ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2807);
    charBuffer = cs;
                baseTimestamp = -4414950260886645864L;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

    public MintegralAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    @Override
    public final String resolveName() {
        int n2 = guardSeed + 37;
        sequence = n2 % 128;
        int n3 = n2 % 2;
        String value = this.getConfigString();
        if (value == null) {
            int n4 = guardSeed + 39;
            sequence = n4 % 128;
            if ((n4 % 2 == 0 ? 80 : 16) != 80) {
                return null;
            }
            try {
                int n5 = 27 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return value.split(decodeString(0, '\ubcd5', 1).intern())[1];
    }

    @Override
    public final String getConfigString() {
            int n2 = guardSeed + 39;
            sequence = n2 % 128;
            IAgent iAgent;
            Class<MTGConfiguration> object;
            int n3;
            if (n2 % 2 == 0) {
                iAgent = this.getAgent();
                object = MTGConfiguration.class;
                n3 = 26;
            } else {
                iAgent = this.getAgent();
                object = MTGConfiguration.class;
                n3 = 18;
            }
            return iAgent.getFirstString(object, decodeString(1, '\0', n3).intern());
    }
}
