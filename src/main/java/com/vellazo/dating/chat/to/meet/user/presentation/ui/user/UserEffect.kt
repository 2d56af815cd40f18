/*
 * Describes the one-off outcomes a user screen reacts to: dismissal, error messages, navigation to
 * a destination, and requests to capture a camera photo into a Uri or pick a gallery image.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import android.net.Uri
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class UserEffect {
    object Idle : UserEffect()
    object Dismiss : UserEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : UserEffect()
    data class ShowScreen(val navDirections: NavDirections) : UserEffect()
    data class ShowFullScreen(val navDirections: NavDirections) : UserEffect()
    data class TakePictureFromCamera(val uri: Uri) : UserEffect()
    /**
     * The MIME filter defaults to any image type.
     */
    data class SelectImageFromGallery(val type: String = "image/*") : UserEffect()

    companion object {
        /** The name the R8 click lambdas use for [ShowScreen]. */
        fun OpenProfile(navDirections: NavDirections): UserEffect = ShowScreen(navDirections)

        /**
         * Like OpenProfile, this returns a plain ShowScreen, so neither helper produces a distinct
         * effect.
         */
        fun Navigate(navDirections: NavDirections): UserEffect = ShowScreen(navDirections)
    }
}
