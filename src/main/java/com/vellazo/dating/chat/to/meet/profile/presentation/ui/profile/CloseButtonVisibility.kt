/*
 * Shows or hides the profile screen's ibFullscreen button in one FragmentProfileBinding from a
 * boolean call.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

class CloseButtonVisibility(
    private val binding: FragmentProfileBinding
) {

    operator fun invoke(isVisible: Boolean) {
        // GONE, not INVISIBLE, so the hidden button takes no layout space.
        binding.ibFullscreen.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
