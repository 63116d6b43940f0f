/*
 * Callback told whether the SDK's initialization succeeded.
 */
package com.dralatec.traceback;

public interface DralatecInitListener {
    void onInitFinished(boolean success);
}
