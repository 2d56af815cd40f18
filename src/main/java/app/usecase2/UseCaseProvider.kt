package app.usecase2

import app.analytics.Logger2
import app.payment.costs.PaidActionCostProvider
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinViewModel
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Index 0 builds PriceUseCase over the paid action costs; other indexes have no binding here yet.
 */
class UseCaseProvider(
    private val provider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> PriceUseCase(provider.get() as PaidActionCostProvider)
        2 -> AddCoinViewModel(provider.get() as Logger2)
        else -> throw IllegalArgumentException("UseCaseProvider: no binding $index")
    }
}
