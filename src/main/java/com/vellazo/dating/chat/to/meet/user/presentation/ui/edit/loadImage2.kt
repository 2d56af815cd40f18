/*
 * Passes the fragment, the grid's second image view ivImage2 and the avatar string to loadPhoto.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding

internal fun EditUserFragment.loadImage2(binding: EditUserBinding, avatar: String) {
    binding.photoGrid.apply {
        val imageView = ivImage2
        loadPhoto(this@loadImage2, imageView, avatar)
    }
}
