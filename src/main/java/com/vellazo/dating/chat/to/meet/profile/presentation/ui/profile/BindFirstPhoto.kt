/*
 * Routes one optional photo to the ivFirst image view through the fragment's own showPhoto.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun ProfileFragment.bindFirstPhoto(binding: FragmentProfileBinding, photo: ProfileViewModel.Photo?) {
    this.showPhoto(binding.ivFirst, photo)
}
