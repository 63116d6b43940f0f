/*
 * Contract for routing a named action and its arguments to a listener.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Dispatcher {

  public abstract Object dispatch(AdsConnectorListener listener, String action, List<Object> args, Scope scope);

}
