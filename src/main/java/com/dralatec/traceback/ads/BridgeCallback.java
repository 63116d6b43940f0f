/*
 * Receives a key together with a list of arguments.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface BridgeCallback {

  public abstract void deliver(String key, List<Object> args);

}
