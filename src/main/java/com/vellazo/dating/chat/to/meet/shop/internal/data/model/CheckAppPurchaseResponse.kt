/*
 * Gson model of a purchase-check reply, holding a success flag and nullable error text.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class CheckAppPurchaseResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("errorText")
    val errorText: String?
)
