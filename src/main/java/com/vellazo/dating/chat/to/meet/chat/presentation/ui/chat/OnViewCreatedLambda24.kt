/*
 * Enables or disables the send button in the chat layout to match the flag.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda24(binding: FragmentChatBinding, newValue: Boolean) {
    binding.ibSend.isEnabled = newValue
}
