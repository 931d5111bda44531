/*
 * Starts and stops the call-state listening held in MainActivity's statics: a start registers
 * MainActivity.phoneStateListener once, and destruction unregisters it and clears
 * isAlreadyListening so that the next start registers it again.
 */
package com.zenvoza.SmsrejectionNew;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;

public class HelloService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Registers the monitor that MainActivity keeps, once, as PhoneStateReceiver does its own.
		if (!MainActivity.isAlreadyListening) {
			MainActivity.manager.listen(MainActivity.phoneStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
			MainActivity.isAlreadyListening = true;
		}
		// Not restarted by the system: it rests on MainActivity's statics.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		MainActivity.manager.listen(MainActivity.phoneStateListener,
				PhoneStateListener.LISTEN_NONE);
		MainActivity.isAlreadyListening = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Null means the service can only be started, never bound.
		return null;
	}
}
