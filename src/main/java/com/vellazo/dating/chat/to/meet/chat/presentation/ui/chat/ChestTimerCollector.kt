/*
 * Pushes each emitted chest timer state straight into the chat screen's timer view through its
 * chestTimer property.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding
import chest.model.ChestTimerState

class ChestTimerCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(timer: ChestTimerState) {
        binding.ctvTimer.chestTimer = timer
    }
}
