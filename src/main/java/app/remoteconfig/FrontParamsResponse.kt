package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The frontParams set of Data.svc/params: ad intervals (an age bracket in androidAdsAge overrides them, with
 * AdsConfig's keys), feature flags and reward amounts. Every field may be missing; toRewardConfig gives the
 * defaults.
 */
data class FrontParamsResponse(
    @SerializedName("androidAdsAge") val androidAdsAge: List<AdsConfig?>? = null,
    @SerializedName("AndroidADS_brivofen_swipe_interstitial") val adsBrivoFenSwipeInterstitial: Int? = null,
    @SerializedName("AndroidADS_search_UserProfileSwipe_interstitial") val adsSearchUserProfileSwipeInterstitial: Int? = null,
    @SerializedName("AndroidADS_search_like_interstitial") val adsSearchLikeInterstitial: Int? = null,
    @SerializedName("AndroidADS_chat_message_interstitial") val adsChatMessageInterstitial: Int? = null,
    @SerializedName("AndroidADS_chat_UserProfile1_interstitial") val adsChatUserProfile1Interstitial: Int? = null,
    @SerializedName("AndroidADS_chat_UserProfile2_interstitial") val adsChatUserProfile2Interstitial: Int? = null,
    @SerializedName("AndroidADS_search_OpenProfile_interstitial") val adsSearchOpenProfileInterstitial: Int? = null,
    @SerializedName("AndroidADS_brivofen_OpenProfile_interstitial") val adsBrivoFenOpenProfileInterstitial: Int? = null,
    @SerializedName("AndroidADS_chat_back_interstitial") val adsChatBackInterstitial: Int? = null,
    @SerializedName("AndroidADS_FirstOpen_interstitial") val adsFirstOpenInterstitial: Int? = null,
    @SerializedName("AndroidADS_TrayOpen_interstitial") val adsTrayOpenInterstitial: Int? = null,
    @SerializedName("AndroidADS_RelaunchOpen_interstitial") val adsRelaunchOpenInterstitial: Int? = null,
    @SerializedName("AndroidADS_tabs_interstitial") val adsTabsInterstitial: Int? = null,
    @SerializedName("AndroidADS_ChatOpen_interstitial") val adsChatOpenInterstitial: Int? = null,
    @SerializedName("AndroidADS_BackClose_interstitial") val adsBackCloseInterstitial: Int? = null,
    @SerializedName("AndroidADS_search_filter_interstitial") val adsSearchFilterInterstitial: Int? = null,
    @SerializedName("AndroidADS_chat_MessageLimit_interstitial") val adsChatMessageLimitInterstitial: Int? = null,
    @SerializedName("AndroidADS_showMoreProfiles_interstitial") val adsShowMoreProfilesInterstitial: Int? = null,
    @SerializedName("upSaleEnabled") val upSaleEnabled: Boolean? = null,
    @SerializedName("emailConfirmEnabled") val emailConfirmEnabled: Boolean? = null,
    @SerializedName("shopEmailConfirmEnabled") val shopEmailConfirmEnabled: Boolean? = null,
    @SerializedName("shopPushEnabled") val shopPushEnabled: Boolean? = null,
    @SerializedName("selfPushEnabled") val selfPushEnabled: Boolean? = null,
    @SerializedName("newRewardEnabled") val newRewardEnabled: Boolean? = null,
    @SerializedName("searchShowChatReadyUsers") val searchShowChatReadyUsers: Boolean? = null,
    @SerializedName("chatReadStatusSimulation") val chatReadStatusSimulation: Boolean? = null,
    @SerializedName("androidChatTimeExtendedSeconds") val androidChatTimeExtendedSeconds: Long? = null,
    @SerializedName("androidSelfPushIntervalMinutes") val androidSelfPushIntervalMinutes: Long? = null,
    @SerializedName("androidBrivoFenLimitInterval") val androidBrivoFenLimitInterval: Int? = null,
    @SerializedName("androidReward") val androidReward: AndroidRewardRemote? = null,
)
