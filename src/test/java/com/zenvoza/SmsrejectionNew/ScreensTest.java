/*
 * Robolectric tests of the screens. MainActivity's toggle sets cutCall and starts or stops
 * HelloService, and its buttons open SettingActivity and About. The tests also check that the
 * interstitial is presented, that SettingActivity stores the reply text under the "SMS"
 * preference, and that About loads its bundled HTML page.
 */
package com.zenvoza.SmsrejectionNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;
import com.google.ads.Ad;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Sees whether MainActivity presents its interstitial. */
	public static class WatchedMainActivity extends MainActivity {
		boolean adShown;

		/**
		 * Records the presentation instead of showing anything.
		 */
		@Override
		public void onPresentScreen(Ad ad) {
			adShown = true;
		}
	}

	@Test
	public void toggleRunsTheServiceAndButtonsOpenTheirScreens() {
		// cutCall is static and may have been left on by another test, so it is cleared first.
		MainActivity.cutCall = false;
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ShadowActivity shadow = shadowOf(activity);
		assertEquals("Auto Call Rejection",
				((TextView) activity.findViewById(R.id.title)).getText().toString());
		assertEquals("ON Service", activity.tb.getText().toString());

		// The first click turns rejection on, starts HelloService and relabels the toggle; the
		// second click turns rejection off and stops the service.
		activity.tb.performClick();
		assertTrue(MainActivity.cutCall);
		assertEquals(HelloService.class.getName(),
				shadow.getNextStartedService().getComponent().getClassName());
		assertEquals("OFF Service", activity.tb.getText().toString());
		activity.tb.performClick();
		assertFalse(MainActivity.cutCall);
		assertEquals(HelloService.class.getName(),
				shadow.getNextStoppedService().getComponent().getClassName());

		activity.findViewById(R.id.setting).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.about).performClick();
		assertEquals(About.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void interstitialIsShownWhenItArrives() {
		// This is true only if onPresentScreen ran during setup. With the stub InterstitialAd,
		// that needs a request naming TEST_EMULATOR followed by a show() call.
		assertTrue(Robolectric.setupActivity(WatchedMainActivity.class).adShown);
	}

	@Test
	public void settingShowsTheDefaultAndSavesTheTypedSms() {
		SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
		assertEquals("I am busy, Call you later", setting.edit1.getText().toString());
		setting.edit1.setText("Driving, call later");
		// Saving writes the text under the default preferences' "SMS" key and shows a toast; a
		// fresh SettingActivity then shows the saved text instead of the default.
		setting.buttonSaveMem1.performClick();
		assertEquals("Driving, call later", PreferenceManager
				.getDefaultSharedPreferences(setting).getString("SMS", null));
		assertEquals("SMS Saved", ShadowToast.getTextOfLatestToast());
		assertEquals("Driving, call later",
				Robolectric.setupActivity(SettingActivity.class).edit1.getText().toString());
	}

	@Test
	public void aboutShowsTheBundledPage() throws Exception {
		About about = Robolectric.setupActivity(About.class);
		assertEquals("About-US", about.title.getText().toString());
		assertEquals("file:///android_asset/AboutUs.html",
				shadowOf(about.webView).getLastLoadedUrl());
		// Checks that the asset itself exists, which the loaded URL alone does not show.
		assertTrue(Arrays.asList(about.getAssets().list("")).contains("AboutUs.html"));
	}
}
