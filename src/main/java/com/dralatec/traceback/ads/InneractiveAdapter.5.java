package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class InneractiveAdapter extends AdNetworkAdapter {

    public static final class AdConfig extends InneractiveAdapter {
        private static int baseIndex;
        private static int counter = 1;
        private static char[] charTable;
        private static long charKey;

        // Unpacks the character table from its encoded string form.
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                charKey = 8146711755856854006L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public AdConfig(String gameKey, IAgent agent) {
            super(gameKey, agent);
        }

        @Override
        public final String resolveName() {
            Object[] array;
            int step = counter + 35;
            baseIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                // Deliberately dereferences null; the resulting exception propagates.
                array = null;
                int length = array.length;
                return version;
            }
            return com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
        }
    }

}
