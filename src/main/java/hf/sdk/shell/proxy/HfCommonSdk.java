package hf.sdk.shell.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import hf.sdk.channel.welrirel.Welrirel;
import hf.sdk.common.abs.AbsChannelSdk;
import hf.sdk.common.utils.misc.FLogger;
import hf.sdk.shell.callback.IActivityCallback;
import hf.sdk.shell.callback.IHfSdkListener;

import java.util.function.Consumer;

/**
 * 游戏调用的SDK入口：创建渠道Welrirel，把游戏的调用和Activity生命周期转交给它。
 */
public class HfCommonSdk {

    private static final String TAG = "HfCommonSdk";
    private static HfCommonSdk instance;
    private AbsChannelSdk channelSdk;

    public static synchronized HfCommonSdk getInstance() {
        if (instance == null) {
            instance = new HfCommonSdk();
        }
        return instance;
    }

    public void hfInit(Activity activity, IHfSdkListener listener) {
        if (channelSdk == null) {
            channelSdk = new Welrirel();
        }
        channelSdk.init(activity, listener);
    }

    public void hfLogin(Activity activity) {
        channelSdk.login(activity);
    }

    public void hfPay(Activity activity, HfPayParams params) {
        channelSdk.pay(activity, params);
    }

    public void hfLogout(Activity activity, boolean isSwitchAccount) {
        channelSdk.logout(activity, isSwitchAccount);
    }

    public void hfExit(Activity activity) {
        channelSdk.exit(activity);
    }

    public void hfSubmitData(Activity activity, HfUserExtraData data) {
        channelSdk.submitData(activity, data);
    }

    /** 渠道未创建（hfInit之前）或不接收生命周期时不转交 */
    private void forward(Consumer<IActivityCallback> call) {
        if (channelSdk instanceof IActivityCallback) {
            call.accept((IActivityCallback) channelSdk);
        }
    }

    public void onStart(Activity activity) {
        forward(callback -> callback.onStart(activity));
    }

    public void onResume(Activity activity) {
        forward(callback -> callback.onResume(activity));
    }

    public void onPause(Activity activity) {
        forward(callback -> callback.onPause(activity));
    }

    public void onStop(Activity activity) {
        forward(callback -> callback.onStop(activity));
    }

    public void onDestroy(Activity activity) {
        forward(callback -> callback.onDestroy(activity));
    }

    public void onRestart(Activity activity) {
        forward(callback -> callback.onRestart(activity));
    }

    public void onBackPressed(Activity activity) {
        forward(callback -> callback.onBackPressed(activity));
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        forward(callback -> callback.onActivityResult(activity, requestCode, resultCode, data));
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        forward(callback -> callback.onConfigurationChanged(activity, newConfig));
    }

    public void onNewIntent(Activity activity, Intent intent) {
        forward(callback -> callback.onNewIntent(activity, intent));
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
            int[] grantResults) {
        forward(callback -> callback.onRequestPermissionsResult(activity, requestCode, permissions, grantResults));
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        forward(callback -> callback.onWindowFocusChanged(activity, hasFocus));
    }

    public void onApplicationAttachBaseContextInApplication(Application application, Context base) {
        FLogger.d(TAG, "onApplicationAttachBaseContextInApplication");
    }

    public void onApplicationCreate(Application application) {
        FLogger.d(TAG, "onApplicationCreate");
    }

    public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
        FLogger.d(TAG, "onApplicationConfigurationChanged");
    }

    public void onApplicationTerminate(Application application) {
        FLogger.d(TAG, "onApplicationTerminate");
    }
}
