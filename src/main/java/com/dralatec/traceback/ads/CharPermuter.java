package com.dralatec.traceback.ads;

public final class CharPermuter {

    // Moves up to four characters selected by the bits of map to the front, the rest after them
    public static char[] permute(long map, char[] dst) {
        char[] nd = new char[dst.length];
        int offSimple = 0;
        int offSlow = 4;
        for (int i = 0; i < dst.length; i++) {
            long mask = map >>> i;
            int bit = (int)(1L & mask);
            if ((bit == 1 && offSimple < 4) || offSlow >= nd.length) {
                nd[offSimple] = dst[i];
                offSimple++;
            } else {
                nd[offSlow] = dst[i];
                offSlow++;
            }
        }
        return nd;
    }
}
