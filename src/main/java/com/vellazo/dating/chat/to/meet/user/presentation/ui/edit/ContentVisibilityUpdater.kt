/*
 * Shows or hides the clContent container from one flag; false makes it GONE, so it takes no layout
 * space.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.core.view.isVisible
import app.ui.binding.EditUserBinding

class ContentVisibilityUpdater(
    private val binding: EditUserBinding
) {
    suspend fun update(contentVisible: Boolean) {
        binding.clContent.isVisible = contentVisible
    }
}
