// Part of the AppLovin MAX stand-in (not an SDK class): the real SDK cannot reach an ad network here.
// The ad that the stand-in interstitial, rewarded ad and banner hand to their listeners: it carries the
// placement it was shown for (null before a show) and earns nothing.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;

final class StandInAd implements MaxAd {
    private final String placement;

    StandInAd(String placement) {
        this.placement = placement;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "StandInAd(placement=" + placement + ")";
    }
}
