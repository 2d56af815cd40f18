package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

suspend fun onViewCreatedLambda30(binding: ShopBinding, newValue: Boolean) {
    binding.bottomToolbar.menu.run {
        // Touches only items present at call time; an empty menu makes the loop a no-op.
        for (i in 0 until size) {
            getItem(i).isEnabled = newValue
        }
    }
}
