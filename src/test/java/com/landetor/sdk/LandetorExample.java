/*
 * Shows the protocol commands as an app builds them: a ConvertingCommand from a resource map, a
 * place and a campaign, and a ProfileCommand from JSON text. Each is printed and then rebuilt from
 * its saved JSON. Last, a GCM token is requested for a sender id on a worker thread.
 */
package com.landetor.sdk;

import android.app.Application;

import com.landetor.sdk.protocol.commands.ConvertingCommand;
import com.landetor.sdk.protocol.commands.ProfileCommand;
import com.landetor.sdk.util.GCMHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The protocol-commands part as an app uses it: mvn -q test -Dtest=LandetorExample */
@RunWith(RobolectricTestRunner.class)
public class LandetorExample {
	@Test
	public void run() throws Exception {
		Map<String, Long> resources = new HashMap<>();
		resources.put("gold", 5L);
		ConvertingCommand converting = new ConvertingCommand(resources, "shop");
		converting.setCampaign("spring");
		System.out.println("converting from a map: " + converting.getArgs());

		ProfileCommand profile = new ProfileCommand("{\"level\":3,\"name\":\"ann\"}");
		JSONObject saved = profile.save();
		System.out.println("profile from JSON text: " + saved);
		System.out.println("profile restored: " + new ProfileCommand(saved).getArgs());
		System.out.println("converting restored: " + new ConvertingCommand(converting.save()).getArgs());

		Application app = RuntimeEnvironment.getApplication();
		String[] token = new String[1];
		// The request runs off the test thread and is joined before printing; the one-slot array
		// carries the token out of the lambda.
		Thread worker = new Thread(() -> token[0] = new GCMHelper("123456789").requestToken(app));
		worker.start();
		worker.join();
		System.out.println("GCM token: " + token[0]);
	}
}
