/*
 * Turns each emitted Int into the more_photo_format string and shows the result in tvPhotoCount.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreated43(
    private val binding: FragmentProfileBinding,
    private val fragment: ProfileFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The fragment supplies the resources, and the value fills the format's argument, so
        // emitting 3 shows that string with 3 substituted.
        binding.tvPhotoCount.text = fragment.getString(R.string.more_photo_format, value)
    }
}
