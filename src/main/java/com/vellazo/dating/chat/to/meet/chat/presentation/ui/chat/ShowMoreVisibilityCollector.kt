/*
 * Shows or hides the show-more button for each emitted flag, while ShowMoreEnabledCollector
 * controls whether it can be pressed.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

class ShowMoreVisibilityCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(isVisible: Boolean) {
        binding.bShowMore.isVisible = isVisible
    }
}
