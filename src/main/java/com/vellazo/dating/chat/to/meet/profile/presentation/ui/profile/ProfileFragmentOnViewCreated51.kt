/*
 * Collects Boolean values and toggles gSearchButtons: true makes it visible, false sets it to
 * GONE, removing it from the layout entirely.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated51(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.gSearchButtons.visibility = if (value) View.VISIBLE else View.GONE
    }
}
