/*
 * Collects Int values and assigns each one to the icon of sbNotHot, so the most recent emission
 * always wins.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated49(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        binding.sbNotHot.icon = value
    }
}
