// Stand-in for AppLovin MAX's MaxRewardedAdListener: the real SDK cannot reach an ad network here.
// The rewarded ad's listener: MaxAdListener plus the reward callback.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
