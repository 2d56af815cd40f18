/*
 * Toggles gEmptyPhoto in layoutPhotos from one flag; false sets GONE rather than INVISIBLE, so it
 * frees its space.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.core.view.isVisible
import app.ui.binding.EditUserBinding

class EmptyPhotoVisibilityUpdater(
    private val binding: EditUserBinding
) {
    suspend fun update(emptyPhotoVisible: Boolean) {
        binding.layoutPhotos.gEmptyPhoto.isVisible = emptyPhotoVisible
    }
}
