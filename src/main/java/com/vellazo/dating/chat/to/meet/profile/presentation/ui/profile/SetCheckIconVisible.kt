/*
 * Shows or hides ivThirdSingle from the flag, the same view that bindThirdSinglePhoto fills.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun bindCheckIconVisible(binding: FragmentProfileBinding, isVisible: Boolean) {
    binding.ivThirdSingle.isVisible = isVisible
}
