/*
 * Collects Boolean values and toggles tvPhotoCount: true makes it visible, false sets it to GONE
 * so the view drops out of the layout.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated44(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.tvPhotoCount.visibility = if (value) View.VISIBLE else View.GONE
    }
}
