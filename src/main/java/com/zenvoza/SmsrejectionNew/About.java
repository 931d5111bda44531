/*
 * Shows an about screen: a custom title bar with a fixed caption above a WebView that renders a
 * bundled HTML asset with JavaScript enabled.
 */
package com.zenvoza.SmsrejectionNew;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

public class About extends Activity {
	TextView title;
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A custom title has to be requested before setContentView, or the window rejects the
		// feature.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		// The title layout can only be set after the content view exists; the title TextView is
		// then found inside it.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		title = (TextView) findViewById(R.id.title);
		title.setText("About-US");
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/AboutUs.html");
	}
}
