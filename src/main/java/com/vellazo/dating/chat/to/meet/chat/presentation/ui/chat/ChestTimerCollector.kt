package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding
import chest.model.ChestTimerState

/**
 * Passes each chest timer state to ctvTimer unchanged. Collect this on the main thread.
 */
class ChestTimerCollector(private val binding: ShopBinding) {
    suspend fun emit(timer: ChestTimerState) {
        binding.ctvTimer.chestTimer = timer
    }
}
