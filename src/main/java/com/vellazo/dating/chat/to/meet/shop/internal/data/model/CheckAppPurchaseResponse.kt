package com.vellazo.dating.chat.to.meet.shop.internal.data.model

import androidx.annotation.Keep
import f7.b_2

@Keep
internal data class CheckAppPurchaseResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("errorText")
    val errorText: String?
)
