/*
 * Adds the three badge counts into one total; Int overflow wraps silently.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

internal fun sumBadgeParts(
    urgentCount: Int,
    featureCount: Int,
    systemCount: Int
): Int = urgentCount + featureCount + systemCount
