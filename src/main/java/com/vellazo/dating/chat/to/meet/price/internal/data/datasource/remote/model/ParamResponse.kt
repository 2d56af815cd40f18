package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote.model

import androidx.annotation.Keep
import f7.b_2

/**
 * Nullable prices let a response without the list still map.
 */
@Keep
internal data class ParamResponse(
    @b_2("prices") val prices: List<PriceResponse>?
)
