/*
 * Gson model of the remote params payload; a payload without prices maps to a null list.
 */
package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParamResponse(
    @SerializedName("prices") val prices: List<PriceResponse>?
)
