package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

suspend fun onViewCreatedLambda24(binding: ShopBinding, newValue: Boolean) {
    // Disabling only blocks taps; the menu button stays visible and keeps its layout space.
    binding.menuButton.isEnabled = newValue
}
