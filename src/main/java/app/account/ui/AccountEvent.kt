/*
 * Events the account screen sends up when one of its controls is clicked.
 */
package app.account.ui

sealed interface AccountEvent {
    object LogoutEvent: AccountEvent
    object DeleteAccountEvent: AccountEvent
    object NavigateBackEvent: AccountEvent
}
