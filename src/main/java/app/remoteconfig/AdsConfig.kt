package app.remoteconfig

import f7.b_2

/**
 * All nineteen fields are nullable Ints with no defaults, so callers must handle null for each one
 * and every value must be passed to the constructor. Property names differ from their b_2 strings,
 * so renaming a property leaves its string unchanged.
 */
data class AdsConfig(
    @b_2("Age") val age: Int?,
    @b_2("AndroidADS_brivofen_swipe_interstitial") val adsBrivoFenSwipeInterstitial: Int?,
    @b_2("AndroidADS_search_UserProfileSwipe_interstitial") val adsSearchUserProfileSwipeInterstitial: Int?,
    @b_2("AndroidADS_search_like_interstitial") val adsSearchLikeInterstitial: Int?,
    @b_2("AndroidADS_chat_message_interstitial") val adsChatMessageInterstitial: Int?,
    @b_2("AndroidADS_chat_UserProfile1_interstitial") val adsChatUserProfile1Interstitial: Int?,
    @b_2("AndroidADS_chat_UserProfile2_interstitial") val adsChatUserProfile2Interstitial: Int?,
    @b_2("AndroidADS_search_OpenProfile_interstitial") val adsSearchOpenProfileInterstitial: Int?,
    @b_2("AndroidADS_brivofen_OpenProfile_interstitial") val adsBrivoFenOpenProfileInterstitial: Int?,
    @b_2("AndroidADS_chat_back_interstitial") val adsChatBackInterstitial: Int?,
    @b_2("AndroidADS_FirstOpen_interstitial") val adsFirstOpenInterstitial: Int?,
    @b_2("AndroidADS_TrayOpen_interstitial") val adsTrayOpenInterstitial: Int?,
    @b_2("AndroidADS_RelaunchOpen_interstitial") val adsRelaunchOpenInterstitial: Int?,
    @b_2("AndroidADS_tabs_interstitial") val adsTabsInterstitial: Int?,
    @b_2("AndroidADS_ChatOpen_interstitial") val adsChatOpenInterstitial: Int?,
    @b_2("AndroidADS_BackClose_interstitial") val adsBackCloseInterstitial: Int?,
    @b_2("AndroidADS_search_filter_interstitial") val adsSearchFilterInterstitial: Int?,
    @b_2("AndroidADS_chat_MessageLimit_interstitial") val adsChatMessageLimitInterstitial: Int?,
    @b_2("AndroidADS_showMoreProfiles_interstitial") val adsShowMoreProfilesInterstitial: Int?
)
