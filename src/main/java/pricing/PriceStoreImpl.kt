/*
 * Implements PriceStore by reading and writing the prices property of the injected
 * PricePreferences. setPrices always returns Unit and never null.
 */
package pricing

import com.vellazo.dating.chat.to.meet.entity.Price

/**
 * Delegates the price list to [PricePreferences].
 */
class PriceStoreImpl(
    val pricePreferences: PricePreferences
) : PriceStore {

    override fun getPrices(): List<Price>? = pricePreferences.prices

    override fun setPrices(prices: List<Price>): Unit? {
        pricePreferences.prices = prices
        return Unit
    }
}
