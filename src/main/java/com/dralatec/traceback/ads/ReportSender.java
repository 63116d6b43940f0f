/*
 * Turns a list of strings into one JSON object holding a single array under one key and passes it
 * to EventManager.logEvent as one event. Both public methods catch any exception and pass it to
 * StackLogger. reportFiltered first logs and drops entries longer than 50 characters, while
 * reportNonEmpty sends the list as given. Neither sends anything when the resulting list is empty.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class which sends lists of Strings as one json event
 *
 */
public final class ReportSender
{
    /**
     * Collects the Strings that are no longer than 50 characters and sends them as one json event.
     * Any exception is logged.
     */
    public static void reportFiltered(final List<String> keywords, final EventManager eventManager)
    {
        try
        {
            final List<String> filteredList = new ArrayList<String>();

            // A null list throws here and is logged by the catch below rather than propagated.
            for(String keyword : keywords)
            {
                // Exactly 50 characters is kept; 51 or more is logged and left out.
                if (keyword.length() > 50)
                {
	                LogUtils.ExtLogError(decodeString(new int[12], 23).intern(),
                            decodeString(new int[10], 17).intern() + keyword + decodeString(new int[20], 38).intern());
                }
                else {
                    filteredList.add(keyword);
                }
            }

            final String eventName = decodeString(new int[4], 8).intern();
            // If every keyword was too long, no event is sent.
            if (filteredList.size() > 0) {
                eventManager.logEvent(eventName, toJson(filteredList));
            }
        } catch (Exception e) {
            StackLogger.logException(decodeString(new int[12], 23).intern(), decodeString(new int[10], 18).intern() +
                    keywords, e, true);
        }
    }

	/**
	 * Sends the list as one json event when it is not empty. Any exception is logged.
	 */
	public static void reportNonEmpty(final List<String> data, final EventManager eventManager)
	{
		try
		{
			final String eventName = decodeString(new int[6], 11).intern();
			if ((data != null) && (data.size() > 0))
			{
				eventManager.logEvent(eventName, toJson(data));
			}
        }
		catch (Exception e)
		{
            StackLogger.logException(decodeString(new int[12], 23).intern(), decodeString(new int[10], 20).intern() +
                    data, e, true);
        }
    }

    private static JSONObject toJson(final List<String> list)
    {
        final JSONObject result = new JSONObject();
	    // Null or empty input yields an empty object with no array key.
	    if ((list == null) || (list.size() == 0))
	    {
		    return result;
	    }
	    final JSONArray array = new JSONArray();
        for (String data : list) {
            array.put(data);
        }
        try {
            result.put(decodeString(new int[2], 4).intern(), array);
        } catch (JSONException e) {
	        LogUtils.ExtLogError(decodeString(new int[12], 23).intern(),
                    decodeString(new int[10], 19).intern() + e.getLocalizedMessage());
        }
        return result;
    }

	private static int[] sCodes = new int[18];

	/**
	 * Each pair of ints becomes four chars, taking the high then low 16 bits of each int, and is
	 * run through BlockCipher.process with a fresh copy of sCodes; the result keeps the first
	 * length chars, so 12 ints give 24 chars and length 23 keeps 23.
	 */
	private static String decodeString(final int[] codes, final int length)
	{
		final char[] part = new char[4];
		final char[] r = new char[codes.length << 1];
		final int[] key = sCodes.clone();

		for (int i = 0; i < codes.length; i += 2)
		{
			part[0] = (char)(codes[i] >> 16);
			part[1] = (char)codes[i];
			part[2] = (char)(codes[i+1] >> 16);
			part[3] = (char)codes[i+1];

			BlockCipher.process(part, key, false);

			final int outIndex = i << 1;
			r[outIndex] = part[0];
			r[outIndex + 1] = part[1];
			r[outIndex + 2] = part[2];
			r[outIndex + 3] = part[3];

		}
		return new String(r, 0, length);
	}

}
