package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import layout.binding.ShopBinding

/**
 * Controls only visibility. ShowMoreEnabledCollector sets the enabled state separately.
 */
class ShowMoreVisibilityCollector(private val binding: ShopBinding) {
    suspend fun emit(isVisible: Boolean) {
        binding.bShowMore.isVisible = isVisible
    }
}
