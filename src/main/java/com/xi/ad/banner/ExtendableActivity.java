package com.xi.ad.banner;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser that a banner click opens: it shows the page of "url_message" with the
 * banner's user agent ("user_agent_message").
 */
public class ExtendableActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		String userAgent = getIntent().getStringExtra("user_agent_message");
		if (userAgent != null) {
			webView.getSettings().setUserAgentString(userAgent);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url_message"));
	}
}
