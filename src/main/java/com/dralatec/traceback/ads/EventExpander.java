package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Adds data to an event before EventReporter sends it.
 */
interface EventExpander {
    JSONObject expand(String level, JSONObject event);
}
