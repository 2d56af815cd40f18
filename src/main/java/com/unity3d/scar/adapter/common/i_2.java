/*
 * Abstract base holding a ShowableAd, an SdkHandler, a concurrent map and the error handler given
 * at construction.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import ads.ShowableAd;

import sdk.SdkHandler;

public abstract class i_2 implements e {

    public ShowableAd c;
    public SdkHandler a;
    public final ConcurrentHashMap b = new ConcurrentHashMap<>();
    public final c_2<j_2> d;

    public i_2(c_2<j_2> errorHandler) {
        this.d = errorHandler;
    }
}
