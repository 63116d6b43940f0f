package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import org.json.JSONObject;

/**
 * The SDK's side of a connector (BaseConnector made concrete): its id and version, the app's ad
 * custom data, the remote config and the web-view script, through the agent.
 */
public final class DralatecConnector extends BaseConnector {
    private final String connectorId;
    private final String connectorVersion;
    private final DralatecAdsCustomData adsCustomData;

    public DralatecConnector(Context context, IAgent agent, String connectorId, String connectorVersion, DralatecAdsCustomData adsCustomData) {
        super(context, agent);
        this.connectorId = connectorId;
        this.connectorVersion = connectorVersion;
        this.adsCustomData = adsCustomData;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getConnectorVersion() {
        return connectorVersion;
    }

    /** The id under which the connector's integration errors are sent. */
    public String getIntegrationId() {
        return connectorId;
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public JSONObject getRemoteConfig() {
        return buildCommonConfig();
    }

    /** The SDK's own version is not in the tree. */
    @Override
    protected String getSdkVersion() {
        return null;
    }
}
