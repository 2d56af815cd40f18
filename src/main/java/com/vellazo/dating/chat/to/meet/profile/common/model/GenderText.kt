/*
 * Gson maps the JSON strings "Male" and "Female" to these gender constants.
 */
package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class GenderText {
    @SerializedName("Male")
    MALE,

    @SerializedName("Female")
    FEMALE
}
