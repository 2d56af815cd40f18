/*
 * Collects Int values and assigns each one to the icon of sbHot, overwriting the previous value on
 * every emission.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated48(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        binding.sbHot.icon = value
    }
}
