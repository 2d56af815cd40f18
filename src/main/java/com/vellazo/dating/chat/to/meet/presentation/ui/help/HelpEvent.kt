/*
 * Declares the one-off events the help view model sends its screen: image picking, errors, intents
 * and dismissal.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.help

import android.content.Intent
import app.message.ErrorMessage

sealed interface HelpEvent {

    class PickImage(val input: String = "image/*") : HelpEvent

    class ShowError(val errorMessage: ErrorMessage) : HelpEvent

    class OpenIntent(val intent: Intent) : HelpEvent

    object Dismissed : HelpEvent
}
