/*
 * Shows the delete-setting interstitial ad, calls logout on the profile updater, then runs the
 * LogoutUseCase steps, in that order on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import ads.AdvertisingInterstitialManager
import profile.remote.ProfileUpdater
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.Dispatchers

class DeleteAccountUseCase(
    private val authorizationRepository: ProfileUpdater,
    private val logoutUseCase: LogoutUseCase,
    private val advertisingInterstitialManager: AdvertisingInterstitialManager,
) : UseCase<Unit, Unit>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit) {
        advertisingInterstitialManager.show(placement = "setting_delete_interstitial", false)
        authorizationRepository.logout()
        // Reached only if logout() returns normally; if it throws, the local clearing is skipped.
        logoutUseCase(Unit)
    }
}
