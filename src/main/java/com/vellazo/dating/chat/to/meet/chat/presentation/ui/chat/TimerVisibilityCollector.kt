/*
 * Shows or hides the chest timer view for each emitted flag, while ChestTimerCollector sets the
 * timer it displays.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

class TimerVisibilityCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(isVisible: Boolean) {
        binding.ctvTimer.isVisible = isVisible
    }
}
