package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated48(
    private val binding: BonusRewardBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // shareButton's icon tracks the latest emitted Int, passed through unchanged.
        binding.shareButton.icon = value
    }
}
