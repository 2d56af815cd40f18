/*
 * Immutable settings value made of Int settings named for interstitials on many screens, Boolean
 * switches for email confirmation, push, rewards, chat and profile features, two Long timing
 * values and a nested RewardConfig. Every constructor parameter has a default, so CustomConfig()
 * alone yields a complete instance, and callers can pass by name only the values they have.
 * Equality, hashing and toString are written out by hand over every field, so instances built from
 * the same values compare equal, hash alike and print the same text.
 */
package chest.model

/**
 * A plain final class rather than a data class, so the equals, hashCode and toString below are its
 * only value behaviour. Because it cannot be subclassed, the type check in equals matches exactly
 * this class.
 */
class CustomConfig(
    val isEnableAndroidUpSale: Boolean = false,
    val adsBrivoFenSwipeInterstitial: Int = 7,
    val adsSearchUserProfileSwipeInterstitial: Int = 5,
    val adsSearchLikeInterstitial: Int = 5,
    val adsChatMessageInterstitial: Int = 3,
    val adsChatUserProfile1Interstitial: Int = 5,
    val adsChatUserProfile2Interstitial: Int = 5,
    val adsSearchOpenProfileInterstitial: Int = 5,
    val adsBrivoFenOpenProfileInterstitial: Int = 5,
    val adsChatBackInterstitial: Int = 10,
    val adsFirstOpenInterstitial: Int = 1,
    val adsTrayOpenInterstitial: Int = 0,
    val adsRelaunchOpenInterstitial: Int = 1,
    val adsTabsInterstitial: Int = 7,
    val adsBackCloseInterstitial: Int = 1,
    val adsChatOpenInterstitial: Int = 7,
    val adsShowMoreProfilesInterstitial: Int = 4,
    val enableAndroidEmailConfirm: Boolean = false,
    val enableAndroidShopEmailConfirm: Boolean = false,
    val enableAndroidShopPush: Boolean = false,
    val androidChatTimeExtendedSeconds: Long = 3600L,
    val androidSelfPushIntervalMinutes: Long = 0L,
    val enableAndroidSelfPush: Boolean = false,
    val rewardConfig: RewardConfig = RewardConfig(),
    val androidBrivoFenLimitInterval: Int = 30,
    val adsSearchFilterInterstitial: Int = 1,
    val adsChatMessageLimitInterstitial: Int = 3,
    val enableAndroidNewReward: Boolean = false,
    val searchShowChatReadyUsers: Boolean = false,
    val isChatReadStatusSimulation: Boolean = false,
    val isShowMoreProfilesEnabled: Boolean = false,
    val isLastSeenEnabled: Boolean = false,
    val isReadTimeSyncEnabled: Boolean = false
) {

    // Equality compares all thirty-three fields; a new field must be added here, in hashCode and in
    // toString.
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits to true before any field is read.
        if (this === other) return true
        // This check also rejects null, since null is not a CustomConfig.
        if (other !is CustomConfig) return false
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // order only changes how soon a difference is found, never the result.
        if (isEnableAndroidUpSale != other.isEnableAndroidUpSale) return false
        if (adsBrivoFenSwipeInterstitial != other.adsBrivoFenSwipeInterstitial) return false
        if (adsSearchUserProfileSwipeInterstitial != other.adsSearchUserProfileSwipeInterstitial) return false
        if (adsSearchLikeInterstitial != other.adsSearchLikeInterstitial) return false
        if (adsChatMessageInterstitial != other.adsChatMessageInterstitial) return false
        if (adsChatUserProfile1Interstitial != other.adsChatUserProfile1Interstitial) return false
        if (adsChatUserProfile2Interstitial != other.adsChatUserProfile2Interstitial) return false
        if (adsSearchOpenProfileInterstitial != other.adsSearchOpenProfileInterstitial) return false
        if (adsBrivoFenOpenProfileInterstitial != other.adsBrivoFenOpenProfileInterstitial) return false
        if (adsChatBackInterstitial != other.adsChatBackInterstitial) return false
        if (adsFirstOpenInterstitial != other.adsFirstOpenInterstitial) return false
        // adsTrayOpenInterstitial defaults to 0, unlike its neighbours, but equals treats it like
        // any other Int.
        if (adsTrayOpenInterstitial != other.adsTrayOpenInterstitial) return false
        if (adsRelaunchOpenInterstitial != other.adsRelaunchOpenInterstitial) return false
        if (adsTabsInterstitial != other.adsTabsInterstitial) return false
        if (adsBackCloseInterstitial != other.adsBackCloseInterstitial) return false
        if (adsChatOpenInterstitial != other.adsChatOpenInterstitial) return false
        if (adsShowMoreProfilesInterstitial != other.adsShowMoreProfilesInterstitial) return false
        if (enableAndroidEmailConfirm != other.enableAndroidEmailConfirm) return false
        if (enableAndroidShopEmailConfirm != other.enableAndroidShopEmailConfirm) return false
        if (enableAndroidShopPush != other.enableAndroidShopPush) return false
        // The two timing fields are Long, so values beyond the Int range still compare exactly.
        if (androidChatTimeExtendedSeconds != other.androidChatTimeExtendedSeconds) return false
        if (androidSelfPushIntervalMinutes != other.androidSelfPushIntervalMinutes) return false
        if (enableAndroidSelfPush != other.enableAndroidSelfPush) return false
        // The nested RewardConfig is compared with its own equals, so this check goes only as deep
        // as RewardConfig defines.
        if (rewardConfig != other.rewardConfig) return false
        if (androidBrivoFenLimitInterval != other.androidBrivoFenLimitInterval) return false
        if (adsSearchFilterInterstitial != other.adsSearchFilterInterstitial) return false
        if (adsChatMessageLimitInterstitial != other.adsChatMessageLimitInterstitial) return false
        if (enableAndroidNewReward != other.enableAndroidNewReward) return false
        if (searchShowChatReadyUsers != other.searchShowChatReadyUsers) return false
        if (isChatReadStatusSimulation != other.isChatReadStatusSimulation) return false
        if (isShowMoreProfilesEnabled != other.isShowMoreProfilesEnabled) return false
        if (isLastSeenEnabled != other.isLastSeenEnabled) return false
        if (isReadTimeSyncEnabled != other.isReadTimeSyncEnabled) return false
        return true
    }

    // Builds the hash as result = 31 * result + fieldHash, in the same field order as equals. It
    // must read exactly the fields equals reads, or equal configs could produce different hashes
    // and break hash-based collections.
    override fun hashCode(): Int {
        // Seeds with the first Boolean's hash, 1231 for true and 1237 for false. With defaults,
        // the next step gives 31 * 1237 + 7 = 38354, and the one after gives 31 * 38354 + 5 =
        // 1188979.
        var result = isEnableAndroidUpSale.hashCode()
        // Int fields are added as they are, because an Int's hash is its own value.
        result = 31 * result + adsBrivoFenSwipeInterstitial
        result = 31 * result + adsSearchUserProfileSwipeInterstitial
        result = 31 * result + adsSearchLikeInterstitial
        result = 31 * result + adsChatMessageInterstitial
        result = 31 * result + adsChatUserProfile1Interstitial
        result = 31 * result + adsChatUserProfile2Interstitial
        result = 31 * result + adsSearchOpenProfileInterstitial
        result = 31 * result + adsBrivoFenOpenProfileInterstitial
        result = 31 * result + adsChatBackInterstitial
        result = 31 * result + adsFirstOpenInterstitial
        result = 31 * result + adsTrayOpenInterstitial
        result = 31 * result + adsRelaunchOpenInterstitial
        result = 31 * result + adsTabsInterstitial
        result = 31 * result + adsBackCloseInterstitial
        result = 31 * result + adsChatOpenInterstitial
        result = 31 * result + adsShowMoreProfilesInterstitial
        result = 31 * result + enableAndroidEmailConfirm.hashCode()
        result = 31 * result + enableAndroidShopEmailConfirm.hashCode()
        result = 31 * result + enableAndroidShopPush.hashCode()
        // A Long hashes as its high 32 bits XOR its low 32 bits. So the default 3600 here
        // contributes 3600, and the default 0 on the next line contributes 0.
        result = 31 * result + androidChatTimeExtendedSeconds.hashCode()
        result = 31 * result + androidSelfPushIntervalMinutes.hashCode()
        result = 31 * result + enableAndroidSelfPush.hashCode()
        // Relies on RewardConfig.hashCode agreeing with RewardConfig.equals; otherwise equal
        // CustomConfigs could hash differently.
        result = 31 * result + rewardConfig.hashCode()
        result = 31 * result + androidBrivoFenLimitInterval
        result = 31 * result + adsSearchFilterInterstitial
        result = 31 * result + adsChatMessageLimitInterstitial
        result = 31 * result + enableAndroidNewReward.hashCode()
        result = 31 * result + searchShowChatReadyUsers.hashCode()
        result = 31 * result + isChatReadStatusSimulation.hashCode()
        result = 31 * result + isShowMoreProfilesEnabled.hashCode()
        result = 31 * result + isLastSeenEnabled.hashCode()
        // This field is folded in last. Two configs that differ only here get hashes that differ
        // by exactly 1237 - 1231 = 6, even after wrapping.
        result = 31 * result + isReadTimeSyncEnabled.hashCode()
        // Int arithmetic wraps silently over thirty-three multiplications, so the result can be any
        // Int, including a negative one.
        return result
    }

    // Lists every field as name=value in declaration order, with rewardConfig printed through its
    // own toString, so one line shows the whole configuration.
    override fun toString(): String {
        return "CustomConfig(" +
                "isEnableAndroidUpSale=$isEnableAndroidUpSale, " +
                "adsBrivoFenSwipeInterstitial=$adsBrivoFenSwipeInterstitial, " +
                "adsSearchUserProfileSwipeInterstitial=$adsSearchUserProfileSwipeInterstitial, " +
                "adsSearchLikeInterstitial=$adsSearchLikeInterstitial, " +
                "adsChatMessageInterstitial=$adsChatMessageInterstitial, " +
                "adsChatUserProfile1Interstitial=$adsChatUserProfile1Interstitial, " +
                "adsChatUserProfile2Interstitial=$adsChatUserProfile2Interstitial, " +
                "adsSearchOpenProfileInterstitial=$adsSearchOpenProfileInterstitial, " +
                "adsBrivoFenOpenProfileInterstitial=$adsBrivoFenOpenProfileInterstitial, " +
                "adsChatBackInterstitial=$adsChatBackInterstitial, " +
                "adsFirstOpenInterstitial=$adsFirstOpenInterstitial, " +
                "adsTrayOpenInterstitial=$adsTrayOpenInterstitial, " +
                "adsRelaunchOpenInterstitial=$adsRelaunchOpenInterstitial, " +
                "adsTabsInterstitial=$adsTabsInterstitial, " +
                "adsBackCloseInterstitial=$adsBackCloseInterstitial, " +
                "adsChatOpenInterstitial=$adsChatOpenInterstitial, " +
                "adsShowMoreProfilesInterstitial=$adsShowMoreProfilesInterstitial, " +
                "enableAndroidEmailConfirm=$enableAndroidEmailConfirm, " +
                "enableAndroidShopEmailConfirm=$enableAndroidShopEmailConfirm, " +
                "enableAndroidShopPush=$enableAndroidShopPush, " +
                "androidChatTimeExtendedSeconds=$androidChatTimeExtendedSeconds, " +
                "androidSelfPushIntervalMinutes=$androidSelfPushIntervalMinutes, " +
                "enableAndroidSelfPush=$enableAndroidSelfPush, " +
                "rewardConfig=$rewardConfig, " +
                "androidBrivoFenLimitInterval=$androidBrivoFenLimitInterval, " +
                "adsSearchFilterInterstitial=$adsSearchFilterInterstitial, " +
                "adsChatMessageLimitInterstitial=$adsChatMessageLimitInterstitial, " +
                "enableAndroidNewReward=$enableAndroidNewReward, " +
                "searchShowChatReadyUsers=$searchShowChatReadyUsers, " +
                "isChatReadStatusSimulation=$isChatReadStatusSimulation, " +
                "isShowMoreProfilesEnabled=$isShowMoreProfilesEnabled, " +
                "isLastSeenEnabled=$isLastSeenEnabled, " +
                "isReadTimeSyncEnabled=$isReadTimeSyncEnabled)"
    }
}
