package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

suspend fun onViewCreatedLambda29(binding: ShopBinding, it: Int) {
    // The count is passed unchanged, with no clamping or zero check in this function.
    binding.fabScrollToBottom.setBadgeNumber(it)
}
