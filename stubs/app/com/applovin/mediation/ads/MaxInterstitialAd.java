// Stand-in for AppLovin MAX's MaxInterstitialAd: the real SDK cannot reach an ad network here.
// loadAd fills at once; showAd reports the ad as displayed, paid and hidden, in that order, and the ad
// has to be loaded again before the next show. A test may set noFill: loadAd then leaves the ad unfilled
// (offline, no fill), as no answer from the network would.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private volatile boolean ready;
    public static volatile boolean noFill;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        if (noFill) return;
        ready = true;
        if (listener != null) listener.onAdLoaded(new StandInAd(null));
    }

    public void showAd(String placement) {
        ready = false;
        StandInAd ad = new StandInAd(placement);
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        if (listener != null) listener.onAdHidden(ad);
    }

    public void destroy() {
        ready = false;
        listener = null;
        revenueListener = null;
    }
}
