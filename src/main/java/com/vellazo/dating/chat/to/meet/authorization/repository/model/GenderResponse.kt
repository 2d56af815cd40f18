/*
 * Maps the JSON strings "male" and "female" to enum values through Gson.
 */
package com.vellazo.dating.chat.to.meet.authorization.repository.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class GenderResponse {
    @SerializedName("male")
    MALE,

    @SerializedName("female")
    FEMALE
}
