/*
 * Collects Int drawable resource IDs and puts each on the right side of tvName while clearing the
 * other sides; emitting 0 leaves no drawable at all.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated46(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
    }
}
