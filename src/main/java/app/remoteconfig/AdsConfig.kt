package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * All nineteen fields are nullable Ints with no defaults, so callers must handle null for each one
 * and every value must be passed to the constructor. Property names differ from their SerializedName strings,
 * so renaming a property leaves its string unchanged.
 */
data class AdsConfig(
    @SerializedName("Age") val age: Int?,
    @SerializedName("AndroidADS_brivofen_swipe_interstitial") val adsBrivoFenSwipeInterstitial: Int?,
    @SerializedName("AndroidADS_search_UserProfileSwipe_interstitial") val adsSearchUserProfileSwipeInterstitial: Int?,
    @SerializedName("AndroidADS_search_like_interstitial") val adsSearchLikeInterstitial: Int?,
    @SerializedName("AndroidADS_chat_message_interstitial") val adsChatMessageInterstitial: Int?,
    @SerializedName("AndroidADS_chat_UserProfile1_interstitial") val adsChatUserProfile1Interstitial: Int?,
    @SerializedName("AndroidADS_chat_UserProfile2_interstitial") val adsChatUserProfile2Interstitial: Int?,
    @SerializedName("AndroidADS_search_OpenProfile_interstitial") val adsSearchOpenProfileInterstitial: Int?,
    @SerializedName("AndroidADS_brivofen_OpenProfile_interstitial") val adsBrivoFenOpenProfileInterstitial: Int?,
    @SerializedName("AndroidADS_chat_back_interstitial") val adsChatBackInterstitial: Int?,
    @SerializedName("AndroidADS_FirstOpen_interstitial") val adsFirstOpenInterstitial: Int?,
    @SerializedName("AndroidADS_TrayOpen_interstitial") val adsTrayOpenInterstitial: Int?,
    @SerializedName("AndroidADS_RelaunchOpen_interstitial") val adsRelaunchOpenInterstitial: Int?,
    @SerializedName("AndroidADS_tabs_interstitial") val adsTabsInterstitial: Int?,
    @SerializedName("AndroidADS_ChatOpen_interstitial") val adsChatOpenInterstitial: Int?,
    @SerializedName("AndroidADS_BackClose_interstitial") val adsBackCloseInterstitial: Int?,
    @SerializedName("AndroidADS_search_filter_interstitial") val adsSearchFilterInterstitial: Int?,
    @SerializedName("AndroidADS_chat_MessageLimit_interstitial") val adsChatMessageLimitInterstitial: Int?,
    @SerializedName("AndroidADS_showMoreProfiles_interstitial") val adsShowMoreProfilesInterstitial: Int?
)
