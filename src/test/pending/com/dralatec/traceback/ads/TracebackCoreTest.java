package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TracebackCoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> heard = new ArrayList<>();

    @Before
    public void holdFrames() {
        // The SDK's frame loop re-posts itself on every frame; frames only come when the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    private DralatecConfig.Builder config() {
        return new DralatecConfig.Builder().setInitListener(heard::add);
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 20 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startIsRefusedWithoutDevKeyOrUserIdOrAdvertisingId() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "", config().setUserId("user-1").build());
        sdk.initialize(app, "dev-key", config().setUserId("").build());
        sdk.initialize(app, "dev-key", config().setCollectAdvertisingId(false).build());
        settle();
        assertEquals(List.of(false, false, false), heard);
    }

    @Test
    public void withoutUserIdTheAdvertisingIdIsFetchedBeforeTheDevKeyCheck() throws Exception {
        DralatecTraceback.getInstance().initialize(app, "", config().build());
        assertEquals(List.of(), heard);
        settle();
        assertEquals(List.of(false), heard);
        assertNotNull(DeviceInfo.getDeviceUniqueId(app));
    }

    @Test
    public void userCallsAreRefusedBeforeTheSdkHasStarted() {
        TracebackCore core = TracebackCore.getInstance();
        core.changeUserId("user-2");
        core.addExtraUserId("extra-1");
        core.shutdown();
        assertNull(core.getUserIdStore().getKey());
        assertEquals(false, core.isStarted());
    }
}
