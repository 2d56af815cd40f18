/*
 * Enables or disables the show-more button for each emitted flag, leaving its visibility
 * untouched.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

class ShowMoreEnabledCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(isEnabled: Boolean) {
        binding.bShowMore.isEnabled = isEnabled
    }
}
