package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import androidx.annotation.StringRes

/**
 * What PasswordInfoDialog does for the view model: confirm or dismiss with its payload, or copy a
 * text to the clipboard and show the message.
 */
sealed interface PasswordInfoAction {
    object ConfirmAction : PasswordInfoAction
    object DismissAction : PasswordInfoAction
    class CopyAction(val text: String, @StringRes val messageRes: Int) : PasswordInfoAction
}
