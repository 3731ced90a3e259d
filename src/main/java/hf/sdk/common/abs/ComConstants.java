package hf.sdk.common.abs;

/**
 * 渠道配置下发的服务器地址。
 */
public class ComConstants {

    public static String BASE_USER;
    public static String BASE_PAY;
}
