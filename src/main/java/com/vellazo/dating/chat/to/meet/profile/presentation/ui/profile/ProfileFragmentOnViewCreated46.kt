package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated46(
    private val binding: BonusRewardBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only the right drawable comes from value; the other three are always cleared.
        binding.amountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
    }
}
