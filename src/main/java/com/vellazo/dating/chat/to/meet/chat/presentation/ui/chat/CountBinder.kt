package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import layout.binding.ShopBinding
import views.setEndDrawable

internal fun CountBinder(
    count: Int,
    binding: ShopBinding,
) {
    // Shares userNameView with the title. The count only drives its end drawable.
    binding.userNameView.setEndDrawable(count)
}
