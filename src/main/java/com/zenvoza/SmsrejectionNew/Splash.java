/*
 * Shows the splash layout without a title bar for three seconds, then starts MainActivity.
 */
package com.zenvoza.SmsrejectionNew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

public class Splash extends Activity {

	private static long SPLASH_TIME = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_activity);
		// After SPLASH_TIME ms on the main thread, opens the main screen and finishes this one.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Splash.this, MainActivity.class));
				// Finishing takes the splash off the back stack; StartTest waits for this finish
				// before it reads the next screen's intent.
				finish();
			}
		}, SPLASH_TIME);
	}
}
