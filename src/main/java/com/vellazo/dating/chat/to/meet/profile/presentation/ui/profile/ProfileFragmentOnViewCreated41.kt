/*
 * Collects Boolean values and toggles gFooterPhotos: true makes it visible, false sets it to GONE
 * so it takes no layout space.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated41(
    private val binding: FragmentProfileBinding,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.gFooterPhotos.visibility = if (value) View.VISIBLE else View.GONE
    }
}
