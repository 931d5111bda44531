/*
 * On each broadcast it builds a PhoneStateMonitor for the receiving context and registers it for
 * call-state changes. Only the first broadcast in the process registers it.
 */
package com.zenvoza.SmsrejectionNew;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateReceiver extends BroadcastReceiver {
	/**
	 * Static, so the once-only guard holds across receiver instances, since a new one serves each
	 * broadcast; it resets only with a new process.
	 */
	static boolean isAlreadyListening = false;
	TelephonyManager manager;
	PhoneStateMonitor phoneStateListener;

	@Override
	public void onReceive(Context context, Intent intent) {
		phoneStateListener = new PhoneStateMonitor(context);
		manager = (TelephonyManager) context
				.getSystemService(context.TELEPHONY_SERVICE);
		if (!isAlreadyListening) {
			manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
			isAlreadyListening = true;
		}
	}
}
