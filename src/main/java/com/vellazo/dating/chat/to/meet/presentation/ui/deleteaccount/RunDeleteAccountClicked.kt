/*
 * Logs the delete analytics event, then calls the account-deletion use case.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

internal suspend fun DeleteAccountViewModel.runDeleteAccountClicked() {
    analytics.logEvent("deleteaccount_Delete")
    deleteAccountUseCase(Unit)
}
