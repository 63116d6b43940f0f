/*
 * Checks how ConvertingCommand and ProfileCommand build their JSON bodies and restore from saved
 * JSON, and how they behave on missing keys or on text that is not JSON.
 */
package com.landetor.sdk.protocol.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CommandTest {
	@Test
	public void buildsBodiesFromMapsAndText() throws Exception {
		// Taken before the command is made, so the command's at time can be no earlier than this.
		long before = System.currentTimeMillis();
		ConvertingCommand converting = new ConvertingCommand(Collections.singletonMap("gold", 5L), "shop");
		converting.setCampaign("spring");
		JSONObject body = converting.getArgs();
		assertEquals("converting", body.getString("event"));
		assertTrue(body.getLong("at") >= before);
		assertEquals(5, body.getJSONObject("resources").getInt("gold"));
		assertEquals("shop", body.getString("place"));
		assertEquals("spring", body.getString("camp"));

		JSONObject profile = new ProfileCommand(Collections.<String, Object>singletonMap("level", 3)).save();
		assertEquals("profile", profile.getString("event"));
		assertEquals(3, profile.getJSONObject("params").getInt("level"));
		assertEquals(3, new ProfileCommand("{\"level\":3}").getArgs().getJSONObject("params").getInt("level"));
	}

	@Test
	public void restoresSavedCommands() throws Exception {
		// The resources are stored as JSON text inside the saved object, and there is no camp key.
		// The restored body gives the resources back as an object and still has no camp.
		JSONObject saved = new JSONObject("{\"event\":\"converting\",\"at\":42,\"resources\":\"{\\\"gem\\\":1}\",\"place\":\"p\"}");
		ConvertingCommand converting = new ConvertingCommand(saved);
		assertEquals("converting", converting.getID());
		assertEquals(42, converting.getAt());
		assertEquals(1, converting.save().getJSONObject("resources").getInt("gem"));
		assertFalse(converting.save().has("camp"));

		ProfileCommand profile = new ProfileCommand("{}");
		// Loading into an existing profile replaces its at time and its params.
		profile.load(new JSONObject("{\"event\":\"profile\",\"params\":\"{\\\"a\\\":1}\",\"at\":7}"));
		assertEquals(7, profile.getAt());
		assertEquals(1, profile.getArgs().getJSONObject("params").getInt("a"));
	}

	@Test
	public void missingKeyStopsTheLoadAndBadTextGivesNoBody() throws Exception {
		ProfileCommand profile = new ProfileCommand("{\"x\":1}");
		long at = profile.getAt();
		// The saved object lacks params and at, so the load stops and the command keeps its
		// earlier time and params.
		profile.load(new JSONObject("{\"event\":\"profile\"}"));
		assertEquals(at, profile.getAt());
		assertEquals(1, profile.getArgs().getJSONObject("params").getInt("x"));

		// Resource text that is not JSON makes save give null.
		ConvertingCommand converting = new ConvertingCommand("not json", "p");
		converting.setCampaign("");
		assertNull(converting.save());
		assertFalse(new ConvertingCommand("{}", "p").getArgs().has("camp"));
	}
}
