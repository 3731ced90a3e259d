package hf.sdk.shell.callback;

/**
 * 游戏接入方实现的回调，壳把渠道的结果转交到这里。
 */
public interface IHfSdkListener {

    void initSuc(String channelName);

    void initFailed(String reason);

    /** @param resultData json：sid、userId、gameId、version、channel、ext */
    void onLoginSuc(String resultData);

    void onLoginFailed(String reason);

    void onExit();

    void onLogout(boolean isSwitchAccount);

    void onPayFail(String reason);

    void onPaySuc(String orderInfo);

    void onResult(int code, String message);
}
