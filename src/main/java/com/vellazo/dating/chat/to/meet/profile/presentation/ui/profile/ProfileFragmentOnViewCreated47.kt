/*
 * Collects Int values and assigns each one to the icon of sbLike, overwriting the previous value
 * on every emission.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated47(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        binding.sbLike.icon = value
    }
}
