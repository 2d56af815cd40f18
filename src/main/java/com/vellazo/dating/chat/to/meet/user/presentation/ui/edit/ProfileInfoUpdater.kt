/*
 * Fills four labels with the matching ProfileInfo fields.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding
import chest.model.ProfileInfo

class ProfileInfoUpdater(
    private val binding: EditUserBinding
) {
    suspend fun update(user: ProfileInfo?) {
        // A null user turns each safe call into null, which clears all four labels.
        binding.tvGender.text = user?.gender
        binding.tvStatus.text = user?.relationshipStatus
        binding.tvBodyType.text = user?.bodyType
        binding.tvSexuality.text = user?.sexuality
    }
}
