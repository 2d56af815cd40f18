/*
 * Shows or hides the chat screen's empty-state group to match each emitted flag.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

class EmptyVisibilityCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(isVisible: Boolean) {
        binding.gEmpty.isVisible = isVisible
    }
}
