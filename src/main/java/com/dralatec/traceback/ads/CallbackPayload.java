package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A callback of an ad network's SDK, passed on to run on the connector's thread.
 */
public abstract class CallbackPayload extends SafeRunnable {
}
