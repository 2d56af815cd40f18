package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated45(
    private val binding: BonusRewardBinding,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Overwrites amountText on every emission; its right drawable is set separately.
        binding.amountText.text = value
    }
}
