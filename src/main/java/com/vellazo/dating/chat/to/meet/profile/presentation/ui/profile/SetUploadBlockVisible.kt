package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import app.dailyreward.databinding.BonusRewardBinding

/**
 * Only shows or hides ubvBlock; bindUploadPrice sets its price separately.
 */
fun bindUploadBlock(binding: BonusRewardBinding, isVisible: Boolean) {
    binding.ubvBlock.isVisible = isVisible
}
