package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.net.Uri
import androidx.navigation.NavDirections
import app.message.ErrorMessage

internal sealed class EditUserEvent {
    data class ShowMessage(val errorMessage: ErrorMessage) : EditUserEvent()
    data class ShowScreen(val navDirections: NavDirections) : EditUserEvent()
    object Dismiss : EditUserEvent()
    object SaveEvent : EditUserEvent()
    /**
     * Defaults to the MIME pattern matching any image subtype.
     */
    data class SelectImageFromGallery(val input: String = "image/*") : EditUserEvent()
    data class TakePictureFromCamera(val uri: Uri) : EditUserEvent()
}
