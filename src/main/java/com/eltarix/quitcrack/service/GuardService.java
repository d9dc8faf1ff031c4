/*
 * A bound service whose onBind gives each client a new plain Binder, so a client gets a connection
 * but no callable interface.
 */
package com.eltarix.quitcrack.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 守护进程：MainService 绑定它，断开时重新启动并绑定
 */
public class GuardService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
