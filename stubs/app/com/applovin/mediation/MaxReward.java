// Stand-in for AppLovin MAX's MaxReward: the real SDK cannot reach an ad network here.
// The app receives it in MaxRewardedAdListener.onUserRewarded and reads nothing from it.
package com.applovin.mediation;

public interface MaxReward {
}
