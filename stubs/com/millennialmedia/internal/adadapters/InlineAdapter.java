/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.adadapters.InlineAdapter): the adapter of an inline ad and its listener; types only here.
 */
package com.millennialmedia.internal.adadapters;

public class InlineAdapter {
	public interface InlineAdapterListener {
	}
}
