package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote.model

import androidx.annotation.Keep
import f7.b_2

@Keep
internal data class PriceResponse(
    @b_2("id") val id: String,
    @b_2("amount") val amount: Int,
)
