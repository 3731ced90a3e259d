package hf.sdk.common.abs.innercallbacks;

public interface IpayListener {

    void onPaySuc(String orderInfo);

    void onPayFail(String reason);
}
