/*
 * Routes one optional photo to ivThirdSingle through showPhoto; bindCheckIconVisible toggles the
 * same view.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun ProfileFragment.bindThirdSinglePhoto(
    binding: FragmentProfileBinding,
    photo: ProfileViewModel.Photo?,
) {
    showPhoto(binding.ivThirdSingle, photo)
}
