/*
 * Sealed set of edit events: a photo upload error, navigation by NavDirections or back, save,
 * picking from the gallery by MIME type (all images by default), and taking a photo into a Uri.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.net.Uri
import androidx.navigation.NavDirections
import app.message.ErrorMessage

internal sealed class EditUserEvent {
    data class PhotoUploadErrorEvent(val error: ErrorMessage) : EditUserEvent()
    data class NavigateTo(val event: NavDirections) : EditUserEvent()
    class NavigateBack : EditUserEvent()
    object SaveEvent : EditUserEvent()
    data class PickFromGallery(val type: String = "image/*") : EditUserEvent()
    data class TakePhoto(val uri: Uri) : EditUserEvent()
}
