/*
 * Shows or hides the gift button; when false, isVisible sets GONE, so it takes no space.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda26(binding: FragmentChatBinding, newValue: Boolean) {
    binding.ibGift.isVisible = newValue
}
