/*
 * Enables or disables the image-picking button in the chat layout from the received flag.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda27(binding: FragmentChatBinding, newValue: Boolean) {
    binding.ibImage.isEnabled = newValue
}
