package org.ixribex.newpay.android.data.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the GeTui push SDK runs its connection in (PushManager.initialize names it); the
 * messages themselves reach GeTuiIntentService. It binds to nothing and asks to be restarted when
 * the system stops it, so pushes keep arriving.
 */
public class GeTuiPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
