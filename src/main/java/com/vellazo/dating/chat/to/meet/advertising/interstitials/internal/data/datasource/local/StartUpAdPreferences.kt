package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

/**
 * The start-up interstitial's two stored flags (StartUpAdPreferencesImpl keeps them in their own
 * preferences file).
 */
interface StartUpAdPreferences {
    /** True until the first start-up ad has been shown. */
    var isFirstStartUpAd: Boolean

    /** Whether the next start shows the start-up ad. */
    var shouldShowStartUpAd: Boolean
}
