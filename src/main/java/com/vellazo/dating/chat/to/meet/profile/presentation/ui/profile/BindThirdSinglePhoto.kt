package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding

/**
 * A null photo is forwarded unchanged to showPhoto for ivThirdSingle.
 */
fun ProfileFragment.bindThirdSinglePhoto(
    binding: BonusRewardBinding,
    photo: ProfileViewModel.Photo?,
) {
    showPhoto(binding.ivThirdSingle, photo)
}
