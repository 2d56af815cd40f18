/*
 * Claims the delete-account coin reward, then navigates to the root destination and notifies the
 * page source with the same coin amount.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase

internal suspend fun DeleteAccountViewModel.runGetClicked() {

    analytics.logEvent("deleteaccount_Get")
    deleteAccountRewardUseCase.invoke(
        DeleteAccountRewardUseCase.Param(
            coins = mutableRewardCoins.value
        )
    )
    // Suspends until the buffered channel has room; reached only if the reward call returned
    // normally.
    eventChannel.send(
        DeleteAccountEvent.Navigate(
            ActionOnlyNavDirections(
                R.id.toRootFragment
            )
        )
    )
    presentManager.notifyPage(mutableRewardCoins.value)
}
