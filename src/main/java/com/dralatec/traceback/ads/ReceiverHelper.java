package com.dralatec.traceback.ads;

/**
 * Hands the Facebook bridge an SDK class that it can't name itself. The class it gave is not
 * known from this tree, so there is none: that one class look-up finds nothing.
 */
final class ReceiverHelper {
    static Class loadClass() {
        return null;
    }
}
