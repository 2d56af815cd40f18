/*
 * Maps each emitted error state onto the chat screen: the error view is shown only for Error, and
 * the content only for Loading.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding
import app.ui.common.setShimmerRunning

class ErrorStateCollector(private val binding: FragmentChatBinding) {
    suspend fun emit(state: ErrorState) {
        binding.evError.isVisible = state is ErrorState.Error
        binding.clContent.isVisible = state is ErrorState.Loading
        // The shimmer placeholder is shown only in the idle state
        val isIdle = state is ErrorState.Idle
        // A state that is none of Error, Loading or Idle hides the error view, the content and the
        // shimmer together.
        binding.flShimmer.setShimmerRunning(isIdle)
        binding.shimmerContainer.isVisible = isIdle
    }
}
