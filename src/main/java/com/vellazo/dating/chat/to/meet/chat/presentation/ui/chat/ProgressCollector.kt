package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

/**
 * Pushes each emitted progress value straight into moneyView without clamping it.
 */
class ProgressCollector(private val binding: ShopBinding) {
    suspend fun emit(progress: Int) {
        binding.moneyView.progress = progress
    }
}
