/*
 * Enables or disables every item in the toolbar menu at once, looping over indices up to the
 * menu's current size.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

suspend fun onViewCreatedLambda30(binding: FragmentChatBinding, newValue: Boolean) {
    binding.toolbar.menu.run {
        for (i in 0 until size()) {
            getItem(i).isEnabled = newValue
        }
    }
}
