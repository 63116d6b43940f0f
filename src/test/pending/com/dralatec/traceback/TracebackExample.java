package com.dralatec.traceback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dralatec.traceback.ads.TracebackCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

        System.out.println("initialize with an empty dev key:");
        sdk.initialize(app, "", config.build());
        settle();

        System.out.println("initialize with dev key 'dev-key' and user 'user-1':");
        sdk.initialize(app, "dev-key", config.build());
        settle();
        System.out.println("(no init listener call: the start stops in KeyDecodeTask on a hidden value)");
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
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
