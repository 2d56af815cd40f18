package com.vellazo.dating.chat.to.meet.presentation.ui.language

/**
 * One-off effects SelectLanguageViewModel sends to SelectLanguageDialog (its events flow).
 */
sealed interface LanguageUiEffect {
    data class ShowErrorMessage(val errorMessage: String) : LanguageUiEffect

    /** Cancel: the dialog closes. */
    data object DismissEffect : LanguageUiEffect

    /** The new locale is saved: the activity is recreated in it and the dialog closes. */
    data object LoadingEffect : LanguageUiEffect
}
