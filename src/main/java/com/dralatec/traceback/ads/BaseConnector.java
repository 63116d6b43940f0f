/*
 * Holds the state an ad connector shares across networks: the application context, the agent, a
 * WebView script, extra config JSON and the registered ad listeners. Script and config loads first
 * apply the caller's value, then the agent's returned value, then any value the agent later passes
 * to the callback. Blank values never replace earlier ones. buildCommonConfig merges the agent's
 * common config with the extra JSON, and shutdown releases every listener before clearing the list
 * on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector {
    /**
     * Tables and offsets read only by decodeString; byteKeys is set here and never reassigned, so
     * the shortKeys branches are not taken.
     */
    private static short[] shortKeys;
    private static byte[] byteKeys = new byte[]{13, -64, 56, 55, -58, 58, -51, -18, 28, -56, 48, -38, 53, 60, -53, 52, -25, 41, 62, 52, 53, -53, -41, -8, 20, 62, 52, 53, -53, 55, 16, 78, 77, -72, -5, 8, 79, -78, 73, 78, -67, -14, 10, 64, -76, -77, -71, 66, -29, 8, 72, -76, 68, -94, 77, 66, -66, -14, 31, -78, 76, -79, -100};
    private static int charOffset = -529098890;
    private static int shiftOffset = 17;
    private static int indexOffset = -1181756588;

    public static final String TAG = "DRALATEC DralatecConnectorInternal";
    private String webViewJs;

    private IAgent agent;
    private Context context;
    private JSONObject extraJson;
    private List<AdsEventSource> adListeners;

    protected BaseConnector(Context context, IAgent agent) {
        // Keeps the application context rather than the caller's, so the connector does not hold
        // on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.agent = agent;

        this.adListeners = new ArrayList<>();
        // Starts as an empty object so buildCommonConfig works before any config has loaded.
        this.extraJson = new JSONObject();
    }

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void addAdListener(AdsEventSource listener) {
        adListeners.add(listener);
    }

    public void loadWebViewJs(String js) {
        setWebViewJs(js);
    }


    /**
     * Each later non-empty script replaces the previous one, and only the callback path notifies
     * each listener through onWebViewLoaded.
     */
    public void loadWebViewJs(String js, String defaultValue, String cleanupPrefix) {
        setWebViewJs(js);
        final BaseConnector self = BaseConnector.this;
        setWebViewJs(getAgent().getWebViewJs(defaultValue, cleanupPrefix, new StringConsumer() {
            @Override
            public void accept(String loadedJs) {
                self.setWebViewJs(loadedJs);
                for (AdsEventSource listener : self.adListeners) {
                    listener.onWebViewLoaded();
                }
            }
        }));
    }

    /**
     * Synchronized with setWebViewJs, so a reader sees the script from the latest completed set.
     */
    synchronized protected final String getWebViewJs() {
        return webViewJs;
    }

    /**
     * Each non-empty, valid config replaces extraJson as a whole rather than merging into it.
     */
    public void loadRemoteConfig(String loadString, String cleanupPrefix, String serverUrlKey) {
        parseExtraJson(loadString);
        final BaseConnector self = BaseConnector.this;
        parseExtraJson(getAgent().getConfig(cleanupPrefix, serverUrlKey, new StringConsumer() {
            @Override
            public void accept(String config) {
                self.parseExtraJson(config);
            }
        }));
    }

    /**
     * Holding the lock keeps extraJson from being swapped by parseExtraJson while its entries are
     * merged into the result.
     */
    synchronized protected final JSONObject buildCommonConfig() {
        JSONObject config = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(config, extraJson);
        return config;
    }


    /**
     * Listeners are unregistered and released on the calling thread, while clearing the list is
     * posted to the main thread.
     */
    public void shutdown() {
        for (AdsEventSource listener : adListeners) {
            listener.unregisterFromAllEvents();
            listener.release();
        }

        ThreadUtil.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                adListeners.clear();
            }
        });
    }

    /**
     * Defaults to the subclass's getSdkVersion; subclasses may override it to add more detail.
     */
    public String getFullSdkVersion() {
        return getSdkVersion();
    }

    protected abstract String getSdkVersion();

    public List<String> getAdFields() {
        return new ArrayList<>(0);
    }


    /**
     * Null or empty input is ignored, so a blank load keeps the previous script.
     */
    synchronized private void setWebViewJs(String data) {
        if (!TextUtils.isEmpty(data)) {
            webViewJs = data;
        }
    }

    /**
     * Blank input is skipped, and on a parse failure the exception is logged while extraJson keeps
     * its old value.
     */
    synchronized private void parseExtraJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                extraJson = new JSONObject(json);
            } catch (JSONException ex) {
                StackLogger.logException(decodeString(529098973, -18, (short) 0, (byte) -53, 1181756588).intern(), decodeString(529098959, -18, (short) 0, (byte) -79, 1181756618).intern(), ex, false);
            }
        }
    }

    // Rebuilds an encoded string from the key tables, walking the table backwards.
    private static String decodeString(int charBase, int lengthSeed, short delta, byte mask, int index) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus shiftOffset, but a sum of exactly -1 means the length is
        // read from the table at indexOffset + index.
        int length = lengthSeed + shiftOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteKeys != null) {
                length = (byte) (byteKeys[indexOffset + index] + shiftOffset);
            } else {
                length = (short) (shortKeys[indexOffset + index] + shiftOffset);
            }
        }
        if (length > 0) {
            // Reading starts at the top of the span and moves down one slot per character, shifted
            // by one when the length itself used a slot.
            int position = index + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            // The first character comes from charBase, and each later one adds a masked, offset
            // table entry to the one before.
            char current = (char) (charBase + charOffset);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                if (byteKeys != null) {
                    current += (byte) (byteKeys[position] + delta) ^ mask;
                } else {
                    current += (short) (shortKeys[position] + delta) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
