package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import app.dailyreward.databinding.BonusRewardBinding

/**
 * Toggles ivThirdSingle; bindThirdSinglePhoto sets its content separately.
 */
fun bindCheckIconVisible(binding: BonusRewardBinding, isVisible: Boolean) {
    binding.ivThirdSingle.isVisible = isVisible
}
