/*
 * Gathers device identifiers and environment readings (ad and Android IDs, screen size, location,
 * memory, traffic rate, cellular, Wi-Fi and battery data, country) and writes most of them into
 * caller-supplied JSONObject maps as key/value pairs. Identifier and country lookups are cached in
 * static fields after the first successful call, so later calls skip the system services. Screen
 * and battery readings live in shared static objects that setter methods refresh and add methods
 * copy or attach. Every key and log text comes from decodeString, which reads a character table
 * that the static initializer must fill before any other member runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dralatec.traceback.LogUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    private static JSONObject batteryInfo;
    private static String advertisingId = null;
    private static String androidId = null;
    private static String countryCode = null;

    static {
        // Runs before any static field initializer below, so the table exists before any decoding.
        // decodedChars and decryptKey have no initializers of their own, so their later
        // declarations do not reset them.
        loadCharTable();
    }

    /**
     * Caches the first result for the process lifetime; an empty or missing system value is
     * replaced by a fixed default and logged, so later calls never query the settings again.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    decodeString(0, '\ub109', 10).intern()
            );

            if (TextUtils.isEmpty(androidId)) {
                LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(28, '\0', 25).intern());
                androidId = decodeString(53, '\u663a', 7).intern();
            }
        }

        return androidId;
    }

    /**
     * The cache uses three states: null means not yet tried, empty string means the lookup and its
     * fallback both failed, anything else is the ID. Because failure is stored as "", a failed
     * lookup is not retried, yet callers still get null for it.
     */
    public static String getAdvertisingId(Context context) {
        if (advertisingId == null) {
            // Errors are caught as well as Exceptions, so any failure of the ad ID library falls
            // back to getFallbackDeviceId instead of escaping. A call from the main thread also
            // makes the library throw and lands here.
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception e) {
                advertisingId = getFallbackDeviceId(context, e);
            } catch (Error e) {
                advertisingId = getFallbackDeviceId(context, e);
            }

            if (advertisingId == null) {
                advertisingId = "";
            }
        }

        return TextUtils.isEmpty(advertisingId) ? null : advertisingId;
    }

    /**
     * Not cached: each call asks the ad ID library again, and any failure reports false.
     */
    public static boolean isAdTrackingLimited(Context context) {
        boolean isAdTrackingLimited = false;

        try {
            isAdTrackingLimited = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
        } catch (Exception e) {
            // Do nothing
        }

        return isAdTrackingLimited;
    }

    /**
     * Prefers the ad ID; only when that is null (lookup failed or empty) does it use the Android
     * ID, which is never null after getAndroidId runs.
     */
    public static String getDeviceUniqueId(Context context) {
        String deviceUniqueId = getAdvertisingId(context);
        if (deviceUniqueId == null) {
            deviceUniqueId = getAndroidId(context);
        }

        return deviceUniqueId;
    }

    /**
     * The local androidId shadows the static cache of the same name, so this fallback never
     * touches the Android ID cache. The throwable from the ad ID lookup is only logged, and only
     * when debug logging is on and the fallback itself fails.
     */
    private static String getFallbackDeviceId(Context context, Throwable error) {
        String androidId;
        LogUtils.LogWarning(decodeString(10, '\u6ae6', 18).intern(), decodeString(60, '\0', 56).intern());

        try
        {
            androidId = IdInfoProvider.getInstance(context).getId();
        } catch (Exception fallbackEx) {
            androidId = null;
            LogUtils.LogWarning(decodeString(10, '\u6ae6', 18).intern(), decodeString(116, '\u3e85', 58).intern());

            if (LogUtils.logDebug) {
                Log.w(decodeString(10, '\u6ae6', 18).intern(), error);
            }
        }

        return androidId;
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static void addScreenInfo(JSONObject data) {
        try {
            // Stores the shared screen object itself, not a copy, so a later setScreenMetrics call
            // also changes data objects filled earlier.
            data.put(decodeString(174, '\0', 4).intern(), getDefaultScreenInfo());
        } catch (JSONException e) {
            return;
        }
    }

    private static JSONObject defaultScreenInfo = null;
    /**
     * Lazily creates the one shared screen object with both dimensions set to -1, meaning unknown
     * until setScreenMetrics writes real pixel values.
     */
    private static synchronized JSONObject getDefaultScreenInfo() {
        if (defaultScreenInfo == null ? true : false) {
            defaultScreenInfo = new JSONObject();

            try {
                defaultScreenInfo.put(decodeString(178, '\0', 1).intern(), -1);
                defaultScreenInfo.put(decodeString(179, '\0', 1).intern(), -1);
            } catch (JSONException ignored) {
            }
        }

        return defaultScreenInfo;
    }

    /**
     * Synchronized on the class like getDefaultScreenInfo, so the width and height writes do not
     * interleave with its lazy creation. A null activity leaves the -1 defaults in place.
     */
    public static synchronized void setScreenMetrics(Activity activity) {
        if (activity == null) {
            return;
        }

        try {
            JSONObject screenInfo = getDefaultScreenInfo();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenInfo.put(decodeString(178, '\0', 1).intern(), displayMetrics.widthPixels);
            screenInfo.put(decodeString(179, '\0', 1).intern(), displayMetrics.heightPixels);
        } catch (Exception e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(180, '\u3d08', 25).intern(), e);
        }
    }

    public static void addLastKnownLocation(Context context, JSONObject data) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(decodeString(205, '\0', 8).intern());

            // Without the permission the method returns silently and adds nothing; the location
            // service is fetched first but not used on that path.
            if (!AppInfo.hasPermission(context, decodeString(213, '\0', 39).intern())) {
                return;
            }

            Location location = locationManager.getLastKnownLocation(decodeString(252, '\0', 7).intern());
            if (location == null) {
                return;
            }

            // Writes one string of six values in fixed order (latitude, longitude, accuracy,
            // altitude, speed, bearing) joined by the same separator, so readers must split on
            // position.
            data.put(
                    decodeString(259, '\u8d6b', 4).intern(),
                    location.getLatitude() + decodeString(294, '\u7afa', 1).intern() +
                            location.getLongitude() + decodeString(294, '\u7afa', 1).intern() +
                            location.getAccuracy() + decodeString(294, '\u7afa', 1).intern() +
                            location.getAltitude() + decodeString(294, '\u7afa', 1).intern() +
                            location.getSpeed() + decodeString(294, '\u7afa', 1).intern() +
                            location.getBearing()
            );
        } catch (Exception e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(263, '\0', 31).intern() + e.getLocalizedMessage());
        }
    }

    public static void addMemoryInfo(Context context, JSONObject data) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(295, '\0', 8).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);

            // Byte counts are divided by 1048576 to give whole mebibytes, rounding down; for
            // example 3221225472 available bytes become 3072.
            data.put(decodeString(303, '\0', 4).intern(), memoryInfo.availMem / 1048576L);
            data.put(decodeString(307, '\0', 4).intern(), memoryInfo.threshold / 1048576L);

            // The low-memory flag is added only when true, so a missing key means not low.
            if (memoryInfo.lowMemory) {
                data.put(decodeString(311, '\uff76', 4).intern(), memoryInfo.lowMemory);
            }

            // totalMem is only read on API 16 and later, where the field exists.
            if (Build.VERSION.SDK_INT >= 16) {
                data.put(decodeString(315, '\0', 4).intern(), memoryInfo.totalMem / 1048576L);
            }
        } catch (Throwable e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(319, '\u769e', 28).intern() + e.getLocalizedMessage());
        }
    }

    // The byte count and time of the last reading, so each rate covers the time since then.
    private static long previousRxBytes = TrafficStats.getTotalRxBytes();
    private static long previousRxBytesTime = System.currentTimeMillis();

    public static void addBatteryInfo(JSONObject data) {
        try {
            long currentRxBytesTime = System.currentTimeMillis();

            // previousRxBytes was read at class load; if traffic stats were unsupported then, this
            // block never runs and nothing is added.
            if (previousRxBytes != TrafficStats.UNSUPPORTED) {
                long currentRxBytes = TrafficStats.getTotalRxBytes();

                // Bytes per second over the time since the last reading: 500000 bytes over 2000 ms
                // gives 500000 × 0.5 = 250000. If no time has passed the factor is infinite and
                // Math.round turns the product into 0 or Integer.MAX_VALUE.
                int dataRate = Math.round((currentRxBytes - previousRxBytes) * (1000.0F / (currentRxBytesTime - previousRxBytesTime)));

                data.put(decodeString(347, '\0', 4).intern(), dataRate);
                data.put(decodeString(351, '\0', 4).intern(), currentRxBytes);
                // Both reference values move forward together, so the next call measures only the
                // interval after this one.
                previousRxBytes = currentRxBytes;
                previousRxBytesTime = currentRxBytesTime;
            }
        } catch (Throwable e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(355, '\0', 35).intern(), e);
        }
    }

    public static void addNetworkTraffic(JSONObject data)
    {
        // Uses the same lock as updateBatteryInfo, so the merge sees either the previous object or
        // a fully rebuilt one.
        synchronized (UrlHelper.class)
        {
            if (batteryInfo != null) {
                JsonUtils.merge(data, batteryInfo);
            }
        }
    }

    public static void addNetworkInfo(Context context, JSONObject data, boolean shouldRequestDetails) {
        TelephonyManager telephonyManager;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeString(390, '\0', 12).intern());
            telephonyManager = (TelephonyManager) context.getSystemService(decodeString(402, '\0', 5).intern());
            // Only the mobile network entry is inspected; its state is always added, other details
            // only while it is connected.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (networkInfo != null) {
                data.put(decodeString(407, '\0', 4).intern(), networkInfo.getState());

                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    data.put(decodeString(411, '\u6e95', 5).intern(), networkInfo.getType());
                    data.put(decodeString(416, '\u7a0a', 4).intern(), networkInfo.getTypeName());
                    data.put(decodeString(420, '\udec5', 5).intern(), networkInfo.getSubtype());
                    data.put(decodeString(425, '\0', 4).intern(), networkInfo.getSubtypeName());
                    data.put(decodeString(429, '\0', 4).intern(), telephonyManager.getNetworkOperator());
                    data.put(decodeString(433, '\uf815', 4).intern(), telephonyManager.getNetworkOperatorName());
                    data.put(decodeString(437, '\0', 4).intern(), telephonyManager.getNetworkCountryIso());

                    // SIM operator code and name are added only when the caller asks for details.
                    if (shouldRequestDetails) {
                        data.put(decodeString(441, '\0', 4).intern(), telephonyManager.getSimOperator());
                        data.put(decodeString(445, '\0', 4).intern(), telephonyManager.getSimOperatorName());
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(494, '\ubd68', 33).intern(), e);
            // Returning here also skips the cell location step, which needs telephonyManager to
            // have been assigned by the block above.
            return;
        }

        try {
            // Either of two permissions is enough to add the cell location.
            if (AppInfo.hasPermission(context, decodeString(449, '\u3977', 41).intern()) ||
                    AppInfo.hasPermission(context, decodeString(213, '\0', 39).intern())) {
                data.put(decodeString(490, '\0', 4).intern(), telephonyManager.getCellLocation());
            }
        } catch (Exception e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(494, '\ubd68', 33).intern(), e);
        }
    }

    public static void addWifiInfo(Context context, JSONObject data) {
        try {
            if (!AppInfo.hasPermission(context, decodeString(527, '\0', 36).intern())) {
                return;
            }

            WifiManager wifiManager = (WifiManager) context.getSystemService(decodeString(563, '\0', 4).intern());
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            data.put(decodeString(567, '\0', 4).intern(), wifiInfo.getSupplicantState());

            // Signal strength and link speed are added only once the supplicant reports a
            // completed association; otherwise only the state is written.
            if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                data.put(decodeString(571, '\0', 4).intern(), wifiInfo.getRssi());
                data.put(decodeString(575, '\0', 4).intern(), wifiInfo.getLinkSpeed());
            }
        } catch (Exception e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(579, '\u5928', 31).intern(), e);
        }
    }

    public static void updateBatteryInfo(Intent batteryIntent) {
        synchronized (UrlHelper.class) {
            // Replaced with a new object rather than cleared, so an exception part-way leaves a
            // partial object that addNetworkTraffic will still merge.
            batteryInfo = new JSONObject();

            try {
                batteryInfo.put(decodeString(610, '\ufd0c', 4).intern(), batteryIntent.getIntExtra(decodeString(614, '\0', 7).intern(), -1));

                int batteryLevel = batteryIntent.getIntExtra(decodeString(621, '\ub8bc', 5).intern(), -1);
                int batteryScale = batteryIntent.getIntExtra(decodeString(626, '\0', 5).intern(), -1);
                // Converts the raw level to a percentage: level 3 on scale 5 gives round(300 / 5)
                // = 60. Missing extras give -1 for both, which yields 100.
                batteryInfo.put(decodeString(631, '\ufb33', 4).intern(), Math.round(batteryLevel * 100.f / batteryScale));
            } catch (Exception e) {
                LogUtils.LogDebug(decodeString(10, '\u6ae6', 18).intern(), decodeString(635, '\u9763', 37).intern() + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Tries the configured locale's country first, then reverse-geocodes the newest last known
     * location. Failure returns "" but leaves the cache null, so the next call tries again.
     */
    public static synchronized String getCountryCode(Context context) {
        if (countryCode == null) {
            countryCode = context.getResources().getConfiguration().locale.getCountry();
            if (TextUtils.isEmpty(countryCode)) {
                Location bestLocation = findBestLastKnownLocation(context);

                countryCode = reverseGeocodeCountry(context, bestLocation);
                if (TextUtils.isEmpty(countryCode)) {
                    countryCode = null;

                    LogUtils.LogWarning(decodeString(10, '\u6ae6', 18).intern(), decodeString(672, '\0', 24).intern());
                    return "";
                }
            }
        }

        return countryCode;
    }

    private static String reverseGeocodeCountry(Context context, Location location) {
        if (location == null) {
            return null;
        }

        Geocoder geocoder = new Geocoder(context);

        try {
            // Asks for at most one address and uses its country code; an empty or null list gives
            // null.
            List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addressList != null) {
                if (addressList.size() > 0) {
                    return addressList.get(0).getCountryCode();
                }
            }
        } catch (IOException e) {
            LogUtils.LogError(decodeString(10, '\u6ae6', 18).intern(), decodeString(696, '\u4ad9', 51).intern(), e);
        }

        return null;
    }

    /**
     * Scans every provider and keeps the location with the latest fix time; any exception, such as
     * a missing permission, discards everything and gives null.
     */
    private static Location findBestLastKnownLocation(Context context) {
        Location bestResult = null;

        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(decodeString(205, '\0', 8).intern());
            List<String> matchingProviders = locationManager.getAllProviders();
            for (String provider : matchingProviders) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (bestResult == null || bestResult.getTime() < location.getTime())) {
                    bestResult = location;
                }
            }
        } catch (Exception e) {
            bestResult = null;
        }

        return bestResult;
    }

    private static char[] decodedChars;
    private static long decryptKey;

    // Decodes an XOR-obfuscated string from the character table.
    private static String decodeString(int offset, char xorKey, int len) {
        // offset + len must stay within the table, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] decryptedChars = new char[len];
        for (int i = 0; !(i >= len); i++) {
            // The product i * decryptKey is a long; XOR with the two chars then a cast back to
            // char keeps only its low 16 bits. At i = 0 the product is zero, so the first char is
            // only the table entry XOR xorKey.
            decryptedChars[i] = (char) (decodedChars[offset + i] ^ (i * decryptKey) ^ xorKey);
        }
        return new String(decryptedChars);
    }

    static void loadCharTable() {
        String sr = new String(new char[1494]);
        char[] ca = new char[747];
        try {
            // ISO-8859-1 yields one byte per char, giving 1494 bytes; the char view reads them in
            // big-endian pairs, which is why the array holds exactly half as many chars.
            java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(sr.getBytes
                ("ISO-8859-1"));
            java.nio.CharBuffer cb = bb.asCharBuffer();
            cb.get(ca, 0, ca.length);
            }
        catch (java.io.UnsupportedEncodingException f) {
            // Written as throw so the compiler treats this path as ending, although rethrow itself
            // always throws.
            throw rethrow(f);
        }
        decodedChars = ca;
        decryptKey = 2455557611581808569L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged; callers infer T as an unchecked type and need no throws clause.
        throw (T) thrown;
    }
}
