// Stand-in for AppLovin MAX's MaxAdViewAdListener: the real SDK cannot reach an ad network here.
// The banner's listener: MaxAdListener plus the expand/collapse callbacks.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
