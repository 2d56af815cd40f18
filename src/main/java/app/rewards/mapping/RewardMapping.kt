/*
 * Converts a remote config response into a CustomConfig for a given user age. First, the front
 * params may have their interstitial fields replaced by those of a matching age bracket from
 * androidAdsAge. Then every nullable field of the resulting params is read with a fixed fallback.
 * Reward settings fall back field by field to the shared RewardConfig and DailyReward defaults in
 * the two holder objects, and to a fresh RewardConfig when the whole reward block is absent. The
 * bracket step must come first, because the fallbacks apply to the overridden params.
 */
package app.rewards.mapping

import app.remoteconfig.AdsConfig
import app.remoteconfig.CustomConfigResponse
import chest.model.CustomConfig
import chest.model.DailyReward
import chest.model.RewardConfig

/**
 * Sorting with ByKeyComparator scans brackets from the lowest age upward. For example, brackets
 * aged 25, 18 and 35 sort to 18, 25, 35. A user aged 20 skips 18 and takes 25, while a user aged
 * 40 matches none. A bracket with a null age never matches. If no bracket matches, or
 * androidAdsAge is null, params stay unchanged. A matching bracket replaces all eighteen listed
 * interstitial fields at once, even with null. Its nulls then fall through to the fixed defaults
 * below instead of keeping the front params values.
 */
