package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class ConnectorViewHandler
    extends ViewActionHandler
{
    private static int stepCounter;
    private static int modCounter;
    private boolean forwardEvents;
    private AdsConnectorListener connector;
    private static long longKey;
    private static int intKey;
    private static char charKey;
    
    static {
        ConnectorViewHandler.stepCounter = 1;
        ConnectorViewHandler.charKey = '\u8bb1';
    }
    
    ConnectorViewHandler(final AdsConnectorListener connector, final boolean forwardEvents) {
        super();
        this.connector = connector;
        this.forwardEvents = forwardEvents;
    }
    
    @Override
    public final void onAttached(final JSONObject jsonObject, final Object o, final Object o2) {
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 77) % 128;
        final int n = ConnectorViewHandler.modCounter % 2;
        final WebView triggeredWebView = (WebView)o;
        final Activity activity = (Activity)o2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\u39c5', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 87) % 128;
        final int n2 = ConnectorViewHandler.modCounter % 2;
    }
    
    @Override
    public final void onDetached(final JSONObject jsonObject, final Object o, final Object o2) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 17) % 128;
        final int n = (ConnectorViewHandler.stepCounter % 2 != 0) ? 1 : 0;
        final WebView triggeredWebView = (WebView)o;
        final Activity activity = (Activity)o2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 59) % 128;
        if ((ConnectorViewHandler.modCounter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            final int length = ((Object[])null).length;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    @Override
    public final void onVisibleWithExtra(final JSONObject jsonObject, final Object o, final Object o2, final Object o3) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 85) % 128;
        final int n = ConnectorViewHandler.stepCounter % 2;
        final WebView triggeredWebView = (WebView)o;
        final Activity activity = (Activity)o3;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\ued20', 719339625, "").intern(), jsonObject, triggeredWebView, o2, activity);
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 77) % 128;
        final int n2 = ConnectorViewHandler.stepCounter % 2;
    }
    
    @Override
    public final void onHidden(final JSONObject jsonObject, final Object o, final Object o2) {
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 113) % 128;
        final int n = ConnectorViewHandler.modCounter % 2;
        final WebView triggeredWebView = (WebView)o;
        final Activity activity = (Activity)o2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 280424537, "").intern(), jsonObject, triggeredWebView, null, activity);
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 55) % 128;
        final int n2 = ConnectorViewHandler.stepCounter % 2;
    }
    
    @Override
    public final void onHiddenWithExtra(final JSONObject jsonObject, final Object o, final Object o2, final Object o3) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 41) % 128;
        final int n = ConnectorViewHandler.stepCounter % 2;
        final WebView triggeredWebView = (WebView)o;
        final Activity activity = (Activity)o3;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern(), jsonObject, triggeredWebView, o2, activity);
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 33) % 128;
        final int n2 = ConnectorViewHandler.modCounter % 2;
    }
    
    @Override
    public final void onTouched(final JSONObject jsonObject, final Object o, final Object o2) {
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 33) % 128;
        int modCounter;
        if (ConnectorViewHandler.modCounter % 2 != 0) {
            modCounter = 69;
        }
        else {
            modCounter = 61;
        }
        if (modCounter != 61) {
            final WebView triggeredWebView = (WebView)o;
            final Activity activity = (Activity)o2;
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
        }
        else {
            final WebView triggeredWebView = (WebView)o;
            final Activity activity = (Activity)o2;
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
        }
    }
    
    @Override
    public final void onTouchedWithExtra(final JSONObject jsonObject, final Object o, final Object o2, final Object o3) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 69) % 128;
        final int n = ConnectorViewHandler.stepCounter % 2;
        final WebView triggeredWebView = (WebView)o;
        final Activity activity = (Activity)o3;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 2095494376, "").intern(), jsonObject, triggeredWebView, o2, activity);
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 43) % 128;
        int stepCounter;
        if (ConnectorViewHandler.stepCounter % 2 == 0) {
            stepCounter = 91;
        }
        else {
            stepCounter = 81;
        }
        if (stepCounter != 81) {
            try {
                final int hashCode = ((ConnectorViewHandler)null).hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }
    
    @Override
    public final void onVisible(final JSONObject jsonObject, final Object o, final Object o2) {
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 119) % 128;
        final int modCounter = ConnectorViewHandler.modCounter;
        int n;
        if (modCounter % 2 != 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        if (n != 0) {
            final WebView triggeredWebView = (WebView)o;
            final Activity activity = (Activity)o2;
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', -1672723128, "").intern(), jsonObject, triggeredWebView, null, activity);
            try {
                final int hashCode = ((ConnectorViewHandler)null).hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            final WebView triggeredWebView = (WebView)o;
            final Activity activity = (Activity)o2;
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', -1672723128, "").intern(), jsonObject, triggeredWebView, null, activity);
        }
    }
    
    @Override
    public final void refreshView(final JSONObject jsonObject, final WebView triggeredWebView, final Activity activity) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 1) % 128;
        int stepCounter;
        if (ConnectorViewHandler.stepCounter % 2 == 0) {
            stepCounter = 3;
        }
        else {
            stepCounter = 17;
        }
        if (stepCounter != 17) {
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', -1672723128, "").intern(), jsonObject, triggeredWebView, null, activity);
            try {
                final int hashCode = ((ConnectorViewHandler)null).hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', -1672723128, "").intern(), jsonObject, triggeredWebView, null, activity);
        }
    }
    
    @Override
    public final void showView(final JSONObject jsonObject, final WebView triggeredWebView, final Activity activity) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 13) % 128;
        final int n = ConnectorViewHandler.stepCounter % 2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\u39c5', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 21) % 128;
        if ((ConnectorViewHandler.modCounter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            final int hashCode = ((ConnectorViewHandler)null).hashCode();
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    @Override
    public final void resizeViewWithParam(final JSONObject jsonObject, final WebView triggeredWebView, final Object o, final Activity activity) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 79) % 128;
        final int n = ConnectorViewHandler.stepCounter % 2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 2095494376, "").intern(), jsonObject, triggeredWebView, o, activity);
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 33) % 128;
        int length;
        if (ConnectorViewHandler.modCounter % 2 != 0) {
            length = 36;
        }
        else {
            length = 33;
        }
        if (length != 33) {
            try {
                final int n2 = 4 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }
    
    @Override
    public final void updateViewWithParam(final JSONObject jsonObject, final WebView triggeredWebView, final Object o, final Activity activity) {
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 123) % 128;
        int modCounter;
        if (ConnectorViewHandler.modCounter % 2 != 0) {
            modCounter = 89;
        }
        else {
            modCounter = 41;
        }
        if (modCounter != 41) {
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\ued20', 719339625, "").intern(), jsonObject, triggeredWebView, o, activity);
            try {
                final int length = ((Object[])null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\ued20', 719339625, "").intern(), jsonObject, triggeredWebView, o, activity);
        }
    }
    
    @Override
    public final void closeView(final JSONObject jsonObject, final WebView triggeredWebView, final Activity activity) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 57) % 128;
        final int n = ConnectorViewHandler.stepCounter % 2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 125) % 128;
        final int n2 = ConnectorViewHandler.stepCounter % 2;
    }
    
    @Override
    public final void resizeView(final JSONObject jsonObject, final WebView triggeredWebView, final Activity activity) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 3) % 128;
        if (ConnectorViewHandler.stepCounter % 2 == 0) {}
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern(), jsonObject, triggeredWebView, null, activity);
    }
    
    @Override
    public final void showViewWithParam(final JSONObject jsonObject, final WebView triggeredWebView, final Object o, final Activity activity) {
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 47) % 128;
        int modCounter;
        if (ConnectorViewHandler.stepCounter % 2 == 0) {
            modCounter = 24;
        }
        else {
            modCounter = 32;
        }
        String s;
        if (modCounter != 32) {
            s = decodeString("\u0000\u0000\u0000\u0000", "", '\0', 1, "").intern();
        }
        else {
            s = decodeString("\u0000\u0000\u0000\u0000", "", '\0', 0, "").intern();
        }
        this.dispatchEvent(s, jsonObject, triggeredWebView, o, activity);
    }
    
    @Override
    public final void updateView(final JSONObject jsonObject, final WebView triggeredWebView, final Activity activity) {
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 29) % 128;
        final int n = ConnectorViewHandler.modCounter % 2;
        this.dispatchEvent(decodeString("\u0000\u0000\u0000\u0000", "", '\0', 280424537, "").intern(), jsonObject, triggeredWebView, null, activity);
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 71) % 128;
        int stepCounter;
        if (ConnectorViewHandler.stepCounter % 2 == 0) {
            stepCounter = 25;
        }
        else {
            stepCounter = 99;
        }
        if (stepCounter != 25) {
            return;
        }
        try {
            final int length = ((Object[])null).length;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    private void dispatchEvent(final String s, final JSONObject jsonObject, final WebView webView, final Object o, final Activity activity) {
        this.connector.dispatchAdEvent(new StringBuilder(decodeString("\u0000\u0000\u0000\u0000", "", '\u79d8', 457170569, "").intern()).append(s).toString(), this.forwardEvents, false, Arrays.asList(jsonObject, webView, o, activity));
        ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 111) % 128;
        int stepCounter;
        if (ConnectorViewHandler.stepCounter % 2 == 0) {
            stepCounter = 25;
        }
        else {
            stepCounter = 81;
        }
        if (stepCounter != 25) {
            return;
        }
        try {
            final int n = 1 / 0;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    // Decodes an obfuscated string constant: s3 is the encoded text, s2 and s the two key arrays.
    private static String decodeString(final String s, final String s2, final char c, final int n, final String s3) {
        char[] keyState = null;
        char[] keyCounter = null;
        final char[] encoded = (s3 != null) ? s3.toCharArray() : null;
        if (s2 != null) {
            ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 95) % 128;
            if (ConnectorViewHandler.modCounter % 2 == 0) {
                keyState = s2.toCharArray();
            }
            else {
                keyState = s2.toCharArray();
                try {
                    final int hashCode = ((ConnectorViewHandler)null).hashCode();
                }
                catch (Throwable t) {
                    throw t;
                }
            }
        }
        if (s != null) {
            ConnectorViewHandler.stepCounter = (ConnectorViewHandler.modCounter + 1) % 128;
            keyCounter = s.toCharArray();
        }
        final char[] state = keyState.clone();
        final char[] counter = keyCounter.clone();
        state[0] ^= c;
        counter[2] += (char)n;
        final int length = encoded.length;
        final char[] array8 = new char[length];
        ConnectorViewHandler.modCounter = (ConnectorViewHandler.stepCounter + 101) % 128;
        for (int i = 0; i < length; ++i) {
            KeyScheduler.nextRound(state, counter, i);
            array8[i] = (char)(encoded[i] ^ state[(i + 3) % 4] ^ ConnectorViewHandler.longKey ^ ConnectorViewHandler.intKey ^ ConnectorViewHandler.charKey);
        }
        return new String(array8);
    }
}
