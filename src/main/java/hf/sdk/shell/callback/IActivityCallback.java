package hf.sdk.shell.callback;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * 游戏Activity的生命周期，由壳转交给渠道。
 */
public interface IActivityCallback {

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onBackPressed(Activity context);

    void onNewIntent(Activity activity, Intent newIntent);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    void onRequestPermissionResult(Activity context, int requestCode, String[] permissions, int[] grantResults);

    void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults);
}
