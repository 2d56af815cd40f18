/*
 * Shows or hides tvPhotoCount without touching its text; false sets GONE, so any text already set
 * stays but is not shown.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.core.view.isVisible
import app.ui.binding.EditUserBinding

class PhotoCountVisibilityUpdater(
    private val binding: EditUserBinding
) {
    suspend fun update(countVisible: Boolean) {
        binding.layoutPhotos.tvPhotoCount.isVisible = countVisible
    }
}
