package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated49(
    private val binding: BonusRewardBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // confirmButton takes each emitted Int as its icon, passed unchanged.
        binding.confirmButton.icon = value
    }
}
