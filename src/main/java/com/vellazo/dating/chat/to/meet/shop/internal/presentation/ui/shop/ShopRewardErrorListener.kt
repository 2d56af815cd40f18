/*
 * Handles the fragment result of the shop's reward-error dialog by retrying the failed rewarded
 * ad. It takes the placement that ShopViewModel kept from the failed attempt, replays the ad,
 * grants the reward bonus and sends navigation to the detail screen. If the retry fails again, it
 * sends ShowDialog.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.shop.internal.domain.usecase.IncreaseBonusUseCase

class ShopRewardErrorListener(
    private val fragment: ShopFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.clearFragmentResult("REQUEST_KEY_SHOP_REWARD_ERROR_DIALOG")
        val viewModel = fragment.getShopViewModel()
        // Without a remembered placement there is nothing to retry, so the result is ignored.
        val placement = viewModel.placement ?: return

        viewModel.launch(
            body = {
                viewModel.placement = placement
                viewModel.rewardAdMediator.handle(placement).getOrThrow()
                viewModel.increaseBonusUseCase(
                    IncreaseBonusUseCase.Param(
                        BonusType.REWARD,
                        viewModel.configManager.getScope().rewardConfig.reward
                    )
                )
                viewModel.events.send(
                    ShopEvent.NavigateWithDirections(
                        viewModel.shopNavigationManager.getDetailDestination(
                            viewModel.configManager.getScope().rewardConfig.reward
                        )
                    )
                )
                viewModel.placement = null
            },
            onError = { viewModel.events.trySend(ShopEvent.ShowDialog) },
        )
    }
}
