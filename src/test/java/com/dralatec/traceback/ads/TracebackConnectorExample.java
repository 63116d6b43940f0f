/*
 * Puts a button, a WebView and a VideoView into a Robolectric activity, gives the app its own
 * click listener and page client, and then hooks each view through the connector. An AdController
 * first loads a connector from an empty config. An AdsConnectorListener wrapping a
 * DralatecConnector on the controller's agent then replaces the button's click listener, a
 * WebViewMonitor listens on the WebView, and a prepared-listener hook is dispatched onto a
 * MediaPlayer. Each hook is placed before its event is fired. The connector's looper and then the
 * main looper are idled last, so the callbacks they hold run before the test ends.
 */
package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;

/** The connector hooking an app's views: mvn -q test -Dtest=TracebackConnectorExample */
@RunWith(RobolectricTestRunner.class)
public class TracebackConnectorExample {

    @Test
    public void run() throws Exception {
        // Frames are held so that idling the loopers at the end runs only what was posted and does
        // not keep meeting new frames.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        Button button = new Button(activity);
        WebView webView = new WebView(activity);
        VideoView videoView = new VideoView(activity);
        layout.addView(button);
        layout.addView(webView);
        layout.addView(videoView);
        activity.setContentView(layout);
        // The app's own listener and page client go on first, so the connector's hooks below find
        // them already set.
        button.setOnClickListener(v -> System.out.println("app: button clicked"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("app: page finished " + url);
            }
        });

        // What the SDK's start does once the config has synced (the start itself stops earlier on a hidden value).
        AdController controller = new AdController(activity.getApplication(), null, null, true, "1.0", false);
        // An empty config is all that is given, and the next line prints whatever connector the
        // controller holds after it.
        controller.loadConnector(new JSONObject());
        System.out.println("connector from the config's module: " + controller.getConnector() + " (the module's keys are hidden)");

        AdsConnectorListener connector = new AdsConnectorListener(new DralatecConnector(activity, controller.getAgent(), "example", null, null), "example", null, new EventBinder());
        connector.replaceOnClickListener(button, v -> System.out.println("connector: heard the click"));
        button.performClick();

        // The prefix given here is the one that the URL fired below starts with.
        WebViewMonitor monitor = WebViewMonitor.forWebView(webView, "sdk://", false);
        monitor.addListener(new WebViewListener() {
            public void onPageEvent(WebView view) { System.out.println("connector: page event"); }
            public void onMessage(WebView view, String baseUrl, String message) { System.out.println("connector: message " + message); }
            public void onNavigate(WebView view, String url, boolean pendingRedirect) { System.out.println("connector: navigate " + url); }
            public void onJsPrompt(WebView view, String message) { System.out.println("connector: prompt " + message); }
        });
        // Robolectric's WebView loads nothing; the page's callbacks come as a device's WebView would give them.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "sdk://ready");
        // The client is read again after the monitor is added, so these calls reach whatever
        // client the WebView holds by then, not the app's anonymous client directly.
        webView.getWebViewClient().onPageFinished(webView, "https://example.test/");

        MediaPlayer player = new MediaPlayer();
        // Read before the prepared hook is dispatched, to show what the VideoView gives before it
        // plays.
        System.out.println("player of the VideoView before it plays: " + connector.getMediaPlayer(videoView));
        connector.getEventDispatcher().dispatch(connector, "setPreparedListener", Arrays.<Object>asList(player,
                (PreparedListenerWrapper.PreparedCallback) (hook, p) -> System.out.println("connector: player prepared (on its thread)")), connector.getViewAdHandler());
        // Firing the prepared event is followed by two idles, which run what was posted to the
        // connector handler's looper and then to the main looper.
        shadowOf(player).invokePreparedListener();
        shadowOf(connector.getAgent().getConnectorHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
