/*
 * Contract for a tracker backend: lifecycle calls plus getters for its identifiers, credentials
 * and endpoint.
 */
package com.dralatec.traceback.ads;

public interface TrackerService {

    public void shutdown();

    public void flush();

    public String getDeviceId();

    public String getUserId();

    public String getSessionId();

    public String getSecret();

    public String getApiKey();

    public String getEndpoint();

}
