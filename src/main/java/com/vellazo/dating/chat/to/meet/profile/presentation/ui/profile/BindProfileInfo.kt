/*
 * Copies the profile's about-me text, sexuality, relationship status and country name into the
 * profile screen's views.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding
import chest.model.UserProfile

fun bindProfileInfo(binding: FragmentProfileBinding, profile: UserProfile?) {
    val info = profile?.profileInfo
    binding.tvNote.setText(info?.aboutMe)
    // Hidden when the text is null, empty or only whitespace, so a null profile hides the note.
    binding.tvNote.isVisible = !info?.aboutMe.isNullOrBlank()
    binding.tvOrientationValue.text = info?.sexuality
    binding.tvRelationsValue.text = info?.relationshipStatus
    binding.tvLocationValue.text = info?.countryName
}
