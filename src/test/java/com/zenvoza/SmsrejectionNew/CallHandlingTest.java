/*
 * Robolectric tests of call handling. A PHONE_STATE broadcast makes PhoneStateReceiver register a
 * PhoneStateMonitor once, and HelloService then puts MainActivity's listener in its place. A
 * ringing call is ended and reported through YourDialog only after the main screen's toggle sets
 * cutCall, and a counting TelecomManager shadow records each ended call.
 */
package com.zenvoza.SmsrejectionNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallHandlingTest.CountingTelecomManager.class)
public class CallHandlingTest {

	/** Counts the calls that are ended. */
	@Implements(TelecomManager.class)
	public static class CountingTelecomManager extends ShadowTelecomManager {
		/**
		 * Static, so setUp must zero it; Robolectric creates the shadow instance, and the test
		 * reads the count through the class.
		 */
		static int endedCalls;

		@Implementation
		@Override
		public boolean endCall() {
			endedCalls++;
			return true;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));

	@Before
	public void setUp() {
		// Clears the statics that the receiver, service and main screen read, so each test starts
		// with nothing registered and rejection off.
		PhoneStateReceiver.isAlreadyListening = false;
		MainActivity.isAlreadyListening = false;
		MainActivity.cutCall = false;
		CountingTelecomManager.endedCalls = 0;
	}

	private void broadcastPhoneState() {
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		// Runs the queued broadcast delivery so the receiver has acted before the caller checks
		// the listener.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void receiverListensOnceAndServiceRegistersMainActivitysMonitor() {
		broadcastPhoneState();
		Object first = telephony.getListener();
		assertTrue(first instanceof PhoneStateMonitor);
		// A second broadcast must leave the same listener in place, because PhoneStateReceiver's
		// flag blocks a new registration.
		broadcastPhoneState();
		assertSame(first, telephony.getListener());
		Robolectric.setupActivity(MainActivity.class);
		// MainActivity's flag was cleared in setUp, so starting the service registers
		// MainActivity's own monitor, and the shadow then reports it as the listener.
		Robolectric.buildService(HelloService.class).create().startCommand(0, 1);
		assertSame(MainActivity.phoneStateListener, telephony.getListener());
	}

	@Test
	public void ringingCallIsRejectedOnlyWhileTheServiceIsOn() {
		broadcastPhoneState();
		telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
		// With cutCall still false, the ringing state is ignored and no dialog starts.
		assertNull(shadowOf(app).getNextStartedActivity());

		Robolectric.setupActivity(MainActivity.class).tb.performClick();
		// OFFHOOK is not ringing, so even with rejection on, no call is ended and no dialog
		// starts.
		telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "5551234");
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(0, CountingTelecomManager.endedCalls);

		// Now a ringing call is ended exactly once, and YourDialog receives the number under "no".
		telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
		Intent dialog = shadowOf(app).getNextStartedActivity();
		assertEquals(YourDialog.class.getName(), dialog.getComponent().getClassName());
		assertEquals("5551234", dialog.getStringExtra("no"));
		assertEquals(1, CountingTelecomManager.endedCalls);
	}
}
