/*
 * Passes the count to the user name view's end-drawable setter.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding
import app.ui.insets.setEndDrawable

internal fun CountBinder(
    count: Int,
    binding: FragmentChatBinding,
) {
    binding.tvUserName.setEndDrawable(count)
}
