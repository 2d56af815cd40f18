package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

internal suspend fun AccountViewModel.deleteAccount() {
    // A null user, profile or frontendData falls through to the delete account screen.
    val frontendData = settingsStore.getUserFlow().value?.profile?.frontendData
    // Rewarded accounts are deleted right away; otherwise the delete account screen is opened.
    if (frontendData?.isDeleteAccountRewarded == true) {
        deleteAccountTask.invoke()
        return
    }
    events.send(
        AccountEvent.Navigate(accountDirections.toDeleteAccount())
    )
}
