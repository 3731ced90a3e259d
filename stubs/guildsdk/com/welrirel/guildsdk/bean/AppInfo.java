/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls.
 */
package com.welrirel.guildsdk.bean;

public class AppInfo {

    public String appId;
    public String appKey;
    public String ext;
}
