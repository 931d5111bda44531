/*
 * Shows a full-screen logo for a fixed delay, then opens Splash and closes itself. A background
 * thread does the waiting, starts the next activity and finishes this one. Back is swallowed so
 * the wait cannot be cut short, and hiding the screen any other way before the hand-over ends the
 * process.
 */
package com.zenvoza.SmsrejectionNew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

public class Logo extends Activity {

	/**
	 * Delay in seconds; run() multiplies it by 1000, so 5 gives a 5000 ms sleep.
	 */
	private static long SLEEP_TIME = 5; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_logo);
		IntentLauncher launcher = new IntentLauncher();
		launcher.start();
	}

	@Override
	protected void onStop() {
		// isFinishing() is false when the screen is only hidden rather than finished by the
		// launcher thread, and that case exits the process.
		if (!this.isFinishing()) {
			System.gc();
			System.exit(0);
		}
		System.gc();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back; every other key is reported unhandled without calling
		// super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
			return true;
		return false;
	}


	private class IntentLauncher extends Thread {
		@Override
		public void run() {
			// An interrupted sleep is ignored, so the hand-over simply happens sooner.
			try {
				// Sleeping
				Thread.sleep(SLEEP_TIME * 1000);
			} catch (Exception e) {

			}
			// Starting new Intent
			Intent intent = new Intent(Logo.this, Splash.class);
			startActivity(intent);
			Logo.this.finish();
		}
	}
}
