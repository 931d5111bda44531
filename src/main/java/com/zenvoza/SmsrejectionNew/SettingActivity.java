/*
 * Lets the user edit the SMS text that YourDialog sends to a caller. The text lives in the default
 * shared preferences under the key "SMS". onCreate loads it into the edit field, and the save
 * button writes the field back and confirms with a toast.
 */
package com.zenvoza.SmsrejectionNew;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SettingActivity extends Activity {
	EditText edit1;
	Button buttonSaveMem1;
	TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or the custom title feature is refused.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_activity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		title = (TextView) findViewById(R.id.title);
		title.setText("Setting");
		edit1 = (EditText) findViewById(R.id.settingEdit);
		buttonSaveMem1 = (Button) findViewById(R.id.settingSave);
		// Runs after edit1 is looked up, because it writes the loaded text straight into that
		// field.
		LoadPreferences();
		
		//listner
		buttonSaveMem1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves whatever is typed, so an empty field stores "" and later reads get ""
				// instead of the default.
				SavePreferences("SMS", edit1.getText().toString());
				Toast.makeText(SettingActivity.this, "SMS Saved",
						Toast.LENGTH_LONG).show();
			}
		});
	}
	public void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit() writes synchronously, so the value is stored before the toast appears.
		editor.commit();
	}

	public void LoadPreferences() {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// This default shows only when nothing has been saved yet. YourDialog reads the same key
		// with the same default.
		String strSavedMem1 = sharedPreferences.getString("SMS",
				"I am busy, Call you later");
		edit1.setText(strSavedMem1);
	}
}
