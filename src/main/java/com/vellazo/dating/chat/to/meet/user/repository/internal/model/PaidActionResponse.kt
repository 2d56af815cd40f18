/*
 * Holds the server's reply to a paid action: a success flag, with optional error code, error text
 * and balance.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaidActionResponse(
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorText") val errorText: String?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("balance") val balance: Int?,
)
