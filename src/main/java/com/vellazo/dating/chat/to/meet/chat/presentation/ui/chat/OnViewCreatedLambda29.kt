/*
 * Sets the badge number on the scroll-to-bottom button to the received count.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda29(binding: FragmentChatBinding, it: Int) {
    binding.fabScrollToBottom.badgeNumber = it
}
