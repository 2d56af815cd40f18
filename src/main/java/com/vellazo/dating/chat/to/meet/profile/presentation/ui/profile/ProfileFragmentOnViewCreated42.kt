/*
 * Collects String values and writes each one as the text of tvMyInterestValue, replacing whatever
 * text it showed before.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated42(
    private val binding: FragmentProfileBinding,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        binding.tvMyInterestValue.text = value
    }
}
