package app.passwordinfo.ui

/**
 * What the password info screen reports: a tap on the login or password row, or one of its two
 * buttons.
 */
sealed interface PasswordInfoEvent {
    object CopyLogin : PasswordInfoEvent
    object CopyPassword : PasswordInfoEvent
    object Ok : PasswordInfoEvent
    object Cancel : PasswordInfoEvent
}
