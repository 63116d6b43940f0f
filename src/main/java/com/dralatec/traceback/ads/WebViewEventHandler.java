/*
 * Forwards WebView and View attach, visibility, hide and touch callbacks to an
 * AdsConnectorListener as named ad events. Each callback decodes its own event name and calls
 * sendEvent. sendEvent prepends a decoded prefix and packs the JSON, WebView, optional extra and
 * View into a four-element list for dispatchAdEvent. The flag given at construction goes through
 * unchanged on every dispatch, while the second flag is always false. The static counters
 * flowState and flowCounter are shared by all instances and advanced modulo 128; they never change
 * which event is sent or with which arguments.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class WebViewEventHandler extends WebViewEventListener
{
    private static int flowState = 1;
    /**
     * Mixed into every decoded char by XOR; because it is a long, the XOR widens to long before
     * the cast back to char, so only its low 16 bits affect the output.
     */
    private static long decodeKey = 7976015900915375535L;
    private static int flowCounter = 0;
    /**
     * Receives every event built by sendEvent; it is stored without checks and is never reassigned
     * after construction.
     */
    private AdsConnectorListener owner;
    /**
     * Passed unchanged as the second argument of dispatchAdEvent for every event from this
     * handler.
     */
    private boolean reportFlag;
    
    /**
     * Binds one handler to one connector and one report flag; neither value is validated or
     * copied.
     */
    WebViewEventHandler(AdsConnectorListener connector, boolean flag)
    {
        owner = connector;
        reportFlag = flag;
    }
    
    /**
     * The Object-typed callbacks cast webView to WebView and view to View, so another type throws
     * ClassCastException before sendEvent is reached; null passes the casts.
     */
    @Override
    public final void onAttached(JSONObject json, Object webView, Object view)
    {
        int step = flowCounter + 49;
        flowState = step % 128;
        boolean parity = step % 2 != 0;
        // The decoded name is interned, so repeated calls hand sendEvent the same String instance
        // for this event.
        sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
        int next = flowState + 71;
        flowCounter = next % 128;
        boolean nextParity = next % 2 == 0;
    }
    
    @Override
    public final void onDetached(JSONObject json, Object webView, Object view)
    {
        int step = flowState + 57;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
            try {
                int quotient = 32 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
        }
        int next = flowState + 93;
        flowCounter = next % 128;
        boolean nextParity = next % 2 == 0;
    }
    
    /**
     * The WithExtra callbacks pass extra through uncast as the third list element; the callbacks
     * without it put null there.
     */
    @Override
    public final void onVisibleWithExtra(JSONObject json, Object webView, Object extra, Object view)
    {
        int step = flowState + 35;
        flowCounter = step % 128;
        // Both branches send the same event with identical arguments, so the counter parity does
        // not change what the connector receives.
        if (step % 2 == 0) {
            sendEvent(decodeString("").intern(), json, (WebView)webView, extra, (View)view);
        } else {
            sendEvent(decodeString("").intern(), json, (WebView)webView, extra, (View)view);
            try {
                ((WebViewEventHandler)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    @Override
    public final void onHidden(JSONObject json, Object webView, Object view)
    {
        int step = flowCounter + 37;
        flowState = step % 128;
        boolean parity = step % 2 != 0;
        sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
        int next = flowState + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int quotient = 69 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    @Override
    public final void onHiddenWithExtra(JSONObject json, Object webView, Object extra, Object view)
    {
        int step = flowCounter + 61;
        flowState = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), json, (WebView)webView, extra, (View)view);
        } else {
            sendEvent(decodeString("").intern(), json, (WebView)webView, extra, (View)view);
            try {
                ((WebViewEventHandler)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = flowState + 93;
        flowCounter = next % 128;
        boolean nextParity = next % 2 != 0;
    }
    
    @Override
    public final void onTouched(JSONObject json, Object webView, Object view)
    {
        int step = flowCounter + 53;
        flowState = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
        } else {
            sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
            try {
                ((WebViewEventHandler)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = flowState + 29;
        flowCounter = next % 128;
        boolean nextParity = next % 2 != 0;
    }
    
    @Override
    public final void onTouchedWithExtra(JSONObject json, Object webView, Object extra, Object view)
    {
        int step = flowCounter + 97;
        flowState = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), json, (WebView)webView, extra, (View)view);
        } else {
            sendEvent(decodeString("").intern(), json, (WebView)webView, extra, (View)view);
            try {
                ((WebViewEventHandler)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    @Override
    public final void onVisible(JSONObject json, Object webView, Object view)
    {
        int step = flowState + 45;
        flowCounter = step % 128;
        boolean parity = step % 2 != 0;
        sendEvent(decodeString("").intern(), json, (WebView)webView, null, (View)view);
        int next = flowCounter + 57;
        flowState = next % 128;
        boolean nextParity = next % 2 == 0;
    }
    
    /**
     * The WebView-typed callbacks need no casts and forward their arguments to sendEvent as given.
     */
    @Override
    public final void onWebViewVisible(JSONObject json, WebView webView, View view)
    {
        int step = flowCounter + 105;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        if (even) {
            sendEvent(decodeString("").intern(), json, webView, null, view);
            try {
                int size = ((Object[])null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            sendEvent(decodeString("").intern(), json, webView, null, view);
        }
        int next = flowState + 25;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }
    
    @Override
    public final void onWebViewDetached(JSONObject json, WebView webView, View view)
    {
        int step = flowState + 23;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            sendEvent(decodeString("").intern(), json, webView, null, view);
        } else {
            sendEvent(decodeString("").intern(), json, webView, null, view);
            try {
                int quotient = 58 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = flowState + 63;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }
    
    @Override
    public final void onWebViewVisibleWithExtra(JSONObject json, WebView webView, Object extra, View view)
    {
        int step = flowState + 111;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), json, webView, extra, view);
            try {
                int quotient = 81 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            sendEvent(decodeString("").intern(), json, webView, extra, view);
        }
    }
    
    @Override
    public final void onWebViewHiddenWithExtra(JSONObject json, WebView webView, Object extra, View view)
    {
        int step = flowCounter + 115;
        flowState = step % 128;
        boolean parity = step % 2 != 0;
        sendEvent(decodeString("").intern(), json, webView, extra, view);
        int next = flowState + 57;
        flowCounter = next % 128;
        boolean nextOdd = next % 2 != 0;
        if (nextOdd) {
            try {
                int size = ((Object[])null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    @Override
    public final void onWebViewAttached(JSONObject json, WebView webView, View view)
    {
        int step = flowState + 43;
        flowCounter = step % 128;
        boolean parity = step % 2 != 0;
        sendEvent(decodeString("").intern(), json, webView, null, view);
        int next = flowCounter + 63;
        flowState = next % 128;
        boolean nextParity = next % 2 != 0;
    }
    
    @Override
    public final void onWebViewTouched(JSONObject json, WebView webView, View view)
    {
        int step = flowState + 41;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        if (!odd) {
            sendEvent(decodeString("").intern(), json, webView, null, view);
        } else {
            sendEvent(decodeString("").intern(), json, webView, null, view);
            try {
                int size = ((Object[])null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    @Override
    public final void onWebViewTouchedWithExtra(JSONObject json, WebView webView, Object extra, View view)
    {
        int step = flowCounter + 93;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        if (!even) {
            sendEvent(decodeString("").intern(), json, webView, extra, view);
        } else {
            sendEvent(decodeString("").intern(), json, webView, extra, view);
            try {
                ((WebViewEventHandler)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = flowState + 17;
        flowCounter = next % 128;
        boolean nextParity = next % 2 != 0;
    }
    
    @Override
    public final void onWebViewHidden(JSONObject json, WebView webView, View view)
    {
        int step = flowCounter + 73;
        flowState = step % 128;
        boolean parity = step % 2 != 0;
        sendEvent(decodeString("").intern(), json, webView, null, view);
        int next = flowCounter + 57;
        flowState = next % 128;
        if (next % 2 == 0) {
            try {
                int quotient = 34 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    /**
     * Builds the message as the decoded prefix followed by eventName and dispatches it together
     * with the four callback arguments.
     */
    private void sendEvent(String eventName, JSONObject json, WebView webView, Object extra, View view)
    {
        AdsConnectorListener connector = owner;
        StringBuilder builder = new StringBuilder();
        // The prefix is the same for every event, so the connector can tell events apart only by
        // the part appended from eventName.
        String message = builder.append(decodeString("").intern()).append(eventName).toString();
        boolean report = reportFlag;
        boolean flag = false;
        // Order is fixed as json, webView, extra, view, and null entries are kept, so the
        // connector can rely on positions. Arrays.asList gives a fixed-size list backed by this
        // array, so entries can be replaced but not added or removed.
        Object[] arguments = new Object[4];
        arguments[0] = json;
        arguments[1] = webView;
        arguments[2] = extra;
        arguments[3] = view;
        List argumentList = Arrays.asList(arguments);
        // report comes from construction, while the following flag is always false here.
        connector.dispatchAdEvent(message, report, flag, argumentList);
        // The counter update runs only after dispatchAdEvent returns, so an exception from the
        // connector leaves the counters as the callback set them.
        int step = flowState + 83;
        flowCounter = step % 128;
        boolean even = step % 2 == 0;
        if (even) {
            return;
        }
        try {
            ((WebViewEventHandler)null).superHashCode();
        } catch (Throwable error) {
            throw error;
        }
    }
    
    // Decodes an obfuscated string: the first char seeds an XOR over the remaining chars.
    private static String decodeString(String string)
    {
        Object object = string;
        int step = flowCounter + 119;
        flowState = step % 128;
        int parity = step % 2;
        // Index starts at 1 because char 0 holds the seed and produces no output char.
        int index = 1;
        // A null input leaves object null, so the cast to char[] succeeds and reading chars[0]
        // then throws NullPointerException.
        if (string != null) {
            object = string.toCharArray();
            int next = flowState + 3;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }
        char[] chars = (char[])object;
        char seed = chars[0];
        // The output is one char shorter than the input because the seed char is dropped.
        char[] result = new char[chars.length - 1];
        int loopStep = flowState + 7;
        flowCounter = loopStep % 128;
        int loopParity = loopStep % 2;
        for (; index < chars.length; index++) {
            int innerStep = flowCounter + 53;
            flowState = innerStep % 128;
            int innerParity = innerStep % 2;
            // Each char is XORed with index times seed and with decodeKey, so the same encoded
            // char decodes differently at different positions. Example: with seed 2, the char at
            // index 3 is XORed with 6 and the key's low 16 bits and lands in result[2]. Bits of
            // index*seed above 16 are lost in the cast.
            result[index - 1] = (char)(int)(chars[index] ^ index * seed ^ decodeKey);
        }
        return new String(result);
    }
    
    private int superHashCode()
    {
        return super.hashCode();
    }
}
