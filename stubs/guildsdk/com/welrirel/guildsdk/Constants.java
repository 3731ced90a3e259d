/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls.
 */
package com.welrirel.guildsdk;

public class Constants {

    public static boolean isPORTRAIT;
    public static String AUTH_SERVER_URL;
    public static String PAY_SERVER_URL;
    public static String USERCENTER_SERVER_URL;
    public static String USERAPPCENTER_URL;
    public static String VERIFY;
    public static String API_SERVER_URL;
}
