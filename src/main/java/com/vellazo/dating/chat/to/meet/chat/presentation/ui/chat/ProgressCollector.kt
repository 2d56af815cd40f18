/*
 * Sets the money view's progress to each emitted integer, passing the value through unchanged.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

class ProgressCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(progress: Int) {
        binding.mvMoney.progress = progress
    }
}
