package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class InneractiveAdapter extends Adapter2 {

    InneractiveAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    public static final class AdListenerFactory extends InneractiveAdapter {
        private static int cursor = 1;
        private static int cursorSeed;
        private static char[] charTable;
        private static long keyMask;

        // Loads the packed character table and its key.
        static {
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                charTable = cs;
                keyMask = 2643107242686064389L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }
    }
}
