package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import layout.binding.ShopBinding

/**
 * Toggles the empty-state group gEmpty. False removes it from the layout.
 */
class EmptyVisibilityCollector(private val binding: ShopBinding) {
    suspend fun emit(isVisible: Boolean) {
        binding.gEmpty.isVisible = isVisible
    }
}
