package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.R
import layout.binding.ShopBinding

suspend fun onViewCreatedLambda31(binding: ShopBinding, newValue: Boolean) {
    // findItem returns null when the menu lacks this id, and the update is then skipped.
    binding.bottomToolbar.menu.findItem(R.id.add_to_favorite)?.isVisible = newValue
}
