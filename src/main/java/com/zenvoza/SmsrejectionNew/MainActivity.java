/*
 * Hosts the main screen: a toggle that starts or stops HelloService, buttons that open the
 * settings and about screens, and an interstitial ad shown as soon as it loads. Service state
 * lives in the static cutCall flag, which outlives this activity instance within the process and
 * sets both the toggle's label and which way the next change goes. The activity is its own ad
 * listener, and only onReceiveAd acts; the other callbacks are empty.
 */
package com.zenvoza.SmsrejectionNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements AdListener {

	static TelephonyManager manager;
	static PhoneStateMonitor phoneStateListener;
	private Button setting;
	private Button about;
	public Intent intent;
	/**
	 * Static, so a recreated MainActivity still labels the toggle from the last state set in this
	 * process.
	 */
	public static boolean cutCall = false;
	static boolean isAlreadyListening = false;
	static boolean isApplicationOn = true;
	TextView title;
	private static final String LOG_TAG = "InterstitialSample";

	private InterstitialAd interstitialAd;
	ToggleButton tb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		title = (TextView) findViewById(R.id.title);
		title.setText("Auto Call Rejection");

		// One load is requested per onCreate; onReceiveAd shows the ad once it arrives.
		interstitialAd = new InterstitialAd(this, "AD_UNIT_ID_PLACEHOLDER");
		// Set the Activity to listen for callbacks on ad events
		interstitialAd.setAdListener(this);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		// Marks the emulator as a test device, so requests from it are served test ads.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		interstitialAd.loadAd(adRequest);

		new PhoneStateReceiver();
		phoneStateListener = new PhoneStateMonitor(this);
		manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		setting = (Button) findViewById(R.id.setting);
		tb = (ToggleButton) findViewById(R.id.toggleButton1);
		about = (Button) findViewById(R.id.about);
		// Label the toggle according to the current service state
		if (cutCall) {
			tb.setText("OFF Service");
		} else {
			tb.setText("ON Service");
		}
		OnCheckedChangeListener changeCheckedListener = new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The direction comes from cutCall, not isChecked: when false the service is
				// started, when true it is stopped, and the flag is flipped either way.
				if (!cutCall) {
					cutCall = true;
					startService(new Intent(MainActivity.this,
							HelloService.class));

				} else if (cutCall) {
					cutCall = false;
					stopService(new Intent(MainActivity.this,
							HelloService.class));

				}
			}
		};
		tb.setOnCheckedChangeListener(changeCheckedListener);

		// Each tap starts a new settings screen on top of this one; this activity stays beneath
		// it.
		setting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switch to Setting Activity
				Intent intent = new Intent(MainActivity.this,
						SettingActivity.class);
				startActivity(intent);
			}
		});

		about.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switch to About us Activity
				Intent intent = new Intent(MainActivity.this, About.class);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onDismissScreen(Ad arg0) {

	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {

	}

	@Override
	public void onLeaveApplication(Ad arg0) {

	}

	@Override
	public void onPresentScreen(Ad arg0) {

	}

	/**
	 * Runs once the ad has loaded; isReady() still guards show(), and when it is false only a
	 * debug line is logged.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		// Admob show Method
		if (interstitialAd.isReady()) {
			interstitialAd.show();
		} else {
			Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
		}

	}
}
