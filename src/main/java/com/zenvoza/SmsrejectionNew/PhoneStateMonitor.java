/*
 * Ends an incoming call as soon as it rings while MainActivity.cutCall is on, then opens
 * YourDialog in a new task with the caller's number under the extra "no", from which YourDialog
 * can call back or send a text.
 */
package com.zenvoza.SmsrejectionNew;

import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateMonitor extends PhoneStateListener {

	/**
	 * Kept for the listener's lifetime; it must supply TELECOM_SERVICE and be able to start
	 * activities.
	 */
	Context context;

	public PhoneStateMonitor(Context context) {
		this.context = context;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		// Only a ringing call is rejected, and only while the service is on.
		if (state == TelephonyManager.CALL_STATE_RINGING && MainActivity.cutCall) {
			TelecomManager telecomManager = (TelecomManager) context
					.getSystemService(Context.TELECOM_SERVICE);
			telecomManager.endCall();
			Intent intent = new Intent(context, YourDialog.class);
			// The context may be a receiver's, which has no task to start an activity in.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("no", incomingNumber);
			context.startActivity(intent);
		}
	}
}
