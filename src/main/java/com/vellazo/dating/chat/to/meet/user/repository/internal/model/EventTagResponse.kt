/*
 * Gson maps the lowercase JSON tags visit, like and message onto these constants.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class EventTagResponse {
    @SerializedName("visit") VISIT,
    @SerializedName("like") LIKE,
    @SerializedName("message") MESSAGE
}
