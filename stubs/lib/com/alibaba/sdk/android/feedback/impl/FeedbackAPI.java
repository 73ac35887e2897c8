// Stand-in for Alibaba's feedback SDK (com.alibaba.sdk.android.feedback.impl.FeedbackAPI), which
// no registry serves here. Its feedback page lives on Alibaba's servers, which can't be reached,
// so openFeedbackActivity lets the user send the feedback text through any app that can share
// text.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Intent;

public class FeedbackAPI {

    private static Application application;
    private static String appKey;

    public static synchronized void init(Application app, String key, String secret) {
        if (app == null) {
            throw new IllegalArgumentException("application can not be null");
        }
        application = app;
        appKey = key;
    }

    /**
     * Opens the feedback screen; init must have run.
     */
    public static void openFeedbackActivity() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("FeedbackAPI.init must be called first");
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(chooser);
    }
}
