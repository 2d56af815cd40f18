/*
 * Passes the fragment, the grid's first image view ivImage1 and the avatar string to loadPhoto.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding

internal fun EditUserFragment.loadImage1(binding: EditUserBinding, avatar: String) {
    binding.photoGrid.apply {
        val imageView = ivImage1
        loadPhoto(this@loadImage1, imageView, avatar)
    }
}
