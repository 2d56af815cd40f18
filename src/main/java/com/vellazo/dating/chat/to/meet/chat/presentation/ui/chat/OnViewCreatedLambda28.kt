/*
 * Shows the scroll-to-bottom button when true, or sets it GONE so it takes no layout space.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda28(binding: FragmentChatBinding, newValue: Boolean) {
    binding.fabScrollToBottom.isVisible = newValue
}
