/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls.
 */
package com.welrirel.guildsdk.bean;

public class RoleInfo {

    public String userId;
    public String roleName;
    public String roleId;
    public int zoneId;
    public String itemSubject;
    public String privateField;
    public String extend;
}
