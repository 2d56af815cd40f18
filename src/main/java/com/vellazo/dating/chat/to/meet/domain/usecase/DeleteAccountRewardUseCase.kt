/*
 * Grants the delete-account reward in three ordered steps on the IO dispatcher: it adds the bonus
 * coins, marks the reward as given in the stored frontend data, then reloads the current user so
 * the cached profile shows the new flag.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.api.SearchRemoteSource
import app.settings.SettingsStore

class DeleteAccountRewardUseCase(
    private val increaseBonusUseCase: IncreaseBonusUseCase,
    private val profileRepository: SearchRemoteSource,
    private val settingStore: SettingsStore,
    private val loadCurrentUserUseCase: LoadCurrentUserUseCase,
) : UseCase<DeleteAccountRewardUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // 1. Grant the reward bonus
        increaseBonusUseCase(
            IncreaseBonusUseCase.Param(
                bonusType = BonusType.DELETE_ACCOUNT_REWARD,
                amount = param.coins,
            ),
        )

        // 2. Set isDeleteAccountRewarded flag in frontendData
        val currentUser = settingStore.getUserFlow().value
        // With no cached user or profile, a default FrontendData is used, so the saved data holds
        // only the reward flag and defaults.
        val currentFrontendData = currentUser?.profile?.frontendData ?: FrontendData()
        profileRepository.saveFrontendData(currentFrontendData.copy(isDeleteAccountRewarded = true))

        // 3. Reload current user
        loadCurrentUserUseCase(Unit)
    }

    /**
     * coins is passed unchanged as the bonus amount.
     */
    data class Param(val coins: Int)
}
