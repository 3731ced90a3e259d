/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls.
 */
package com.welrirel.guildsdk.widget;

import android.app.Activity;
import android.widget.Toast;

public class YhSdkToast {

    private static final YhSdkToast instance = new YhSdkToast();

    public static YhSdkToast getInstance() {
        return instance;
    }

    public void show(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
