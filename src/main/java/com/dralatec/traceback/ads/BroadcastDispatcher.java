/*
 * Delivers intents to in-process receivers through one shared instance: registerReceiver indexes
 * each receiver's filters by action, dispatch tests an intent against the filters under its action
 * and queues the matches as a PendingBroadcast, and a main-looper handler later drains the queue
 * and calls onReceive. The receiverFilters monitor guards both receiver maps and the pending
 * queue, and receiver callbacks run only after that lock is released. pause clears active and
 * unregisters every receiver. After resume, receivers must register again before dispatch can find
 * them.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Simple replacement for broadcast receiver, is able to register to be notified when broadcast dispatched
 */

public final class BroadcastDispatcher
{
	/**
	 * Character table read by decodeString; each call reads offset through offset plus length
	 * minus one, and the highest call reads up to 186 + 24 = 210, which is the table size.
	 */
	private static char[] sEncodedChars = new char[210];
	private static long sCharKey = 9081009370661533264L;

	private static BroadcastDispatcher sInstance;
	private static final Object sLock = new Object();

	/**
	 * Bound to the main looper of the application context, so queued broadcasts are delivered on
	 * the main thread whichever thread called dispatch.
	 */
	private final Handler handler;
	final Context context;
	/**
	 * When false, dispatch returns false at once without matching or queueing.
	 */
	private boolean active = true;
	/**
	 * Receiver to every filter it registered; this map also serves as the lock object for all
	 * three collections.
	 */
	final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
	/**
	 * Action string to the entries whose filter lists that action; a filter with several actions
	 * puts the same entry under each of them.
	 */
	private final HashMap<String, ArrayList<ReceiverEntry>> actionReceivers = new HashMap<String, ArrayList<ReceiverEntry>>();
	/**
	 * Broadcasts matched by dispatch but not yet delivered; appended under the lock and emptied by
	 * the handler.
	 */
	final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<PendingBroadcast>();

	private BroadcastDispatcher(Context context)
	{
		this.context = context;
		handler = new Handler(context.getMainLooper()) {
			@Override
			public final void handleMessage(Message msg)
			{
				// Only message code 1, posted by dispatch, means queued broadcasts are waiting.
				if (msg.what != 1) {
					super.handleMessage(msg);
					return;
				}

				// Repeats until the queue is empty, so broadcasts dispatched from inside onReceive
				// are delivered in the same pass instead of waiting for another message.
				while (true) {
					final PendingBroadcast[] pending;

					// take the pending broadcasts under the lock
					synchronized (receiverFilters) {
						final int pendingCount = pendingBroadcasts.size();
						if (pendingCount <= 0)
							break;
						pending = new PendingBroadcast[pendingCount];
						pendingBroadcasts.toArray(pending);
						pendingBroadcasts.clear();
					}

					// invoke the receivers outside the lock
					for (int i = 0; i < pending.length; i++) {
						final PendingBroadcast broadcast = pending[i];
						for (int j = 0; j < broadcast.receivers.size(); j++)
							broadcast.receivers.get(j).receiver.onReceive(BroadcastDispatcher.this.context, broadcast.intent);
					}

				}
			}
		};
	}

	/**
	 * Lazily creates the single instance under sLock from the application context; later calls
	 * ignore their context argument.
	 */
	public static BroadcastDispatcher getInstance(Context context)
	{
		synchronized (sLock) {
			if (sInstance == null) {
				sInstance = new BroadcastDispatcher(context.getApplicationContext());
			}

			return sInstance;
		}
	}

	/**
	 * Starts broadcast events notifications
	 */
	public final synchronized void resume()
	{
		active = true;
	}

	/**
	 * Stops broadcast events notifications
	 */
	public final synchronized void pause()
	{
		active = false;

		// unregister all receivers
		synchronized (receiverFilters) {
			// Iterates over a copy because unregisterReceiver removes keys from receiverFilters,
			// which would otherwise break iteration over it.
			final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> map = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>(receiverFilters);

			for (BroadcastReceiver receiver : map.keySet()) {
				unregisterReceiver(receiver);
			}
		}
	}

