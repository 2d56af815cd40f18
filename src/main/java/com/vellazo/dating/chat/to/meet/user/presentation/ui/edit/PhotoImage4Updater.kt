/*
 * Hands photosLayout's ivImage4 and one image URL to the fragment's loadPhoto; this class always
 * targets that one slot.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding

class PhotoImage4Updater(
    private val fragment: EditUserFragment,
    private val binding: EditUserBinding
) {
    suspend fun update(imageUrl: String) {
        fragment.loadPhoto(binding.photosLayout.ivImage4, imageUrl)
    }
}
