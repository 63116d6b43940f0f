/*
 * Base type for executable steps, each run against a scope and listener.
 */
package com.dralatec.traceback.ads;

public abstract class Step {
    public abstract JsonValue run(Scope scope, AdsConnectorListener adsConnectorListener);
}
