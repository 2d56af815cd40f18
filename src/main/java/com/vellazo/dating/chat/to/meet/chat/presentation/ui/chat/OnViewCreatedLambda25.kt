package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

suspend fun onViewCreatedLambda25(binding: ShopBinding, newValue: Int) {
    // newValue is a drawable resource id passed straight through, not a flag or count.
    binding.menuButton.setImageResource(newValue)
}
