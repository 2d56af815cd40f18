/*
 * Read and write access to the price list, with nullable return types.
 */
package pricing

import com.vellazo.dating.chat.to.meet.entity.Price

interface PriceStore {
    fun getPrices(): List<Price>?

    fun setPrices(prices: List<Price>): Unit?
}
