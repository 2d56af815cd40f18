package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated42(
    private val binding: BonusRewardBinding,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emitted string replaces the subtitle outright; nothing is appended or trimmed.
        binding.subtitleText.text = value
    }
}
