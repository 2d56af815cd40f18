package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding

/**
 * A null photo is forwarded unchanged to showPhoto for ivFourth.
 */
fun ProfileFragment.bindFourthPhoto(binding: BonusRewardBinding, photo: ProfileViewModel.Photo?) {
    this.showPhoto(binding.ivFourth, photo)
}
