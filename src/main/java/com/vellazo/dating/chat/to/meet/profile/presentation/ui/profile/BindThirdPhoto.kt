/*
 * Routes one optional photo to the ivThird image view through the fragment's own showPhoto.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun ProfileFragment.bindThirdPhoto(binding: FragmentProfileBinding, photo: ProfileViewModel.Photo?) {
    this.showPhoto(binding.ivThird, photo)
}
