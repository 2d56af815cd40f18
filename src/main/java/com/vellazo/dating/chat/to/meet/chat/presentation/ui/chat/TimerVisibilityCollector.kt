package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import layout.binding.ShopBinding

/**
 * Shows or hides ctvTimer. Setting isVisible to false makes it GONE.
 */
class TimerVisibilityCollector(private val binding: ShopBinding) {
    suspend fun emit(isVisible: Boolean) {
        binding.ctvTimer.isVisible = isVisible
    }
}
