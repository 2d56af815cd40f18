/*
 * Writes the received Long value into the mvMoney view's balance property.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda33(binding: FragmentChatBinding, newValue: Long) {
    binding.mvMoney.balance = newValue
}
