package pricing

import com.vellazo.dating.chat.to.meet.entity.Price

/**
 * Holds the price list.
 */
interface PricePreferences {
    /**
     * Non-null, so implementations must always return a list, possibly empty.
     */
    var prices: List<Price>
}