	/**
	 * Maps intents from the specified filters to the specified receiver.
	 */
	public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter)
	{
		synchronized (receiverFilters) {
			final ReceiverEntry entry = new ReceiverEntry(filter, receiver);

			// A receiver registered several times keeps all its filters in one list, which
			// unregisterReceiver removes together.
			ArrayList<IntentFilter> filters = receiverFilters.get(receiver);
			if (filters == null) {
				filters = new ArrayList<IntentFilter>(1);
				receiverFilters.put(receiver, filters);
			}

			filters.add(filter);
			for (int i = 0; i < filter.countActions(); i++) {
				final String action = filter.getAction(i);

				ArrayList<ReceiverEntry> entries = actionReceivers.get(action);
				if (entries == null) {
					entries = new ArrayList<ReceiverEntry>(1);
					actionReceivers.put(action, entries);
				}

				entries.add(entry);
			}
		}
	}

	/**
	 * Unregister all entries related to specified receiver.
	 *
	 */
	public final void unregisterReceiver(BroadcastReceiver receiver)
	{
		synchronized (receiverFilters) {
			// Removing the key returns its filters; null means the receiver was never registered
			// or is already removed, and nothing else happens.
			final ArrayList<IntentFilter> filters = receiverFilters.remove(receiver);
			if (filters == null)
				return;

			for (int i = 0; i < filters.size(); i++) {
				final IntentFilter filter = filters.get(i);

				for (int j = 0; j < filter.countActions(); j++) {
					final String action = filter.getAction(j);

					final ArrayList<ReceiverEntry> entries = actionReceivers.get(action);
					if (entries != null) {
						for (int k = 0; k < entries.size(); k++) {
							if (entries.get(k).receiver == receiver) {
								entries.remove(k);
								// Steps back so the element shifted into index k by the removal is
								// also checked.
								k--;
							}
						}

						// Drops actions left with no entries, so the lookup in dispatch returns
						// null for them.
						if (entries.size() <= 0) {
							actionReceivers.remove(action);
						}
					}
				}
			}
		}
	}

	/**
	 * @return true in case one or more receivers found for this intent
	 */
	public final boolean dispatch(Intent intent)
	{
		// Tag for the verbose logs below, also passed as the log tag to IntentFilter.match.
		final String TAG = decodeString(0, '\0', 21).intern();

		if (!active) {
			return false;
		}

		synchronized (receiverFilters) {
			final String action = intent.getAction();
			final String type = intent.resolveTypeIfNeeded(context.getContentResolver());
			final Uri data = intent.getData();
			final String scheme = intent.getScheme();
			final Set<String> categories = intent.getCategories();
			// Verbose logging of each matching step happens only when the intent carries
			// FLAG_DEBUG_LOG_RESOLUTION.
			final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;

			if (debug) {
				Log.v(TAG, decodeString(21, '\u79e4', 15).intern() + type + decodeString(36, '\ub8e3', 8).intern() + scheme + decodeString(44, '\0', 11).intern() + intent);
			}

			// Only entries indexed under the intent's exact action are tested; if none exist,
			// dispatch returns false.
			ArrayList<ReceiverEntry> entries = actionReceivers.get(intent.getAction());
			if (entries != null) {
				if (debug) {
					Log.v(TAG, decodeString(55, '\0', 13).intern() + entries);
				}

				ArrayList<ReceiverEntry> pending = null;

				int i = 0;
				while (i < entries.size()) {
					final ReceiverEntry entry = entries.get(i);
					if (debug) {
						Log.v(TAG, decodeString(68, '\0', 24).intern() + entry.filter);
					}

					// An entry appears twice in this list when its filter names the same action
					// twice; the flag skips the second copy so the receiver is called once per
					// intent.
					if (entry.queued) {
						if (debug) {
							Log.v(TAG, decodeString(92, '\u70d1', 31).intern());
						}
					}
					else {
						final int match = entry.filter.match(action, type, scheme, data, categories, TAG);
						// IntentFilter.match returns a non-negative match category on success and
						// a negative NO_MATCH code otherwise.
						if (match >= 0) {
							if (debug) {
								Log.v(TAG, decodeString(123, '\0', 27).intern() + Integer.toHexString(match));
							}

							if (pending == null) {
								pending = new ArrayList<ReceiverEntry>();
							}

							pending.add(entry);
							entry.queued = true;
						}
						else if (debug) {
							final String match4;
							switch (match) {
								case IntentFilter.NO_MATCH_ACTION:
								match4 = decodeString(150, '\u66da', 6).intern();
								break;
								case IntentFilter.NO_MATCH_CATEGORY:
								match4 = decodeString(156, '\0', 8).intern();
								break;
								case IntentFilter.NO_MATCH_DATA:
								match4 = decodeString(164, '\0', 4).intern();
								break;
								case IntentFilter.NO_MATCH_TYPE:
								match4 = decodeString(168, '\u9a2c', 4).intern();
								break;
								default:
								match4 = decodeString(172, '\u1820', 14).intern();
								break;
							}
							Log.v(TAG, decodeString(186, '\0', 24).intern() + match4);
						}
					}

					i++;
				}

				// queue the broadcast for the matched receivers
				if (pending != null)
				{
					// Flags are cleared before queueing so later dispatch calls can match these
					// entries again.
					for (i = 0; i < pending.size(); i++) {
						pending.get(i).queued = false;
					}
					pendingBroadcasts.add(new PendingBroadcast(intent, pending));

					// notify receivers
					if (!handler.hasMessages(1)) {
						handler.sendEmptyMessage(1);
					}
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Builds each char as table char XOR (index times sCharKey) XOR mask, keeping the low 16 bits;
	 * at index 0 the key term is zero, so only the table char and mask contribute.
	 */
	private static String decodeString(int offset, char mask, int length)
	{
		final char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (sEncodedChars[offset + i] ^ i * sCharKey ^ mask);
		}
		return new String(result);
	}

	/**
	 * One registration, pairing a receiver with one filter; the same object is shared by every
	 * action list the filter names.
	 */
	static final class ReceiverEntry
	{
		private static char sKey0 = '\u01e2';
		private static char sKey1 = '\ud85f';
		private static char sKey2 = '\u96db';
		private static char sKey3 = '\ud7ef';

		/**
		 * Set only within a single dispatch call, marking that this entry is already in that
		 * call's pending list.
		 */
		boolean queued;
		final IntentFilter filter;
		final BroadcastReceiver receiver;

		ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver)
		{
			this.filter = filter;
			this.receiver = receiver;
		}

		@Override
		public final String toString()
		{
			return new StringBuilder(128)
					.append(decodeText("").intern()).append(receiver)
					.append(decodeText("").intern()).append(filter)
					.append(decodeText("").intern())
					.toString();
		}

		/**
		 * Deciphers the input two chars at a time with TeaDecipher and the four static keys, so
		 * the input length must be even; the first deciphered char gives how many following chars
		 * form the result.
		 */
		private static String decodeText(String encoded)
		{
			final char[] chars = encoded.toCharArray();
			final char[] out = new char[chars.length];
			final char[] pair = new char[2];
			for (int i = 0; i < chars.length; i += 2) {
				pair[0] = chars[i];
				pair[1] = chars[i + 1];
				TeaDecipher.decipherBlock(pair, sKey0, sKey1, sKey2, sKey3);
				out[i] = pair[0];
				out[i + 1] = pair[1];
			}
			// the first char holds the length of the text
			return new String(out, 1, out[0]);
		}
	}

	/**
	 * Entries matched for one intent at dispatch time; the handler calls each entry's receiver
	 * even if that receiver was unregistered after dispatch.
	 */
	static final class PendingBroadcast
	{
		final Intent intent;
		final ArrayList<ReceiverEntry> receivers;

		PendingBroadcast(Intent intent, ArrayList<ReceiverEntry> receivers)
		{
			this.intent = intent;
			this.receivers = receivers;
		}
	}
}
