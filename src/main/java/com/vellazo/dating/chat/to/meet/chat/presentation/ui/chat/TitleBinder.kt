package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding

internal fun TitleBinder(
    title: String,
    binding: ShopBinding,
) {
    // Sets only the text. The end drawable is set separately by the count.
    binding.userNameView.text = title
}
