package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

suspend fun onViewCreatedLambda33(binding: ShopBinding, newValue: Long) {
    // The balance stays a Long here and is handed on without conversion or rounding.
    binding.moneyView.balance = newValue
}
