package com.dralatec.traceback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dralatec.traceback.ads.LifecycleTracker;
import com.dralatec.traceback.ads.TracebackCore;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The Traceback SDK as an app starts it: mvn -q test -Dtest=TracebackExample */
@RunWith(RobolectricTestRunner.class)
public class TracebackExample {

    @Test
    public void run() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        DralatecConfig.Builder config = new DralatecConfig.Builder()
                .setUserId("user-1")
                .setInitListener(success -> System.out.println("init listener: onInitFinished(" + success + ")"))
                .setSdkConfigListener(() -> System.out.println("sdk config listener: onSdkConfigured()"));
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String placement, Advertising.AdType type) {
                System.out.println("ad listener: " + type + " displayed at " + placement);
            }

            @Override
            public void adClosed(String placement, Advertising.AdType type) {
                System.out.println("ad listener: " + type + " closed at " + placement);
            }
        });

        System.out.println("initialize with an empty dev key:");
        sdk.initialize(app, "", config.build());
        settle();

        System.out.println("initialize with dev key 'dev-key' and user 'user-1':");
        sdk.initialize(app, "dev-key", config.build());
        settle();
        System.out.println("(no init listener call: the start stops in KeyDecodeTask on a hidden value)");
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        settle();
        System.out.println("in foreground: " + LifecycleTracker.getInstance().isInForeground()
                + ", touch overlay on the screen: " + (screen.get().findViewById(160766228) != null));
        for (String ad : new String[]{"ad-1", "ad-2"}) {
            sdk.onAdDisplayed(ad, Advertising.AdType.INTERSTITIAL, new JSONObject().put("placement", "level-end"));
            sdk.onAdClicked(ad, Advertising.AdType.INTERSTITIAL, new JSONObject());
            sdk.onAdClosed(ad, Advertising.AdType.INTERSTITIAL, new JSONObject());
        }
        sdk.onInAppPurchaseCompleted("consumable", 0.99, "coins-100");
        sdk.addTags(List.of("whale"));
        screen.pause().stop();
        settle();
        System.out.println("in the background: in foreground " + LifecycleTracker.getInstance().isInForeground());
        screen.start().resume();
        settle();
        System.out.println("back: in foreground " + LifecycleTracker.getInstance().isInForeground());
        System.out.println("(the ad listener heard nothing: ads, purchase and tags are refused by an SDK that has not started, so EventManager, made by the start, queued nothing)");
        sdk.changeUserId("user-2");
        sdk.addExtraUserId("extra-1");
        ((TracebackCore) sdk).setCustomTag("tag-a");
        sdk.setUserConsent(true);
        sdk.shutdown();
        settle();
        System.out.println("shut down: " + ((TracebackCore) sdk).isStarted() + " (user calls and shutdown refuse an SDK that has not started)");

        sdk.getGAIDWithFallbackAsync(app, uid -> System.out.println("advertising id or its fallback: " + uid));
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
