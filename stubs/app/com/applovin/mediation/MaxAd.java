// Stand-in for AppLovin MAX's MaxAd: the real SDK cannot reach an ad network here.
// The app reads the placement it showed the ad for and the ad's revenue.
package com.applovin.mediation;

public interface MaxAd {
    String getPlacement();

    double getRevenue();
}
