// Stand-in for AppLovin MAX's MaxRewardedAd: the real SDK cannot reach an ad network here.
// One instance per ad unit; loadAd fills at once; showAd reports the ad as displayed, paid, rewarded and
// hidden, in that order, and the ad has to be loaded again before the next show.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private volatile boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdLoaded(new StandInAd(null));
    }

    public void showAd(String placement) {
        ready = false;
        StandInAd ad = new StandInAd(placement);
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        if (listener != null) listener.onUserRewarded(ad, new MaxReward() {});
        if (listener != null) listener.onAdHidden(ad);
    }

    public void destroy() {
        ready = false;
        listener = null;
        revenueListener = null;
        synchronized (MaxRewardedAd.class) {
            instances.remove(adUnitId);
        }
    }
}
