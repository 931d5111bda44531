/*
 * Pop-up for a caller whose number arrives in the "no" extra: it shows the number, plays the
 * default ringtone and offers three buttons. One calls the number and closes, one texts the saved
 * message to it, and one just closes. The message comes from the "SMS" preference that
 * SettingActivity edits.
 */
package com.zenvoza.SmsrejectionNew;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class YourDialog extends Activity {

	private SharedPreferences preferences;
	TextView tv;
	Ringtone r;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkoutpopup);
		tv = (TextView) findViewById(R.id.text);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Read once at open, so text saved while the dialog is showing is not used until it
		// reopens.
		String vSMS = preferences.getString("SMS", "I am busy, Call you later");
		// The starting intent must carry extras; with none, getExtras() returns null and this line
		// throws.
		String no = getIntent().getExtras().getString("no");
		tv.setText(no);
		Uri notification = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		r = RingtoneManager
				.getRingtone(YourDialog.this, notification);
		// Stopped by the call button, or when the dialog goes (exit or back).
		r.play();

		// Button for Call or Decline
		Button button = (Button) findViewById(R.id.b1);
		button.setOnClickListener(new OnClickListener() {
			final String no = getIntent().getExtras().getString("no");
			@Override
			public void onClick(View v) {
				
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				// A tel: URI with ACTION_CALL places the call directly rather than opening the
				// dialer, which needs the CALL_PHONE permission.
				callIntent.setData(Uri.parse("tel:" + no));
				startActivity(callIntent);
				r.stop();
				
				finish();

			}

		});

		Button button1 = (Button) findViewById(R.id.b2);
		// Button for send SMS message to caller
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String no = getIntent().getExtras().getString("no");
				SmsManager smsManager = SmsManager.getDefault();
				// With null sent and delivery intents no status comes back, so the toast only
				// confirms the request was handed over.
				smsManager.sendTextMessage(no, null, vSMS, null,
						null);
				Toast.makeText(getApplicationContext(),
						"This is user saved" + vSMS, Toast.LENGTH_LONG).show();
			}
		});


		// It is exit from dialog box
		Button button2 = (Button) findViewById(R.id.b3);
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		r.stop();
	}

}
