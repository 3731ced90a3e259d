package hf.sdk.shell.proxy;

/**
 * 壳为一次支付生成的订单，msg为渠道扣费所用的订单号。
 */
public class HfOrder {

    private final String msg;

    public HfOrder(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
