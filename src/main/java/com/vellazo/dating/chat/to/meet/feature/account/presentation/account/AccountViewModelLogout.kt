/*
 * Calls the interstitial manager first, then runs the logout task.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

internal suspend fun AccountViewModel.logout() {
    interstitialManager.show("setting_logout_interstitial", false)
    logoutTask.invoke()
}
