/*
 * Builds JSON payloads that identify an ad object by its hash and passes them to an
 * AdEventTracker. buildAdJson produces the base fields: a hashed id, the ad type value and a fixed
 * event name. buildAdJsonWithId extends a fresh base with an advertiser id typed as a package
 * name. The displayed path sends the base object to handleDisplayed and the extended one to
 * handleDeferredEvent, while the other two paths send only the extended shape. Put failures are
 * logged, and the partly filled object is still sent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event payloads for an ad object and passes them to an {@link AdEventTracker}.
 */
public final class AdEventReporter {
    private final AdEventTracker sink;

    public AdEventReporter(AdEventTracker tracker) {
        this.sink = tracker;
    }

    /**
     * Displayed event.
     */
    public final void sendAdDisplayed(
            Object adapter,
            Advertising.AdType adType,
            String networkKey) {
        sink.handleDisplayed(buildAdJson(adapter, adType));
        // This builds a second, separate object, so the deferred payload shares no JSONObject with
        // the one already sent to handleDisplayed.
        sink.handleDeferredEvent(buildAdJsonWithId(adapter, adType, networkKey));
    }

    /**
     * Shown event.
     */
    public final void sendAdLog(
            Object adapter,
            Advertising.AdType adType,
            String networkKey) {
        sink.handleShown(buildAdJsonWithId(adapter, adType, networkKey));
    }

    /**
     * Closed event.
     */
    public final void sendAdError(
            Object event,
            Advertising.AdType adType,
            String id) {
        sink.handleClosed(buildAdJsonWithId(event, adType, id));
    }

    /**
     * event must be non-null, because its hashCode supplies the id. A null adType makes put remove
     * the key, so the payload then has no ad type field.
     */
    private static JSONObject buildAdJson(
            Object event,
            Advertising.AdType adType) {
        JSONObject json = new JSONObject();
        try {
            json.put(com.dralatec.traceback.ads.StringTable.idKey, Integer.toHexString(event.hashCode()));
            json.put(com.dralatec.traceback.ads.StringTable.adTypeKey, adType != null ? adType.getValue() : null);
            json.put(com.dralatec.traceback.ads.StringTable.eventKey, decodeString(true, 168, 10, 2, new String(new char[10])).intern());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(true, 154, 33, 8, new String(new char[33])).intern(), decodeString(true, 155, 25, 12, new String(new char[25])).intern(), e);
        }
        return json;
    }

    private static JSONObject buildAdJsonWithId(
            Object event,
            Advertising.AdType adType,
            String id) {
        JSONObject json = buildAdJson(event, adType);
        try {
            // A null id likewise leaves advertiserIdKey out, while the id type is set from
            // PACKAGE_NAME regardless of id.
            json.put(StringTable.advertiserIdKey, id);
            json.put(StringTable.advertiserIdTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(true, 154, 33, 8, new String(new char[33])).intern(), decodeString(false, 156, 29, 22, new String(new char[29])).intern(), e);
        }
        return json;
    }

    /**
     * Subtracted from every character after dataOffset is added, so the net shift is dataOffset
     * minus 57.
     */
    private static int offset = 57;

    /**
     * Shifts each character, then optionally rotates, then optionally reverses. dataString must be
     * non-null and at least dataLength long, and rotation must not exceed dataLength, or arraycopy
     * throws.
     */
    private static String decodeString(boolean reversed, int dataOffset, int dataLength, int rotation, String dataString) {
        char[] data = (dataString != null ? dataString.toCharArray() : null);

        char[] resultString = new char[dataLength];

        for (int resultIndex = 0; resultIndex < dataLength; resultIndex++) {
            resultString[resultIndex] = (char) (data[resultIndex] + dataOffset);
            resultString[resultIndex] -= offset;
        }

        // rotate left by the given number of characters
        if (rotation > 0) {
            // The copy is needed because both moves read from the unrotated order. For example,
            // dataLength 5 and rotation 2 turn abcde into cdeab.
            char[] result = new char[dataLength];
            System.arraycopy(resultString, 0, result, 0, dataLength);
            System.arraycopy(result, 0, resultString, dataLength - rotation, rotation);
            System.arraycopy(result, rotation, resultString, 0, dataLength - rotation);
        }

        char[] output;
        // Reversal follows rotation, so cdeab would come out as baedc.
        if (reversed) {
            output = new char[dataLength];
            for (int temp = 0; temp < dataLength; temp++) {
                output[temp] = resultString[dataLength - temp - 1];
            }
        } else {
            output = resultString;
        }
        return new String(output);
    }

}