fun CustomConfigResponse.toRewardConfig(
    age: Int
): CustomConfig = frontParams.let { params ->
    // Ads overrides come from the first age bracket (by ascending age) that the given age does not exceed.
    val updatedParams = (
        params.androidAdsAge?.sortedWith(
            ByKeyComparator<AdsConfig?>()
        )?.firstOrNull { config ->
            config?.age?.let { age <= it } == true
        }
    )?.let { config ->
        params.copy(
            adsBrivoFenSwipeInterstitial = config.adsBrivoFenSwipeInterstitial,
            adsSearchUserProfileSwipeInterstitial = config.adsSearchUserProfileSwipeInterstitial,
            adsSearchLikeInterstitial = config.adsSearchLikeInterstitial,
            adsChatMessageInterstitial = config.adsChatMessageInterstitial,
            adsChatUserProfile1Interstitial = config.adsChatUserProfile1Interstitial,
            adsChatUserProfile2Interstitial = config.adsChatUserProfile2Interstitial,
            adsSearchOpenProfileInterstitial = config.adsSearchOpenProfileInterstitial,
            adsBrivoFenOpenProfileInterstitial = config.adsBrivoFenOpenProfileInterstitial,
            adsChatBackInterstitial = config.adsChatBackInterstitial,
            adsFirstOpenInterstitial = config.adsFirstOpenInterstitial,
            adsTrayOpenInterstitial = config.adsTrayOpenInterstitial,
            adsRelaunchOpenInterstitial = config.adsRelaunchOpenInterstitial,
            adsTabsInterstitial = config.adsTabsInterstitial,
            adsChatOpenInterstitial = config.adsChatOpenInterstitial,
            adsBackCloseInterstitial = config.adsBackCloseInterstitial,
            adsChatMessageLimitInterstitial = config.adsChatMessageLimitInterstitial,
            adsSearchFilterInterstitial = config.adsSearchFilterInterstitial,
            adsShowMoreProfilesInterstitial = config.adsShowMoreProfilesInterstitial,
        )
    } ?: params
    // Each missing value takes a fixed fallback. For example, a null adsChatBackInterstitial
    // yields 10, and a null androidChatTimeExtendedSeconds yields 3600. Boolean flags default to
    // false. isShowMoreProfilesEnabled uses no fallback: it is true only when
    // adsShowMoreProfilesInterstitial is still non-null after the bracket step, even though that
    // count itself defaults to 4. Inside androidReward, a present block with a null dailyReward
    // takes the default config's whole dailyReward. A present dailyReward with some null days
    // fills only those days from DefaultConfigHolder.
    CustomConfig(
        isEnableAndroidUpSale = updatedParams.upSaleEnabled ?: false,
        adsBrivoFenSwipeInterstitial = updatedParams.adsBrivoFenSwipeInterstitial
            ?: 7,
        adsSearchUserProfileSwipeInterstitial = updatedParams.adsSearchUserProfileSwipeInterstitial
            ?: 5,
        adsSearchLikeInterstitial = updatedParams.adsSearchLikeInterstitial
            ?: 5,
        adsChatMessageInterstitial = updatedParams.adsChatMessageInterstitial
            ?: 3,
        adsChatUserProfile1Interstitial = updatedParams.adsChatUserProfile1Interstitial
            ?: 5,
        adsChatUserProfile2Interstitial = updatedParams.adsChatUserProfile2Interstitial
            ?: 5,
        adsSearchOpenProfileInterstitial = updatedParams.adsSearchOpenProfileInterstitial
            ?: 5,
        adsBrivoFenOpenProfileInterstitial = updatedParams.adsBrivoFenOpenProfileInterstitial
            ?: 5,
        adsChatBackInterstitial = updatedParams.adsChatBackInterstitial
            ?: 10,
        adsFirstOpenInterstitial = updatedParams.adsFirstOpenInterstitial
            ?: 1,
        adsTrayOpenInterstitial = updatedParams.adsTrayOpenInterstitial
            ?: 0,
        adsRelaunchOpenInterstitial = updatedParams.adsRelaunchOpenInterstitial
            ?: 1,
        adsTabsInterstitial = updatedParams.adsTabsInterstitial ?: 7,
        adsBackCloseInterstitial = updatedParams.adsBackCloseInterstitial
            ?: 1,
        adsChatOpenInterstitial = updatedParams.adsChatOpenInterstitial
            ?: 7,
        adsShowMoreProfilesInterstitial = updatedParams.adsShowMoreProfilesInterstitial
            ?: 4,
        enableAndroidEmailConfirm = updatedParams.emailConfirmEnabled ?: false,
        enableAndroidShopEmailConfirm = updatedParams.shopEmailConfirmEnabled ?: false,
        enableAndroidShopPush = updatedParams.shopPushEnabled ?: false,
        androidChatTimeExtendedSeconds = updatedParams.androidChatTimeExtendedSeconds
            ?: 3600L,
        androidSelfPushIntervalMinutes = updatedParams.androidSelfPushIntervalMinutes
            ?: 0L,
        enableAndroidSelfPush = updatedParams.selfPushEnabled ?: false,
        rewardConfig =
        updatedParams.androidReward
            ?.let { rewards ->
                RewardConfig(
                    userReactionLikeDislike =
                    rewards.userReactionLikeDislike
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.userReactionLikeDislike,
                    reward = rewards.reward
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.reward,
                    reward2x = rewards.reward2x
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.reward2x,
                    openSmallChest = rewards.openSmallChest
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.openSmallChest,
                    openBigChest = rewards.openBigChest
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.openBigChest,
                    deleteAccountReward = rewards.deleteAccountReward
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.deleteAccountReward,
                    emailReward = rewards.emailReward
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.emailReward,
                    dailyReward =
                    rewards.dailyReward
                        ?.let { daily ->
                            DailyReward(
                                day1 = daily.day1 ?: DefaultConfigHolder.DEFAULT_CONFIG.day1,
                                day2 = daily.day2 ?: DefaultConfigHolder.DEFAULT_CONFIG.day2,
                                day3 = daily.day3 ?: DefaultConfigHolder.DEFAULT_CONFIG.day3,
                                day4 = daily.day4 ?: DefaultConfigHolder.DEFAULT_CONFIG.day4,
                                day5 = daily.day5 ?: DefaultConfigHolder.DEFAULT_CONFIG.day5,
                                day6 = daily.day6 ?: DefaultConfigHolder.DEFAULT_CONFIG.day6,
                                day7 = daily.day7 ?: DefaultConfigHolder.DEFAULT_CONFIG.day7,
                            )
                        } ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.dailyReward,
                    pushReward = rewards.pushReward
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.pushReward,
                    profileReward = rewards.profileReward
                        ?: RewardDefaultsHolder.DEFAULT_REWARD_CONFIG.profileReward,
                )
            } ?: RewardConfig(),
        androidBrivoFenLimitInterval = updatedParams.androidBrivoFenLimitInterval
            ?: 30,
        adsSearchFilterInterstitial = updatedParams.adsSearchFilterInterstitial
            ?: 1,
        adsChatMessageLimitInterstitial = updatedParams.adsChatMessageLimitInterstitial
            ?: 3,
        enableAndroidNewReward = updatedParams.newRewardEnabled ?: false,
        searchShowChatReadyUsers = updatedParams.searchShowChatReadyUsers ?: false,
        isChatReadStatusSimulation = updatedParams.chatReadStatusSimulation ?: false,
        isShowMoreProfilesEnabled = updatedParams.adsShowMoreProfilesInterstitial != null,
    )
}
