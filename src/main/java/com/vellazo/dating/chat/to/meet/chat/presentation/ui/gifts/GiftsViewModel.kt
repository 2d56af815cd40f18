/*
 * Supplies the gifts screen with a balance flow, counts, gift prices per page and a stream of
 * one-off effects. Prices load once, at construction: the init coroutine asks for the GIFT price,
 * then the GIFT_PREMIUM price, and publishes both together. Until then pricesByPage holds an empty
 * map, so readers must cope with a page that has no price.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.model.PageType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.di6.AsyncDataSource
import app.di6.NavigationActions
import app.settings.SettingsStore
import app.analytics.Logger2

class GiftsViewModel(
    chatNavigationManager: NavigationActions,
    settingStore: SettingsStore,
    moneyManager: AsyncDataSource,
    private val analytics: Logger2,
    private val getPriceUseCase: GetPriceUseCase
) : BaseViewModel() {

    internal val navigationManager = chatNavigationManager

    /**
     * Internal so other code in the module can send effects; the buffer lets sends go ahead
     * without suspending until it fills. Through receiveAsFlow each effect reaches only one
     * collector.
     */
    internal val effects =
        Channel<GiftsEffect>(capacity = Channel.BUFFERED)
    val effectsFlow = effects.receiveAsFlow()

    val balanceFlow = settingStore.getBalanceFlow()
    val reactionCount = moneyManager.getCounts()

    private val mutablePricesByPage = MutableStateFlow<Map<PageType, Int>>(emptyMap())
    val pricesByPage: StateFlow<Map<PageType, Int>> = mutablePricesByPage.asStateFlow()

    init {
        launch {
            val defaultPrice = getPriceUseCase(GetPriceUseCase.Param(messageType = MessageType.GIFT))
            // The calls run one after another, so this request starts only after the default price
            // returns.
            val premiumPrice = getPriceUseCase(GetPriceUseCase.Param(messageType = MessageType.GIFT_PREMIUM))
            
            // Both prices go out in one map, so observers never see only one page priced.
            mutablePricesByPage.emit(
                mapOf(
                    PageType.DEFAULT to defaultPrice,
                    PageType.PREMIUM to premiumPrice
                )
            )
        }
    }

}
