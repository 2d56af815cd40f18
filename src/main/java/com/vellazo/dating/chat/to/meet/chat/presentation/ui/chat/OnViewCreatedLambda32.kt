/*
 * Shows or hides the remove-from-favorite toolbar item; the safe call does nothing when the menu
 * lacks that item id.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda32(binding: FragmentChatBinding, newValue: Boolean) {
    binding.toolbar.menu.findItem(R.id.remove_from_favorite)?.isVisible = newValue
}
