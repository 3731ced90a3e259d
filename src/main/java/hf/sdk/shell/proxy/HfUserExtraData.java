package hf.sdk.shell.proxy;

/**
 * 游戏方上报的角色数据。
 */
public class HfUserExtraData {

    private int dataType;
    private String hfUid;
    private int serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private int professionId;
    private String profession;
    private int power;
    private int vip;
    private String roleGender;
    private int payTotal;
    private int remainCoinNum;
    private int partyId;
    private String partyName;
    private int partyRoleId;
    private String partyRoleName;
    private int roleCreateTime;
    private String banlance;
    private String friendShip;
    private int roleLevelUpTime;
    private int task_id;
    private String task_name;
    private int task_status;
    private int honor_id;
    private String honor_name;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getHfUid() {
        return hfUid;
    }

    public void setHfUid(String hfUid) {
        this.hfUid = hfUid;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setRoleGender(String roleGender) {
        this.roleGender = roleGender;
    }

    public void setPayTotal(int payTotal) {
        this.payTotal = payTotal;
    }

    public void setRemainCoinNum(int remainCoinNum) {
        this.remainCoinNum = remainCoinNum;
    }

    public void setPartyId(int partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyRoleId(int partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public void setRoleCreateTime(int roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setBanlance(String banlance) {
        this.banlance = banlance;
    }

    public void setFriendShip(String friendShip) {
        this.friendShip = friendShip;
    }

    public void setRoleLevelUpTime(int roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public void setHonor_id(int honor_id) {
        this.honor_id = honor_id;
    }

    public void setHonor_name(String honor_name) {
        this.honor_name = honor_name;
    }

    @Override
    public String toString() {
        return "HfUserExtraData{dataType=" + dataType + ", hfUid=" + hfUid + ", serverId=" + serverId
                + ", serverName=" + serverName + ", roleId=" + roleId + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", professionId=" + professionId + ", profession=" + profession
                + ", power=" + power + ", vip=" + vip + ", roleGender=" + roleGender + ", payTotal=" + payTotal
                + ", remainCoinNum=" + remainCoinNum + ", partyId=" + partyId + ", partyName=" + partyName
                + ", partyRoleId=" + partyRoleId + ", partyRoleName=" + partyRoleName
                + ", roleCreateTime=" + roleCreateTime + ", banlance=" + banlance + ", friendShip=" + friendShip
                + ", roleLevelUpTime=" + roleLevelUpTime + ", task_id=" + task_id + ", task_name=" + task_name
                + ", task_status=" + task_status + ", honor_id=" + honor_id + ", honor_name=" + honor_name + "}";
    }
}
