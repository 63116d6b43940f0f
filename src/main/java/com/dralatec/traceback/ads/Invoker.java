/*
 * Contract for running a named action with arguments, a callback and a scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Invoker {
	
	public abstract Object invoke(String action, List<Object> args, BridgeCallback callback, Scope scope);
	
}
