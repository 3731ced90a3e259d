package hf.sdk.common.abs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import hf.sdk.common.abs.innercallbacks.IDialogListener;
import hf.sdk.common.abs.innercallbacks.IinitListener;
import hf.sdk.common.abs.innercallbacks.IloginStateListener;
import hf.sdk.common.abs.innercallbacks.IpayListener;
import hf.sdk.common.utils.misc.FLogger;
import hf.sdk.common.utils.misc.ManifestUtil;
import hf.sdk.shell.callback.IHfSdkListener;
import hf.sdk.shell.proxy.HfOrder;
import hf.sdk.shell.proxy.HfPayParams;
import hf.sdk.shell.proxy.HfUserExtraData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道适配的基类：壳调用init/login/pay/logout/exit/submitData，由渠道实现对应的xxxChannel方法，
 * 渠道的结果在这里整理后交给游戏的IHfSdkListener。
 */
public abstract class AbsChannelSdk {

    protected static final String TAG = "HfChannelSdk";

    private IHfSdkListener sdkListener;
    private int hf_channelId;
    private int hf_subChannelId;

    protected abstract void initChannel(Activity activity, IinitListener initListener);

    protected abstract void loginChannel(Activity activity, IloginStateListener listener);

    /** @return true 渠道自己处理退出；false 由壳弹出退出确认框 */
    protected abstract boolean exitChannel(Activity activity, IDialogListener listener);

    protected abstract void payChannel(Activity activity, HfPayParams params, IpayListener listener);

    protected abstract void logoutChannel(Activity activity, boolean isRelogin);

    protected abstract void submitChannelData(Activity activity, HfUserExtraData params);

    public int getHf_channelId() {
        return hf_channelId;
    }

    public int getHf_subChannelId() {
        return hf_subChannelId;
    }

    public void init(Activity activity, IHfSdkListener listener) {
        sdkListener = listener;
        hf_channelId = ManifestUtil.getMetaInt(activity, "hf_channel_id");
        hf_subChannelId = ManifestUtil.getMetaInt(activity, "hf_sub_channel_id");
        initChannel(activity, new IinitListener() {
            @Override
            public void initSuc(String channelName) {
                sdkListener.initSuc(channelName);
            }

            @Override
            public void initFailed(String reason) {
                sdkListener.initFailed(reason);
            }
        });
    }

    public void login(final Activity activity) {
        loginChannel(activity, new IloginStateListener() {
            @Override
            public void onLoginSuc(Map<String, String> loginMap, String ext) {
                try {
                    JSONObject result = new JSONObject();
                    result.put("sid", loginMap.get("sid"));
                    result.put("userId", loginMap.get("userId"));
                    result.put("gameId", ManifestUtil.getMetaInt(activity, "hf_app_id") + "");
                    result.put("version", activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionName);
                    result.put("channel", hf_channelId + "");
                    result.put("ext", ext == null ? "" : ext);
                    sdkListener.onLoginSuc(result.toString());
                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    FLogger.Ex(TAG, e);
                    sdkListener.onLoginFailed(e.getMessage());
                }
            }

            @Override
            public void onLoginFailed(String reason) {
                sdkListener.onLoginFailed(reason);
            }

            @Override
            public void onLogout(boolean isSwitchAccount) {
                sdkListener.onLogout(isSwitchAccount);
            }
        });
    }

    public void pay(Activity activity, HfPayParams params) {
        params.setHfOrder(new HfOrder(params.getOrderId()));
        payChannel(activity, params, new IpayListener() {
            @Override
            public void onPaySuc(String orderInfo) {
                sdkListener.onPaySuc(orderInfo);
            }

            @Override
            public void onPayFail(String reason) {
                sdkListener.onPayFail(reason);
            }
        });
    }

    public void logout(Activity activity, boolean isSwitchAccount) {
        logoutChannel(activity, isSwitchAccount);
    }

    public void exit(Activity activity) {
        final IDialogListener dialogListener = new IDialogListener() {
            @Override
            public void onConfirm() {
                sdkListener.onExit();
            }
        };
        if (!exitChannel(activity, dialogListener)) {
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("确定退出游戏吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialogListener.onConfirm();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    public void submitData(Activity activity, HfUserExtraData params) {
        submitChannelData(activity, params);
    }
}
