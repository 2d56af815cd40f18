/*
 * One-shot actions the chat screen model sends for the view to carry out: navigation, scrolling,
 * picking or capturing an image, showing an error, and closing or going back.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.net.Uri
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import app.message.ErrorMessage

sealed class ChatEffect {
    data class ShowScreen(val navDirections: NavDirections) : ChatEffect()
    data class ShowFullScreen(val navDirections: NavDirections) : ChatEffect()
    /**
     * Defaults to the not-enough-coins text when no other message is given.
     */
    data class ShowFullScreenWithMessage(val navDirections: NavDirections, val messageResId: Int = R.string.not_enough_coins) : ChatEffect()
    data class ScrollToPositionMessages(val position: Int) : ChatEffect()
    data class TakePictureFromCamera(val uri: Uri) : ChatEffect()
    data class SelectImageFromGallery(val input: String = "image/*") : ChatEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : ChatEffect()

    object Cancel : ChatEffect()
    object NavigateBack : ChatEffect()

    object Dismiss : ChatEffect()
}
