/*
 * Follows the app's start from the launcher entry. The first screen, Logo, must consume Back
 * without finishing. After that, each screen is awaited until it finishes, and the intent it
 * started is launched in turn, through Splash to MainActivity.
 */
package com.zenvoza.SmsrejectionNew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric: resolves the manifest's launcher entry, starts what it
 * names and follows each activity it starts, up to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherEntryLeadsThroughLogoAndSplashToTheMainScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = start(intent);
		assertTrue(activity instanceof Logo);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(activity.isFinishing());
		activity = start(next(activity));
		assertTrue(activity instanceof Splash);
		assertTrue(start(next(activity)) instanceof MainActivity);
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		System.out.println("Starting " + intent.getComponent().getClassName());
		// Builds the activity class named by the intent's component and runs it through create,
		// start and resume with that same intent.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Waits, in real and in looper time, until the activity starts another one and finishes. */
	private static Intent next(Activity activity) throws InterruptedException {
		// Each turn sleeps 100 ms of real time and advances the main looper 100 ms, which covers
		// delays posted either way. For example, Splash's 3000 ms post runs after about 30 turns,
		// well inside the 10000 ms deadline.
		long deadline = System.currentTimeMillis() + 10000;
		while (!activity.isFinishing()) {
			assertTrue(System.currentTimeMillis() < deadline);
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		// The intent the finished activity started, which names the next screen to launch.
		return shadowOf(activity).getNextStartedActivity();
	}
}
