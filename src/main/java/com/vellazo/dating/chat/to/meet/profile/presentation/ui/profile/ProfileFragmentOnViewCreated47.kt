package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated47(
    private val binding: BonusRewardBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Each emitted Int becomes collectButton's icon with no validation here.
        binding.collectButton.icon = value
    }
}
