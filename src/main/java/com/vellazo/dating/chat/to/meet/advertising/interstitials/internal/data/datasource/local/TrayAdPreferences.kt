package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

/**
 * Stored in its own preferences file; reads false when unset.
 */
interface TrayAdPreferences {
    /**
     * Whether to show start ad or not
     */
    var shouldShowStartAd: Boolean
}
