package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated50(
    private val binding: BonusRewardBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // watchAdButton's icon follows the flow; each Int is applied unchanged.
        binding.watchAdButton.icon = value
    }
}
