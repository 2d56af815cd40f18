/*
 * Actions the watch-video screen can emit: retry, show an error, navigate, or dismiss. ShowMessage
 * and NavigateTo are plain classes, so two instances are never equal by content.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo

import androidx.navigation.NavDirections
import app.message.ErrorMessage

internal sealed interface NotificationWatchVideoEffect {

    object Retry : NotificationWatchVideoEffect

    class ShowMessage(val errorMessage: ErrorMessage) : NotificationWatchVideoEffect

    class NavigateTo(val navDirections: NavDirections) : NotificationWatchVideoEffect

    object Dismiss : NotificationWatchVideoEffect
}
