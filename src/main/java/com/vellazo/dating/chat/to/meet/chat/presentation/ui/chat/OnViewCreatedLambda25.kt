/*
 * Swaps the send button's image to the drawable resource id received as newValue.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda25(binding: FragmentChatBinding, newValue: Int) {
    binding.ibSend.setImageResource(newValue)
}
