/*
 * Shows or hides the ubvBlock view from the flag; bindUploadPrice sets that view's price.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun bindUploadBlock(binding: FragmentProfileBinding, isVisible: Boolean) {
    binding.ubvBlock.isVisible = isVisible
}
