/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls, answering at once on the caller's
 * thread. It keeps what it was last given so that a test can see what reached it. Payment answers
 * unpaid unless a test's own call to setPaid(true) says otherwise.
 */
package com.welrirel.guildsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.welrirel.guildsdk.bean.AppInfo;
import com.welrirel.guildsdk.bean.RoleInfo;
import com.welrirel.guildsdk.callback.YhCallbackListener;
import com.welrirel.guildsdk.exception.YhSDKException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class YhSDK {

    public static final int CODE_CONFIG = 501;
    public static final int CODE_PAY_SUCCESS = 600;
    public static final int CODE_UNPAID = 601;

    private static final String[] CONFIG_NAMES = {"AUTH_SERVER_URL", "PAY_SERVER_URL", "USERCENTER_SERVER_URL",
            "USERAPPCENTER_URL", "VERIFY", "API_SERVER_URL", "NSVipServer", "NSPayServer"};
    private static final YhSDK instance = new YhSDK();

    private Mode mode = Mode.release;
    private boolean inited;
    private boolean paid;
    private boolean toolBarShown;
    private List<Object> lastPay;
    private List<Object> lastGameInfo;
    private int nextCode;
    private String nextMsg;

    public static YhSDK getInstance() {
        return instance;
    }

    public void setSdkMode(Mode mode) {
        this.mode = mode;
    }

    /** Answers 501 and {"data":[{"CODE_NAME":..,"CODE_VALUE":..},..]} with this SDK's server addresses. */
    public void getConfigInfoUrl(Activity activity, AppInfo appInfo, YhCallbackListener<String> listener) {
        if (answeredNext(listener)) {
            return;
        }
        String host = mode == Mode.release ? "http://127.0.0.1:8080/" : "http://127.0.0.1:8081/";
        List<JSONObject> data = new ArrayList<>();
        for (String name : CONFIG_NAMES) {
            data.add(new JSONObject(Map.of("CODE_NAME", name, "CODE_VALUE", host + name.toLowerCase())));
        }
        listener.callback(CODE_CONFIG, new JSONObject(Map.of("data", new JSONArray(data))).toString());
    }

    public void init(Activity activity, AppInfo appInfo, YhCallbackListener<String> listener) throws YhSDKException {
        if (TextUtils.isEmpty(appInfo.appKey)) {
            listener.callback(-1, "appKey is empty");
            return;
        }
        inited = true;
        listener.callback(0, "init success");
    }

    /** The stand-in runs no timed tasks, so the listener is never called. */
    public void setOnTimingTaskListener(YhCallbackListener<String> listener) {
    }

    /** Answers 0 and a new session id. */
    public void login(Activity activity, YhCallbackListener<String> listener) throws YhSDKException {
        if (!inited) {
            throw new YhSDKException("YhSDK is not initialised");
        }
        if (answeredNext(listener)) {
            return;
        }
        listener.callback(0, UUID.randomUUID().toString().replace("-", ""));
    }

    public void startPay(Activity activity, RoleInfo roleInfo, String orderId, String uid, String productName,
            int totalPrice, String appName, YhCallbackListener<String> listener) {
        lastPay = Arrays.asList(roleInfo, orderId, uid, productName, totalPrice, appName);
        if (paid) {
            listener.callback(CODE_PAY_SUCCESS, orderId);
        } else {
            listener.callback(CODE_UNPAID, "unpaid: " + orderId);
        }
    }

    public void submitGameInfo(Activity activity, String uid, String roleId, String roleName, String level,
            int serverId, String serverName, String type) {
        lastGameInfo = Arrays.asList(uid, roleId, roleName, level, serverId, serverName, type);
    }

    public void showToolBar(Activity activity) {
        toolBarShown = true;
    }

    public void hideToolBar(Activity activity) {
        toolBarShown = false;
    }

    public void onSdkDestory(Activity activity) {
        toolBarShown = false;
        inited = false;
    }

    private boolean answeredNext(YhCallbackListener<String> listener) {
        String msg = nextMsg;
        nextMsg = null;
        if (msg != null) {
            listener.callback(nextCode, msg);
        }
        return msg != null;
    }

    /** For tests: the next configuration or login call answers this code and message instead of its own. */
    public void answerNext(int code, String msg) {
        nextCode = code;
        nextMsg = msg;
    }

    /** For tests: whether the next payments succeed. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** For tests: role, order id, uid, product name, total price and app name of the last payment. */
    public List<Object> getLastPay() {
        return lastPay;
    }

    /** For tests: uid, role id, role name, level, server id, server name and type last submitted. */
    public List<Object> getLastGameInfo() {
        return lastGameInfo;
    }

    public boolean isToolBarShown() {
        return toolBarShown;
    }
}
