package hf.sdk.common.abs.innercallbacks;

public interface IinitListener {

    void initSuc(String channelName);

    void initFailed(String reason);
}
