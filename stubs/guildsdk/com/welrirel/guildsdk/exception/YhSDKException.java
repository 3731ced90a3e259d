/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls.
 */
package com.welrirel.guildsdk.exception;

public class YhSDKException extends Exception {

    public YhSDKException(String message) {
        super(message);
    }
}
