/*
 * Accepts any broadcast delivered to it and ignores it, because onReceive has an empty body.
 */
package com.telbenex.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ThemeBroadcastReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
