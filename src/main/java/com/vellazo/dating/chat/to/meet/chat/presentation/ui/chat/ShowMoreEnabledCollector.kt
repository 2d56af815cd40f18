package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

/**
 * Sets enabled independently of visibility, so a hidden button can stay enabled.
 */
class ShowMoreEnabledCollector(private val binding: ShopBinding) {
    suspend fun emit(isEnabled: Boolean) {
        binding.bShowMore.isEnabled = isEnabled
    }
}
