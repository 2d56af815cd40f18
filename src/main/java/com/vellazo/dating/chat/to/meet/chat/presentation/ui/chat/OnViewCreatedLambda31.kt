/*
 * Shows or hides the add-to-favorite toolbar item; the safe call does nothing when the menu lacks
 * that item id.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda31(binding: FragmentChatBinding, newValue: Boolean) {
    binding.toolbar.menu.findItem(R.id.add_to_favorite)?.isVisible = newValue
}
