/*
 * The chest timer is visible only when the banner is showing and a timer state exists.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.ChestTimerState

internal fun isChestTimerVisible(bannerVisible: Boolean, myChestTimer: ChestTimerState?): Boolean {
    return bannerVisible && myChestTimer != null
}
