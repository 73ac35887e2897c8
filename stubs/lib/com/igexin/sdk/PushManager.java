// Stand-in for the GeTui push SDK (com.igexin.sdk.PushManager), which no registry serves here. No
// GeTui server can be reached, so the device's client id is made and kept on the device: once
// the SDK is initialized and an intent service registered, that service receives its process id,
// the client id and the online state, as the SDK delivers them.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final String PREFS = "getui_sdk";
    private static final String KEY_CLIENT_ID = "clientid";

    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the app's push service and the SDK.
     */
    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (userServiceClass != null && Service.class.isAssignableFrom(userServiceClass)) {
            try {
                appContext.startService(new Intent(appContext, userServiceClass));
            } catch (RuntimeException e) {
                Log.w(TAG, "Could not start " + userServiceClass.getName(), e);
            }
        }
        initialized = true;
        deliverRegistration(appContext);
    }

    /**
     * Names the service that receives the SDK's callbacks.
     */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        intentService = userIntentService;
        deliverRegistration(appContext);
    }

    /**
     * The client id of this installation, or null before initialize.
     */
    public synchronized String getClientid(Context context) {
        return initialized ? clientId(context) : null;
    }

    private void deliverRegistration(Context context) {
        if (!initialized || intentService == null) {
            return;
        }
        send(context, GTIntentService.ACTION_SERVICE_PID, new Intent().putExtra(GTIntentService.EXTRA_VALUE, Process.myPid()));
        send(context, GTIntentService.ACTION_CLIENT_ID, new Intent().putExtra(GTIntentService.EXTRA_VALUE, clientId(context)));
        send(context, GTIntentService.ACTION_ONLINE_STATE, new Intent().putExtra(GTIntentService.EXTRA_VALUE, true));
    }

    private void send(Context context, int action, Intent extras) {
        Intent intent = new Intent(context, intentService);
        intent.putExtras(extras);
        intent.putExtra(GTIntentService.EXTRA_ACTION, action);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not start " + intentService.getName(), e);
        }
    }

    /** Made once per installation: 32 hex digits. */
    private static String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }
}
