/*
 * Interface with three methods, each taking a Context and an AdRequestInfo plus a rewarded,
 * interstitial or banner ad handler.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.AdRequestInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public interface e {

    void b(Context context, AdRequestInfo request, ScarRewardedAdHandler handler);

    void c(
            Context context,
            AdRequestInfo request,
            ScarInterstitialAdHandler handler);

    /**
     * The banner-handler variant also takes a RelativeLayout and an integer width and height.
     */
    void a(
            Context context,
            RelativeLayout layout,
            AdRequestInfo request,
            int width,
            int height,
            ScarBannerAdHandler handler);
}
