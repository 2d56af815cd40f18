/*
 * Formats photoCount with the more_photo_format string resource through the fragment and sets the
 * result as tvPhotoCount's text.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import com.vellazo.dating.chat.to.meet.R
import app.ui.binding.EditUserBinding

class PhotoCountUpdater(
    private val fragment: EditUserFragment,
    private val binding: EditUserBinding
) {
    suspend fun update(photoCount: Int) {
        binding.layoutPhotos.tvPhotoCount.text =
            fragment.getString(R.string.more_photo_format, photoCount)
    }
}
