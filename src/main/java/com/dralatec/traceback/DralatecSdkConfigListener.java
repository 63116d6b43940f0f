/*
 * Callback invoked with no arguments to signal that the SDK has been configured.
 */
package com.dralatec.traceback;

public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
