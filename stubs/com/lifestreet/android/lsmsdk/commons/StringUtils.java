/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.commons.StringUtils): the SDK's string utilities.
 */
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public class StringUtils {
	public static boolean containsIgnoreCase(String text, String part) {
		return text != null && part != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
	}
}
