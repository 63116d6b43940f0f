/*
 * Shows banner ads in a WebView hosted inside a RelativeLayout. Construction stores the targeting
 * values, builds the WebView and schedules AdManager creation on a single-thread scheduler. Loads
 * run on that same thread: fetchAndShow sends either an OpenRTB JSON request or a formatted query
 * URL through AdManager, posts the returned HTML to the UI thread, notifies the listener and, with
 * auto refresh on, schedules the next load. The mHasWindow and visibility checks stop this chain,
 * and a later focus gain restarts it. The bundle id, app version and Android id are static, so
 * every banner in the process shares them.
 */
package com.xi.ad.banner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.xi.ad.utils.AdLog;
import com.xi.ad.utils.AdUtils;
import com.xi.ad.utils.LocationUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdBanner extends RelativeLayout {
	private final String TAG = AdBanner.class.getSimpleName();

	private static final String OPENRTB_URL = "https://rtb.example:8000/ads/api/v1/publish";
	/**
	 * The fourteen placeholders are filled positionally by fetchAdContents, so their order must
	 * match that argument list; %b renders the test flag as true or false.
	 */
	private static final String BANNER_URL = "https://ads.example/internal/?width=%d&height=%d&platform=%s&order=%s&userid=%s&app=%s&version=%s&hid=%s&age=%d&gender=%s&lat=%s&lon=%s&lib=%s&test=%b";

	/**
	 * Used as the refresh delay when the ad manager's time cycle is not positive.
	 */
	private static final int DEFAULT_TIMEOUT = 30; // seconds
	/**
	 * The bundle id and app version are filled once, by the first init with a non-null activity;
	 * sAndroidId is filled by ManagerInitRunnable.
	 */
	private static String sBundleId = null;
	private static String sAndroidId = null;
	private static String sAppVersion = null;

	private String network;
	private WebView mWebView;
	private WeakReference<Activity> mActivityRef;

	/**
	 * With one thread, tasks due at the same time run in submission order. This lets the manager
	 * init that init() schedules at delay 0 run before a later zero-delay load, which needs
	 * mAdManager. The thread ends once nothing is scheduled, and the next schedule starts a new one.
	 */
	private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
	private String mAdContents;

	private boolean mIsOpenRtb = false;
	private int mOrder;
	private int mAge = 0;
	private int mWidth = 0;
	private int mHeight = 0;
	private String mUserID = "";
	private String mAppID = "";
	private String mPlatformID = "";
	/**
	 * These string coordinates feed the query URL, and an empty string sends an empty lat/lon
	 * value; the doubles below feed the OpenRTB request and stay at -1 until a location is known.
	 */
	private String mLongitude = "";
	private String mLatitude = "";
	private double mLon = -1;
	private double mLat = -1;
	private String mGender = "";
	private boolean mAllowLocation = false;
	private boolean mTestMode;

	private AdManager mAdManager;
	private boolean mAutoRefresh = true;
	/**
	 * True while a load chain is treated as running; checkAndLoadAd clears it when it skips a
	 * load, which lets the next focus gain restart loading.
	 */
	private boolean mIsDisplayed;
	private IAdListener mAdListener;
	private ProgressDialog mProgressDialog;

	private int mTextColor, mBgColor;
	private String mUserAgent;
	private boolean mHasWindow;
	private String mResponseUrl;

	/**
	 * Constructor. All required parameters MUST be passed.
	 *
	 * @param context
	 *            Must be an activity.
	 * @param name
	 *            Client's app name
	 * @param platform
	 *            Client's app platform
	 * @param userid
	 *            Client's user ID
	 * @param width
	 * @param height
	 * @param textColor
	 */
	public AdBanner(Activity context, String name, String platform, String userid, int width, int height, int textColor, int order, int age, String gender, boolean location, boolean isTest) {
		super(context);
		mAge = age;
		mGender = gender;
		mOrder = order;
		mAppID = name;
		mPlatformID = platform;
		mUserID = userid;
		mTestMode = isTest;
		mWidth = width;
		mHeight = height;
		scheduler.allowCoreThreadTimeOut(true);
		init(context, textColor);
		// Must follow init, because setAllowLocation and initProgressDialog both read
		// mActivityRef, which init sets.
		setAllowLocation(location);
		initProgressDialog();
	}

	public void setIsOpenRtb(boolean isOpenRtb) {
		this.mIsOpenRtb = isOpenRtb;
	}

	public String getXimadAd() {
		return mAdContents;
	}

	public void stopAds() {
		// Loading stops at the next window check, so a load that is already scheduled still runs
		// once before the chain ends.
		mHasWindow = false;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindow) {
		mHasWindow = hasWindow;

		if (mHasWindow) {
			// Only restarts when the previous chain ended by a skipped check, which avoids running
			// two refresh chains at once.
			if (!mIsDisplayed) {
				mIsDisplayed = true;
				loadAd();
			}
		} else {
			mWebView.removeAllViews();
		}
	}

	private void initProgressDialog() {
		mProgressDialog = new ProgressDialog(mActivityRef.get());
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(true);
	}

	private void init(Activity context, int textColor) {
		mActivityRef = new WeakReference<Activity>(context);
		mTextColor = textColor;
		// Default background color, which setBGColor can replace before the next fetch.
		mBgColor = getResources().getColor(android.R.color.holo_blue_bright);

		if (context != null) {
			if (sBundleId == null)
				sBundleId = context.getPackageName();

			if (sAppVersion == null)
				sAppVersion = AdUtils.getAppVersion(context);

			mWebView = new WebView(context);
			mUserAgent = mWebView.getSettings().getUserAgentString();
			AdUtils.setUserAgent(mUserAgent);

			// Scheduled at delay 0 on the single scheduler thread, so it runs before any load that
			// loadAd schedules afterwards.
			if (mAdManager == null)
				scheduler.schedule(new ManagerInitRunnable(this), 0, TimeUnit.SECONDS);

			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.getSettings().setSupportZoom(true);
			mWebView.getSettings().setBuiltInZoomControls(true);
			mWebView.setSaveEnabled(true);
			mWebView.setFocusable(true);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);

			mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			mWebView.setVerticalScrollBarEnabled(false);
			mWebView.setHorizontalScrollBarEnabled(false);
			mWebView.setWebViewClient(new XimadWebViewClient());
			addView(mWebView, lp);

			// Both flags start true, so the first loadAd passes the window check before focus
			// arrives, and the first focus gain does not start a second chain.
			mIsDisplayed = mHasWindow = true;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mHasWindow = false;
	}

	public void loadAd() {
		checkAndLoadAd(false);
	}

	private void checkAndLoadAd(boolean isLoop) {
		if (!(mHasWindow && getVisibility() == View.VISIBLE)) {
			mIsDisplayed = false;
			return;
		}

		long delay = 0;
		// For example, a time cycle of 60 gives a 60 second delay, while 0 or a negative value
		// gives 30. A delay only applies when isLoop is true, which happens after fetchAndShow has
		// already used mAdManager.
		if (isLoop)
			delay = (mAdManager.mTimeCycle > 0) ? mAdManager.mTimeCycle : DEFAULT_TIMEOUT;

		// Location is refreshed only when it is allowed and a fix exists; otherwise the previous
		// coordinates are kept.
		if (mAllowLocation) {
			Location currentLocation = LocationUtil.getCurrentLocation();
			if (currentLocation != null) {
				mLat = currentLocation.getLatitude();
				mLon = currentLocation.getLongitude();

				mLatitude = Double.toString(mLat);
				mLongitude = Double.toString(mLon);
			}
		}
		// The fetch runs on the scheduler thread, keeping network work off the UI thread.
		scheduler.schedule(new LoadAdRunnable(this), delay, TimeUnit.SECONDS);
	}

	private String fetchAdContents() {
		String adContent;

		if (mIsOpenRtb) {
			String reqJson = AdUtils.buildRtbReq(mAppID, sBundleId, mWidth, mHeight, mLat, mLon);
			AdLog.v(TAG, "Loading OpenRtb ad from: " + OPENRTB_URL + " with json:\n" + reqJson);
			adContent = mAdManager.loadRtbAd(OPENRTB_URL, reqJson);
		} else {
			// The platform, user, app, version and gender values pass through AdUtils.encodeParam.
			// The Android id, coordinates and library version are inserted as they are, so with no
			// location the URL carries lat=&lon=.
			String url = String.format(BANNER_URL, mWidth, mHeight, AdUtils.encodeParam(mPlatformID), mOrder, AdUtils.encodeParam(mUserID), AdUtils.encodeParam(mAppID), AdUtils.encodeParam(sAppVersion), sAndroidId, mAge, AdUtils.encodeParam(mGender), mLatitude, mLongitude, AdUtils.getLibVersion(),
					mTestMode);
			adContent = mAdManager.loadAd(url);
		}

		return adContent;
	}

	protected void fetchAndShow() {
		// Colors are pushed before every fetch, so setter changes take effect on the next load.
		mAdManager.setFontColor(mTextColor);
		mAdManager.setBGColor(mBgColor);

		AdLog.v(TAG, "Loading " + (mIsOpenRtb ? "OpenRtb " : "") + "Banner Ad");
		String adContents = fetchAdContents();

		// Success is read from the manager's state after the fetch, not from the returned
		// contents.
		if (!mAdManager.loadFailed()) {
			AdLog.v(TAG, "Loaded " + (mIsOpenRtb ? "OpenRtb " : "") + "Banner Contents:\n" + adContents);
			setResponseUrl(mAdManager.getUrl());
		
			AdLog.v(TAG, "Show " + (mIsOpenRtb ? "OpenRtb " : "") + "Banner Ad");
			if (mIsOpenRtb)
				showReceivedAdRtb(adContents);
			else
				showReceivedAd(adContents);
		} else {
			AdLog.w(TAG, "Failed to Load " + (mIsOpenRtb ? "OpenRtb " : "") + "Banner Ad");
		}

		// Listener callbacks run on the scheduler thread, not the UI thread.
		notifyCaller();
		// With auto refresh on, the next load follows after the ad server's time cycle.
		if (mAutoRefresh) checkAndLoadAd(true);
	}

	void showReceivedAd(String adContents) {
		if (!mAdManager.loadFailed())
			network = getNetworkFromResponse(adContents);

		// The UI runnable reads this field when it runs, so it shows whatever contents were stored
		// last.
		mAdContents = adContents;

		Activity activity = mActivityRef.get();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mWebView.loadDataWithBaseURL(null, mAdContents, "text/html", "utf-8", null);
				}
			});
		}
	}

	void showReceivedAdRtb(String adContents) {
		mAdContents = adContents;

		Activity activity = mActivityRef.get();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Resizes the WebView to the requested width and height, converted with
					// AdUtils.toPixelUnits and centered horizontally. This replaces the centered
					// WRAP_CONTENT layout set by init.
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AdUtils.toPixelUnits(activity, mWidth), AdUtils.toPixelUnits(activity, mHeight));
					lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					mWebView.setLayoutParams(lp);
					mWebView.loadData(mAdContents, "text/html", null);
				}
			});
		}	
	}

	private void notifyCaller() {
		if (!mAdManager.loadFailed()) {
			if (mAdListener != null)
				mAdListener.onAdDidLoad(this);
		} else {
			if (mAdListener != null)
				mAdListener.onAdFailedToLoad(this);
		}
	}

	/**
	 * Spaces are removed first, so the value is read up to the next quote, e.g. { "network" :
	 * "abc" } gives "abc". A response without the pattern gives null.
	 */
	private String getNetworkFromResponse(String adContents) {
		String response = adContents.replace(" ", "");

		String pattern = "{\"network\":\"";
		int pos = response.indexOf(pattern);
		if (pos == -1) return null;
		pos += pattern.length();
		StringBuilder sb = new StringBuilder("");

		// If no closing quote follows, the rest of the response is returned.
		while (pos < response.length()) {
			char ch = response.charAt(pos);
			if (ch == '"') break;
			sb.append(ch);
			pos++;
		}

		return sb.toString();
	}

	public void setAutoRefresh(boolean autoRefresh) {
		mAutoRefresh = autoRefresh;
	}

	public void setAdListener(IAdListener adListener) {
		this.mAdListener = adListener;
	}

	public void setBGColor(int bgColor) {
		mBgColor = bgColor;
	}

	public void setFontColor(int color) {
		mTextColor = color;
	}

	WeakReference<Activity> getActivityRef() {
		return mActivityRef;
	}

	public void setUserID(String id) {
		mUserID = id;
	}

	public void setAppID(String appID) {
		mAppID = appID;
	}

	public void setPlatformID(String platformID) {
		mPlatformID = platformID;
	}

	public void setGender(String gender) {
		// Keeps only the lowercased first character, so "Male" becomes "m"; a null or empty value
		// leaves the previous gender.
		if (gender != null && gender.length() > 0) {
			gender = gender.toLowerCase();
			gender = gender.substring(0, 1);
			mGender = gender;
		}
	}

	public void setAge(int age) {
		// Only ages 1 to 99 are stored, and other values are ignored; the constructor assigns age
		// without this check.
		if (age > 0 && age < 100)
			mAge = age;
	}

	public void setAllowLocation(boolean allow) {
		mAllowLocation = allow;
		if (allow) {
			LocationUtil.init(mActivityRef.get());
		} else {
			LocationUtil.removeAllLocationListeners();
			// Clearing the strings makes the query URL send empty coordinates; the doubles keep
			// their last values.
			mLatitude = mLongitude = "";
		}
	}

	public void setLocation(double lat, double lon) {
		// While location is allowed, the next load replaces these values with LocationUtil's fix
		// whenever one exists.
		setAllowLocation(true);
		mLat = lat;
		mLon = lon;
		mLatitude = Double.toString(lat);
		mLongitude = Double.toString(lon);
	}

	public String getUserAgent() {
		return mUserAgent;
	}
	
	public String getResponseUrl() {
		return mResponseUrl;
	}
	
	void setResponseUrl(String responseUrl) {
		mResponseUrl = responseUrl;
	}
	
	public String getFakeNetwork() {
		// Holds the value parsed from the last successful query-URL response; it is null before
		// that or when the response has no network field.
		return network;
	}

	public class ManagerInitRunnable implements Runnable {
		/**
		 * A weak reference lets a banner be collected while this task waits on the scheduler.
		 */
		private WeakReference<AdBanner> mBannerRef;

		public ManagerInitRunnable(AdBanner banner) {
			mBannerRef = new WeakReference<AdBanner>(banner);
		}

		@Override
		public void run() {
			AdBanner banner = mBannerRef.get();
			if (banner != null) {
				Activity context = banner.getActivityRef().get();
				if (context != null) {
					if (banner.mAdManager == null) {
						// Sets the Android id shared by every banner, right before creating this
						// banner's manager.
						sAndroidId = AdUtils.getAndroidID(context);
						banner.mAdManager = new AdManager(banner.mAppID, banner.mPlatformID, sAppVersion, banner.mTextColor);
						banner.mAdManager.setUserAgent(banner.mUserAgent);
					}
				}
			}
		}
	}

	public class LoadAdRunnable implements Runnable {
		private WeakReference<AdBanner> mAdBannerRef;

		public LoadAdRunnable(AdBanner banner) {
			mAdBannerRef = new WeakReference<AdBanner>(banner);
		}

		@Override
		public void run() {
			// If the banner was collected, no fetch runs and so no further load is scheduled,
			// which ends the chain.
			AdBanner adBanner = mAdBannerRef.get();
			if (adBanner != null)
				adBanner.fetchAndShow();
		}
	}
	
	private class XimadWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			AdLog.d(TAG, "XimadWebViewClient.onPageFinished");
			super.onPageFinished(view, url);

			// Closes the progress dialog, if one is showing, once the ad page finishes loading.
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			AdLog.d(TAG, "XimadWebViewClient.onReceivedError: " + error.toString());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String newUrl) {
			AdLog.d(TAG, "XimadWebViewClient.shouldOverrideUrlLoading: " + newUrl);

			// Clicks open ExtendableActivity only while the banner has a parent, passing the URL
			// and user agent. Returning true keeps the WebView from navigating. If starting the
			// activity throws, for example because the activity reference is empty, the click is
			// logged and falls back to default handling.
			if (getParent() instanceof View) {
				try {
					Intent i = new Intent(mActivityRef.get(), ExtendableActivity.class);
					i.putExtra("url_message", newUrl);
					i.putExtra("user_agent_message", mUserAgent);
					mActivityRef.get().startActivity(i);

					if (mAdListener != null) mAdListener.onAdClicked();

					return true;
				} catch (Exception ex) {
					AdLog.w(TAG, "Could not handle click to " + newUrl + " " + ex);
				}
			}

			return super.shouldOverrideUrlLoading(webView, newUrl);
		}
	}
}
