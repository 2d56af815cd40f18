/*
 * Collects String values and sets each one as the text of tvName, so the latest emission is what
 * the view shows.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated45(
    private val binding: FragmentProfileBinding,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        binding.tvName.text = value
    }
}
