/*
 * Robolectric tests of YourDialog opened with the number 5551234 under "no". It shows the number
 * and plays the ringtone. b1 places a call back and finishes, b2 texts either the saved "SMS"
 * preference or the default reply, and b3 exits and stops the ringtone.
 */
package com.zenvoza.SmsrejectionNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class YourDialogTest {

	@Before
	public void giveTheDeviceARingtoneAndRingerVolume() {
		// A nonzero ring volume and a media entry for the default ringtone URI give the dialog's
		// Ringtone a playable source. The MediaInfo sets a 30000 ms duration and a 0 ms
		// preparation delay.
		Application app = RuntimeEnvironment.getApplication();
		((AudioManager) app.getSystemService(Application.AUDIO_SERVICE))
				.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
				new ShadowMediaPlayer.MediaInfo(30000, 0));
	}

	/**
	 * setup() runs create, start and resume, so each call yields a dialog that is already ringing.
	 */
	private static ActivityController<YourDialog> open() {
		return Robolectric.buildActivity(YourDialog.class,
				new Intent().putExtra("no", "5551234")).setup();
	}

	@Test
	public void showsTheNumberRingsAndCallsBack() {
		YourDialog dialog = open().get();
		assertEquals("5551234", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
		Ringtone ringtone = dialog.r;
		assertTrue(ringtone.isPlaying());

		dialog.findViewById(R.id.b1).performClick();
		Intent call = shadowOf(dialog).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5551234", call.getDataString());
		assertFalse(ringtone.isPlaying());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void sendsTheSavedSmsOrElseTheDefaultAndExits() {
		// With no "SMS" preference saved, b2 sends the built-in default reply to the number.
		open().get().findViewById(R.id.b2).performClick();
		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5551234", sms.getDestinationAddress());
		assertEquals("I am busy, Call you later", sms.getText());

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("SMS", "In a meeting").commit();
		YourDialog dialog = open().get();
		dialog.findViewById(R.id.b2).performClick();
		assertEquals("In a meeting",
				shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		// The toast joins a fixed prefix and the saved text with no space. Sending does not finish
		// the dialog; only b3 does.
		assertEquals("This is user savedIn a meeting", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isFinishing());
		dialog.findViewById(R.id.b3).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void exitStopsTheRingtone() {
		ActivityController<YourDialog> exit = open();
		exit.get().findViewById(R.id.b3).performClick();
		// Running the rest of the lifecycle after b3 shows that the ringtone stays stopped once
		// the dialog is destroyed.
		exit.pause().stop().destroy();
		assertFalse(exit.get().r.isPlaying());
	}
}
