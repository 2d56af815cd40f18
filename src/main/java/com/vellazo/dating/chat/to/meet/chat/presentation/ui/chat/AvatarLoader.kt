/*
 * Loads a profile picture from a URL into the chat screen's avatar view using Glide.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R

internal fun AvatarLoader(
    avatarUrl: String,
    fragment: ChatFragment,
    binding: FragmentChatBinding,
) {
    // requireContext throws if the fragment is not attached, so call this only while it is; the
    // placeholder shows until the image arrives, then the image is cropped to a circle.
    Glide
        .with(fragment.requireContext())
        .load(avatarUrl)
        .placeholder(R.drawable.ic_avatar_placeholder)
        .circleCrop()
        .into(binding.ivAvatar)
}
