// Stand-in for AppLovin MAX's MaxAdRevenueListener: the real SDK cannot reach an ad network here.
// The stand-in ads report each display as paid, with no revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
