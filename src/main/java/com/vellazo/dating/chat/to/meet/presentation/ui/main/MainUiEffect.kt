package com.vellazo.dating.chat.to.meet.presentation.ui.main

import androidx.navigation.NavDirections
import app.message.ErrorMessage

/**
 * One-off effects MainViewModel sends to MainActivity (its events flow).
 */
sealed interface MainUiEffect {
    /** No session: MainActivity opens the sign-in screens and finishes. */
    data object CloseAppEffect : MainUiEffect

    data class ShowFullScreen(val navDirections: NavDirections) : MainUiEffect

    data class ShowPresentCoin(val coins: Int) : MainUiEffect

    data class ShowTutorialDialog(val bonus: Int) : MainUiEffect

    data class ShowMainErrorMessage(val errorMessage: ErrorMessage) : MainUiEffect

    data object NavigateBackEffect : MainUiEffect
}
