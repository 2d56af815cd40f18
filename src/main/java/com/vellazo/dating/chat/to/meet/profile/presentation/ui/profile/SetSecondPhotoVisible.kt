/*
 * Shows or hides ivSecond from the flag, the view that bindSecondPhoto fills with a photo.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun bindSecondPhotoVisible(binding: FragmentProfileBinding, isVisible: Boolean) {
    binding.ivSecond.isVisible = isVisible

}
