/*
 * Stand-in for the Welrirel channel SDK (a sign-in and billing service that cannot be had here).
 * Only the members that hf.sdk.channel.welrirel.Welrirel calls.
 */
package com.welrirel.guildsdk.callback;

public interface YhCallbackListener<T> {

    void callback(int code, T result);
}
