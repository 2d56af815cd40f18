/*
 * Sets the given title as the text of the user name view.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding

internal fun TitleBinder(
    title: String,
    binding: FragmentChatBinding,
) {
    binding.tvUserName.text = title
}
