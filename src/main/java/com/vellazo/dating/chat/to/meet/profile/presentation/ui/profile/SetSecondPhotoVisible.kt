package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import app.dailyreward.databinding.BonusRewardBinding

/**
 * Only visibility changes here; bindSecondPhoto sets the image itself.
 */
fun bindSecondPhotoVisible(binding: BonusRewardBinding, isVisible: Boolean) {
    binding.ivSecond.isVisible = isVisible

}
