package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.R
import layout.binding.ShopBinding

suspend fun onViewCreatedLambda32(binding: ShopBinding, newValue: Boolean) {
    // When the menu has no remove_from_favorite item, the visibility change is skipped entirely.
    binding.bottomToolbar.menu.findItem(R.id.remove_from_favorite)?.isVisible = newValue
}
