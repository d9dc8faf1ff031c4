/*
 * Receives boot-related broadcasts but does nothing with them, because onReceive is empty and
 * every delivered intent is ignored.
 */
package com.eltarix.quitcrack.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听有关开机启动的事件广播
 */

public class BootServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
