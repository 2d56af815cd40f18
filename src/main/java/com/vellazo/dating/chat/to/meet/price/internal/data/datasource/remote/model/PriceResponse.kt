/*
 * One remote price entry: its id is matched against action or message codes, and its amount
 * replaces the default cost.
 */
package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PriceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Int,
)
