/*
 * Lists the one-shot effects a profile screen can receive: going back, navigating with
 * NavDirections, finishing or cancelling, opening the camera or gallery, showing an error and
 * closing with a result bundle. The companion adds two factory functions that return existing
 * subtypes.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class ProfileViewEffect {
    object Back : ProfileViewEffect()
    data class ShowScreen(val navDirections: NavDirections) : ProfileViewEffect()
    data class ShowFullScreen(val navDirections: NavDirections) : ProfileViewEffect()
    object Done : ProfileViewEffect()
    object Cancel : ProfileViewEffect()
    data class TakePictureFromCamera(val uri: Uri) : ProfileViewEffect()
    /**
     * Defaults to a MIME pattern that matches any image type.
     */
    data class SelectImageFromGallery(val input: String = "image/*") : ProfileViewEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : ProfileViewEffect()
    data class CloseScreenWithResult(val requestKey: String, val bundle: Bundle) : ProfileViewEffect()

    companion object {
        /** The name the R8 error lambdas use for [ShowMessage]. */
        fun ShowError(errorMessage: ErrorMessage): ProfileViewEffect = ShowMessage(errorMessage)

        /**
         * Always produces ShowScreen, never ShowFullScreen.
         */
        fun Navigate(navDirections: NavDirections): ProfileViewEffect = ShowScreen(navDirections)
    }
}
