package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.core.view.isVisible
import layout.binding.ShopBinding

suspend fun onViewCreatedLambda28(binding: ShopBinding, newValue: Boolean) {
    // False sets GONE rather than INVISIBLE, so the scroll button takes no space.
    binding.fabScrollToBottom.isVisible = newValue
}
