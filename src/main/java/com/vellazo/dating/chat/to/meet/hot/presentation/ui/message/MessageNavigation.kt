/*
 * Lists the navigation events the message screen can request: going back, showing an error, or
 * following navigation directions.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed interface MessageNavigation {
    object Back : MessageNavigation
    class ShowError(val errorMessage: ErrorMessage) : MessageNavigation
    class NavigateTo(val navDirections: NavDirections) : MessageNavigation
}
