package hf.sdk.common.abs.innercallbacks;

import java.util.Map;

public interface IloginStateListener {

    /** @param loginMap 渠道的登录结果：sid、userId */
    void onLoginSuc(Map<String, String> loginMap, String ext);

    void onLoginFailed(String reason);

    void onLogout(boolean isSwitchAccount);
}
