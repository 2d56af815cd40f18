package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

/**
 * The start-up ad's two stored flags (StartUpAdPreferencesImpl, read by StartUpAdManagerImpl).
 */
interface StartUpAdPreferences {
    /**
     * True until the first start-up ad has been handled.
     */
    var isFirstStartUpAd: Boolean

    /**
     * Whether the start-up ad is to be shown.
     */
    var shouldShowStartUpAd: Boolean
}
