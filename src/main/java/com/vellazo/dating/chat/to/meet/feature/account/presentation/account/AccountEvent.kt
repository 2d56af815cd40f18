/*
 * One-shot events the account view model sends to its UI: a confirm dialog, a logout confirmation,
 * navigation, an error, going back, or nothing.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed interface AccountEvent {
    class ShowQuestion(
        val questionAction: AccountViewModel.QuestionAction,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val buttonRes: Int
    ) : AccountEvent

    class LogoutQuestion(
        val email: String,
        val password: String
    ) : AccountEvent {
        /**
         * Always LOGOUT; unlike ShowQuestion, the sender cannot choose another action for this
         * event.
         */
        val questionAction: AccountViewModel.QuestionAction = AccountViewModel.QuestionAction.LOGOUT
    }

    class Navigate(val navDirections: NavDirections) : AccountEvent

    class ShowError(val errorMessage: ErrorMessage) : AccountEvent

    object NoOp : AccountEvent

    object NavigateBack : AccountEvent
}
