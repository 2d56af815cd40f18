package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.view.isVisible
import app.dailyreward.databinding.BonusRewardBinding
import chest.model.UserProfile

fun bindProfileInfo(binding: BonusRewardBinding, profile: UserProfile?) {
    // A null profile leaves every field null, so all four texts are cleared.
    val info = profile?.profileInfo
    binding.tvNote.setText(info?.aboutMe)
    // Hidden when aboutMe is null, empty or only whitespace.
    binding.tvNote.isVisible = !info?.aboutMe.isNullOrBlank()
    binding.descriptionText.text = info?.sexuality
    binding.statusText.text = info?.relationshipStatus
    binding.titleText.text = info?.countryName
}
