package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

suspend fun onViewCreatedLambda27(binding: ShopBinding, newValue: Boolean) {
    // Only the enabled state changes; the action button stays visible while disabled.
    binding.actionButton.isEnabled = newValue
}
