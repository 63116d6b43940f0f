/*
 * Checks that GCMHelper gives one token per sender id. A repeat request gives the same token,
 * another sender gives a different one, and an empty sender id gives none.
 */
package com.landetor.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCMHelperTest {
	@Test
	public void requestsOneTokenPerSender() {
		Context context = RuntimeEnvironment.getApplication();
		String token = new GCMHelper("111").requestToken(context);
		assertNotNull(token);
		assertEquals(token, new GCMHelper("111").requestToken(context));
		assertNotEquals(token, new GCMHelper("222").requestToken(context));
	}

	@Test
	public void noSenderGivesNoToken() {
		GCMHelper helper = new GCMHelper("");
		// An empty sender id makes GCM count as unavailable, and requestToken then gives null.
		assertFalse(helper.isGCMAvailable());
		assertNull(helper.requestToken(RuntimeEnvironment.getApplication()));
	}
}
