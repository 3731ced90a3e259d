package hf.sdk.shell.proxy;

/**
 * 游戏方传入的支付参数。
 */
public class HfPayParams {

    private String hfUid;
    private int buyNum;
    private int per_price;
    private int totalPrice;
    private String callBackUrl;
    private String extension;
    private String orderId;
    private String partyName;
    private String productDesc;
    private String productId;
    private String productName;
    private int ratio;
    private int remainCoinNum;
    private String roleId;
    private int roleLevel;
    private String roleName;
    private int serverId;
    private String serverName;
    private long time;
    private String vip;
    private HfOrder hfOrder;

    public String getHfUid() {
        return hfUid;
    }

    public void setHfUid(String hfUid) {
        this.hfUid = hfUid;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setPer_price(int per_price) {
        this.per_price = per_price;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRemainCoinNum(int remainCoinNum) {
        this.remainCoinNum = remainCoinNum;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public HfOrder getHfOrder() {
        return hfOrder;
    }

    public void setHfOrder(HfOrder hfOrder) {
        this.hfOrder = hfOrder;
    }

    @Override
    public String toString() {
        return "HfPayParams{hfUid=" + hfUid + ", buyNum=" + buyNum + ", per_price=" + per_price
                + ", totalPrice=" + totalPrice + ", callBackUrl=" + callBackUrl + ", extension=" + extension
                + ", orderId=" + orderId + ", partyName=" + partyName + ", productDesc=" + productDesc
                + ", productId=" + productId + ", productName=" + productName + ", ratio=" + ratio
                + ", remainCoinNum=" + remainCoinNum + ", roleId=" + roleId + ", roleLevel=" + roleLevel
                + ", roleName=" + roleName + ", serverId=" + serverId + ", serverName=" + serverName
                + ", time=" + time + ", vip=" + vip + "}";
    }
}
