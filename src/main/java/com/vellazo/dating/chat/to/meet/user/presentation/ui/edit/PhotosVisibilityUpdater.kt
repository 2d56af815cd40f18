/*
 * Shows or hides gPhotos in layoutPhotos from one flag; false sets GONE, so the hidden group takes
 * no space.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.core.view.isVisible
import app.ui.binding.EditUserBinding

class PhotosVisibilityUpdater(
    private val binding: EditUserBinding
) {
    suspend fun update(photosVisible: Boolean) {
        binding.layoutPhotos.gPhotos.isVisible = photosVisible
    }
}
