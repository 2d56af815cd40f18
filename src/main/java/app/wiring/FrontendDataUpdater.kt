/*
 * Loads a reward by running the app's frontend-data update use case with isShopPushRewarded set to
 * true, and returns whatever the use case yields as Any?.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import rewards.ui.RewardProvider

class FrontendDataUpdater(
    private val app: App,
) : RewardProvider {
    override suspend fun loadReward(): Any? =
        app.updateFrontendDataUseCase.invoke(UpdateFrontendDataUseCase.Param(isShopPushRewarded = true))
}
