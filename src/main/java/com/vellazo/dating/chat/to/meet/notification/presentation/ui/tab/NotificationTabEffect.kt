/*
 * One-shot actions for the notification tab: navigate by NavDirections, either full-screen or
 * regular, show an error message, or dismiss.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class NotificationTabEffect {

    /**
     * Same payload as ShowScreen, so only the subtype tells the two kinds of navigation apart.
     */
    data class ShowFullScreen(val navDirections: NavDirections) : NotificationTabEffect()

    data class ShowScreen(val navDirections: NavDirections) : NotificationTabEffect()

    data class ShowMessage(val errorMessage: ErrorMessage) : NotificationTabEffect()

    object Dismiss : NotificationTabEffect()
}
